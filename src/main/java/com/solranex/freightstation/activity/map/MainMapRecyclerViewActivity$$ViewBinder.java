/*
 * Butter Knife binder for MainMapRecyclerViewActivity: bind finds the required recycler view and
 * return button in the source, assigns them to the activity's fields, and routes a debounced click
 * on the button to onViewClicked. It returns an InnerUnbinder that keeps the button view, so
 * unbind can detach the listener and null both fields; unbind works once only.
 */
package com.solranex.freightstation.activity.map;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.solranex.freightstation.R;
import com.six.fastlibrary.view.SixRefreshView;

public class MainMapRecyclerViewActivity$$ViewBinder<T extends MainMapRecyclerViewActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.id_recyclerView33, "field 'idRecyclerView33'");
    target.idRecyclerView33 = finder.castView(view, R.id.id_recyclerView33, "field 'idRecyclerView33'");
    view = finder.findRequiredView(source, R.id.toolbar_return, "field 'toolbarReturn' and method 'onViewClicked'");
    target.toolbarReturn = finder.castView(view, R.id.toolbar_return, "field 'toolbarReturn'");
    // Kept on the unbinder because unbind must clear the click listener on this exact view, not
    // through the target field it then nulls.
    unbinder.toolbarReturnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked();
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends MainMapRecyclerViewActivity> implements Unbinder {
    private T target;

    View toolbarReturnView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind call throws because target was set to null by the first.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.idRecyclerView33 = null;
      toolbarReturnView.setOnClickListener(null);
      target.toolbarReturn = null;
    }
  }
}
