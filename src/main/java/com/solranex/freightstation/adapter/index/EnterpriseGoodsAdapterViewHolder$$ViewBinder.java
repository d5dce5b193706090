/*
 * Connects an EnterpriseGoodsAdapterViewHolder to its row view. bind looks up the image and name
 * views by ID and writes them into Image and Name. The Unbinder it returns clears both fields when
 * unbind is called, and it accepts only one such call.
 */
package com.solranex.freightstation.adapter.index;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.solranex.freightstation.R;

public class EnterpriseGoodsAdapterViewHolder$$ViewBinder<T extends EnterpriseGoodsAdapterViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // A missing ID makes findRequiredView fail, and castView converts the found view to the
    // field's type; the quoted label appears in the failure.
    view = finder.findRequiredView(source, R.id.enterprise_image_logo, "field 'Image'");
    target.Image = finder.castView(view, R.id.enterprise_image_logo, "field 'Image'");
    view = finder.findRequiredView(source, R.id.tv_companyname, "field 'Name'");
    target.Name = finder.castView(view, R.id.tv_companyname, "field 'Name'");
    return unbinder;
  }

  /**
   * Kept as its own protected method so a subclass can return a different unbinder.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends EnterpriseGoodsAdapterViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target is cleared after the first call, so a second call throws instead of clearing again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.Image = null;
      target.Name = null;
    }
  }
}
