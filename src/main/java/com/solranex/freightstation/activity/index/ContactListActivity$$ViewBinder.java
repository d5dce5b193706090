/*
 * Connects ContactListActivity to its layout: bind looks up the list and empty-state views, stores
 * them in the activity's fields, and routes clicks on the toolbar's right text and return button
 * to onViewClicked. The returned InnerUnbinder keeps the two clicked views so that unbind can
 * clear their listeners and null the activity fields; a second unbind throws.
 */
package com.solranex.freightstation.activity.index;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.solranex.freightstation.R;

public class ContactListActivity$$ViewBinder<T extends ContactListActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);

    View view;
    // findRequiredView fails with an error that includes the quoted description when the id is
    // absent from the layout, and castView converts the view to the field's declared type.
    view = finder.findRequiredView(source, R.id.contact_list, "field 'recycleView'");
    target.recycleView = finder.castView(view, R.id.contact_list, "field 'recycleView'");
    view = finder.findRequiredView(source, R.id.nothing_layout, "field 'nothingLayout'");
    target.nothingLayout = finder.castView(view, R.id.nothing_layout, "field 'nothingLayout'");
    view = finder.findRequiredView(source, R.id.toolbar_right_text, "method 'onViewClicked'");
    unbinder.toolbarRightTextView = view;
    // The debouncing listener ignores a further click until the current one has been handled, so a
    // double tap does not open the add screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.toolbar_return, "method 'onViewClicked'");
    unbinder.toolbarReturnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends ContactListActivity> implements Unbinder {
    private T target;

    View toolbarRightTextView;

    View toolbarReturnView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Setting target to null after the first call is what makes a repeated unbind throw here.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.recycleView = null;
      target.nothingLayout = null;

      toolbarRightTextView.setOnClickListener(null);
      toolbarReturnView.setOnClickListener(null);
    }
  }
}
