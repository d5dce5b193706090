/*
 * Fills the four view fields of a MyFansViewHolder from a layout and later clears them. bind
 * resolves each id in source, casts the view to the field's type and stores it, then hands back an
 * InnerUnbinder tied to that target. The unbinder's unbind nulls the same four fields and may run
 * only once.
 */
package com.solranex.freightstation.adapter.search;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.solranex.freightstation.R;

public class MyFansViewHolder$$ViewBinder<T extends MyFansViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder unbinder = createUnbinder(target);
    View view;
    // A missing id, or a view of the wrong type, fails here with the quoted field name in the
    // error.
    view = finder.findRequiredView(source, R.id.fans_logo_img, "field 'fansLogoImg'");
    target.fansLogoImg = finder.castView(view, R.id.fans_logo_img, "field 'fansLogoImg'");
    view = finder.findRequiredView(source, R.id.fans_logo, "field 'fansLogo'");
    target.fansLogo = finder.castView(view, R.id.fans_logo, "field 'fansLogo'");
    view = finder.findRequiredView(source, R.id.fans_layout, "field 'fansLayout'");
    target.fansLayout = finder.castView(view, R.id.fans_layout, "field 'fansLayout'");
    view = finder.findRequiredView(source, R.id.fans_name, "field 'fansName'");
    target.fansName = finder.castView(view, R.id.fans_name, "field 'fansName'");
    return unbinder;
  }

  /**
   * A subclass may override this to return an unbinder that clears more fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends MyFansViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A repeated unbind throws rather than doing nothing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.fansLogoImg = null;
      target.fansLogo = null;
      target.fansLayout = null;
      target.fansName = null;
    }
  }
}
