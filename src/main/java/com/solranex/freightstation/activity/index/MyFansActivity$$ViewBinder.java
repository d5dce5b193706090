/*
 * Binds the views of MyFansActivity's layout into its fields and wires the back button, then
 * undoes both on unbind. bind looks up each required view by id in source, casts it into the
 * matching target field, and returns an InnerUnbinder that keeps the target and the back-button
 * view. Calling unbind on that object nulls the fields and removes the click listener, and a
 * second call throws.
 */
package com.solranex.freightstation.activity.index;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.solranex.freightstation.R;
import com.six.fastlibrary.view.SixRefreshView;

public class MyFansActivity$$ViewBinder<T extends MyFansActivity> implements ViewBinder<T> {
  /**
   * findRequiredView fails on any missing id, and the quoted text names the field in that error,
   * so every id here must exist in the layout given as source.
   */
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.my_fans, "field 'myFans'");
    target.myFans = finder.castView(view, R.id.my_fans, "field 'myFans'");
    view = finder.findRequiredView(source, R.id.nothing_layout, "field 'nothingLayout'");
    target.nothingLayout = finder.castView(view, R.id.nothing_layout, "field 'nothingLayout'");
    view = finder.findRequiredView(source, R.id.toolbar_return, "field 'toolbarReturn' and method 'onClick'");
    target.toolbarReturn = finder.castView(view, R.id.toolbar_return, "field 'toolbarReturn'");
    // Kept so unbind can detach the listener from this same view even after target.toolbarReturn
    // has been nulled.
    unbinder.toolbarReturnView = view;
    // Each accepted tap goes to target.onClick, which takes no parameter, so the clicked view is
    // not passed on.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick();
      }
    });
    view = finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbarTitle'");
    target.toolbarTitle = finder.castView(view, R.id.toolbar_title, "field 'toolbarTitle'");
    view = finder.findRequiredView(source, R.id.toolbar_layout, "field 'toolbarLayout'");
    target.toolbarLayout = finder.castView(view, R.id.toolbar_layout, "field 'toolbarLayout'");
    view = finder.findRequiredView(source, R.id.image_sad_face, "field 'imageSadFace'");
    target.imageSadFace = finder.castView(view, R.id.image_sad_face, "field 'imageSadFace'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends MyFansActivity> implements Unbinder {
    private T target;

    View toolbarReturnView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // target doubles as the bound flag: it is nulled after the first unbind, so a second call
      // throws instead of touching fields that are already cleared.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.myFans = null;
      target.nothingLayout = null;
      toolbarReturnView.setOnClickListener(null);
      target.toolbarReturn = null;
      target.toolbarTitle = null;
      target.toolbarLayout = null;
      target.imageSadFace = null;
    }
  }
}
