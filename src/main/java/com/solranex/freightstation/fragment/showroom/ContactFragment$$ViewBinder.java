/*
 * Wires a ContactFragment to its inflated layout: bind finds the login text view and the refresh
 * list, stores them in the fragment's fields and attaches a click handler to the login view. It
 * then returns an InnerUnbinder that undoes all of this once, leaving the fragment's view fields
 * null.
 */
package com.solranex.freightstation.fragment.showroom;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.solranex.freightstation.R;
import com.six.fastlibrary.view.SixRefreshView;

public class ContactFragment$$ViewBinder<T extends ContactFragment> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails when the id is missing from source, and this description names the
    // field and method that needed it.
    view = finder.findRequiredView(source, R.id.contact_login, "field 'contactLogin' and method 'onViewClicked'");
    target.contactLogin = finder.castView(view, R.id.contact_login, "field 'contactLogin'");
    unbinder.contactLoginView = view;
    // The debouncing listener drops rapid repeat taps before forwarding a click to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.recycle_view, "field 'recycleView'");
    target.recycleView = finder.castView(view, R.id.recycle_view, "field 'recycleView'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends ContactFragment> implements Unbinder {
    private T target;

    /**
     * Kept here so unbind can still remove the listener, because the fragment's own contactLogin
     * field is cleared in the same step.
     */
    View contactLoginView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Nulling target after the first call makes a second unbind fail here instead of touching
      // the views again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      contactLoginView.setOnClickListener(null);
      target.contactLogin = null;
      target.recycleView = null;
    }
  }
}
