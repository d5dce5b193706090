/*
 * Binds the tabName field of ViewPageAdapter to the view with id tab_name found in source and
 * returns an Unbinder that sets it back to null. The target here is the pager adapter itself
 * rather than a row holder, so source must be a view tree that contains tab_name. The unbinder may
 * be used once; a second unbind throws.
 */
package com.solranex.freightstation.adapter.showroom;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.solranex.freightstation.R;

public class ViewPageAdapter$$ViewBinder<T extends com.solranex.freightstation.adapter.showroom.ViewPageAdapter> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, T target, Object source) {
    Unbinder unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.tab_name, "field 'tabName'");
    target.tabName = finder.castView(view, R.id.tab_name, "field 'tabName'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends com.solranex.freightstation.adapter.showroom.ViewPageAdapter> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.tabName = null;
    }
  }
}
