/*
 * Binds the recycler_view1 view of MyReleaseLineActivity1's layout into its recyclerView1 field
 * and nulls it on unbind. bind fails through findRequiredView if the id is absent from source. The
 * returned InnerUnbinder can be used once and throws IllegalStateException on a second unbind.
 */
package com.solranex.freightstation.activity.index;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.solranex.freightstation.R;

public class MyReleaseLineActivity1$$ViewBinder<T extends MyReleaseLineActivity1> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.recycler_view1, "field 'recyclerView1'");
    target.recyclerView1 = finder.castView(view, R.id.recycler_view1, "field 'recyclerView1'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends MyReleaseLineActivity1> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // target is the only state, and clearing it after the first unbind is what makes a repeat
      // call throw.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.recyclerView1 = null;
    }
  }
}
