/*
 * Connects the views of LoginActivity's layout to its fields and routes their clicks, then returns
 * an object that undoes that wiring. bind looks up each required view by id in source and casts it
 * into the matching field of target. For the four clickable views it also attaches a debouncing
 * listener that forwards to target.onViewClicked, and records the view in the unbinder.
 * InnerUnbinder.unbind later detaches those listeners and nulls the fields, and it may run once
 * per bind.
 */
package com.solranex.freightstation.activity.index;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.solranex.freightstation.R;

public class LoginActivity$$ViewBinder<T extends LoginActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    // The unbinder is created first so each clickable view can be recorded in it as soon as it is
    // bound. createUnbinder is protected so a subclass can return its own InnerUnbinder.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails when the id is absent from source. The text argument names the field
    // or method, so that failure says which binding was missing.
    view = finder.findRequiredView(source, R.id.UsersName, "field 'usersName'");
    target.usersName = finder.castView(view, R.id.UsersName, "field 'usersName'");
    view = finder.findRequiredView(source, R.id.PasswordMd5, "field 'passwordMd5'");
    target.passwordMd5 = finder.castView(view, R.id.PasswordMd5, "field 'passwordMd5'");
    view = finder.findRequiredView(source, R.id.login_button, "field 'loginButton' and method 'onViewClicked'");
    target.loginButton = finder.castView(view, R.id.login_button, "field 'loginButton'");
    // The unbinder keeps its own reference to the view so it can remove this listener in unbind.
    unbinder.loginButtonView = view;
    // Each listener is an anonymous class that captures target. The debouncing base drops a click
    // that follows another too closely, so a double tap does not call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        // All four listeners call the same method, which tells the views apart by their id.
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.miss_password, "field 'missPassword' and method 'onViewClicked'");
    target.missPassword = finder.castView(view, R.id.miss_password, "field 'missPassword'");
    unbinder.missPasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.first_register, "field 'firstRegister' and method 'onViewClicked'");
    target.firstRegister = finder.castView(view, R.id.first_register, "field 'firstRegister'");
    unbinder.firstRegisterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.toolbar_return, "field 'toolbarReturn' and method 'onViewClicked'");
    target.toolbarReturn = finder.castView(view, R.id.toolbar_return, "field 'toolbarReturn'");
    unbinder.toolbarReturnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views bound without a click method need no entry in the unbinder; unbind only nulls their
    // fields.
    view = finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbarTitle'");
    target.toolbarTitle = finder.castView(view, R.id.toolbar_title, "field 'toolbarTitle'");
    view = finder.findRequiredView(source, R.id.toolbar_layout, "field 'toolbarLayout'");
    target.toolbarLayout = finder.castView(view, R.id.toolbar_layout, "field 'toolbarLayout'");
    view = finder.findRequiredView(source, R.id.imageView2, "field 'imageView2'");
    target.imageView2 = finder.castView(view, R.id.imageView2, "field 'imageView2'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends LoginActivity> implements Unbinder {
    /**
     * Non-null until the first unbind; null then marks the bindings as cleared.
     */
    private T target;

    View loginButtonView;
    View missPasswordView;
    View firstRegisterView;
    View toolbarReturnView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind fails here instead of dereferencing null.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      // The overridable unbind(T) runs while target is still set, and only then is the reference
      // dropped.
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.usersName = null;
      target.passwordMd5 = null;
      // Removing the listener drops the view's path back to the activity through the captured
      // target.
      loginButtonView.setOnClickListener(null);
      target.loginButton = null;
      missPasswordView.setOnClickListener(null);
      target.missPassword = null;
      firstRegisterView.setOnClickListener(null);
      target.firstRegister = null;
      toolbarReturnView.setOnClickListener(null);
      target.toolbarReturn = null;
      target.toolbarTitle = null;
      target.toolbarLayout = null;
      target.imageView2 = null;
    }
  }
}
