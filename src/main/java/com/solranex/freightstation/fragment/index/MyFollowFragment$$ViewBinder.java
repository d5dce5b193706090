/*
 * Wires MyFollowFragment's two required views into its fields through ButterKnife's Finder and
 * returns an Unbinder that later clears them. bind looks up each id in the source view and throws
 * if one is missing. It then casts the view and stores it on the target. The returned
 * InnerUnbinder keeps the target until its single allowed unbind call.
 */
package com.solranex.freightstation.fragment.index;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.solranex.freightstation.R;
import com.six.fastlibrary.view.SixRefreshView;

public class MyFollowFragment$$ViewBinder<T extends com.solranex.freightstation.fragment.index.MyFollowFragment>
    implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // The description string only names the field in the error raised when the id is absent from
    // the inflated layout.
    view = finder.findRequiredView(source, R.id.refresh_layout, "field 'refreshLayout'");
    target.refreshLayout = finder.castView(view, R.id.refresh_layout, "field 'refreshLayout'");
    view = finder.findRequiredView(source, R.id.nothing_layout, "field 'nothingLayout'");
    target.nothingLayout = finder.castView(view, R.id.nothing_layout, "field 'nothingLayout'");
    return unbinder;
  }

  /**
   * Protected so a subclass can return an InnerUnbinder subclass that clears extra fields.
   */
  protected InnerUnbinder<T>  createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends com.solranex.freightstation.fragment.index.MyFollowFragment> implements
      Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second call finds target already null and throws instead of clearing again.
      if (target == null) {
        throw new IllegalStateException("Bindings already cleared.");
      }
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.refreshLayout = null;
      target.nothingLayout = null;
    }
  }
}
