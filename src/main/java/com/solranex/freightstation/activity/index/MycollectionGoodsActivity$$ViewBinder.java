/*
 * Binds the views of MycollectionGoodsActivity from its layout. bind looks up each required view
 * by id and stores three of them in the activity's fields. It also puts debounced click listeners
 * on the two toolbar views, and each listener forwards the click to target.onViewClicked. Those
 * two views are kept in the InnerUnbinder that bind returns. Its unbind clears the activity fields
 * and detaches both listeners, and a second call throws IllegalStateException.
 */
package com.solranex.freightstation.activity.index;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.solranex.freightstation.R;

public class MycollectionGoodsActivity$$ViewBinder<T extends com.solranex.freightstation.activity.index.MycollectionGoodsActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView throws when the id is absent from the layout, and the quoted text names the
    // field in that error; castView then converts the view to the field's declared type.
    view = finder.findRequiredView(source, R.id.refresh_layout, "field 'refreshLayout'");
    target.refreshLayout = finder.castView(view, R.id.refresh_layout, "field 'refreshLayout'");
    view = finder.findRequiredView(source, R.id.nothing_image, "field 'nothingImage'");
    target.nothingImage = finder.castView(view, R.id.nothing_image, "field 'nothingImage'");
    view = finder.findRequiredView(source, R.id.nothing_toshow, "field 'nothingToshow'");
    target.nothingToshow = finder.castView(view, R.id.nothing_toshow, "field 'nothingToshow'");
    view = finder.findRequiredView(source, R.id.toolbar_right_text, "method 'onViewClicked'");
    // The activity has no field for this toolbar view, so the unbinder holds it in order to detach
    // its listener during unbind.
    unbinder.toolbarRightText = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.toolbar_return, "method 'onViewClicked'");
    unbinder.toolbarReturn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    return unbinder;
  }

  /**
   * Protected factory, so a subclass binder can return its own InnerUnbinder subclass.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends com.solranex.freightstation.activity.index.MycollectionGoodsActivity> implements Unbinder {
    private T target;

    View toolbarRightText;

    View toolbarReturn;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target is nulled after the first unbind, which is what makes a repeated call fail here.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.refreshLayout = null;
      target.nothingImage = null;
      target.nothingToshow = null;

      toolbarRightText.setOnClickListener(null);
      toolbarReturn.setOnClickListener(null);
    }
  }
}
