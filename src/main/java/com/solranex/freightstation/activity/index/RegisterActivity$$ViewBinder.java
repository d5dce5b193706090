/*
 * Wires a RegisterActivity's view fields and click handling to the views of its layout, and
 * returns an object that can undo that wiring. bind looks up each view by id in source, casts it
 * into the matching field of target, and gives six clickable views a listener that forwards to
 * target.onViewClicked. It also records those six views in the unbinder so their listeners can be
 * removed later. bind needs the layout to be in place already, and unbind works only once.
 */
package com.solranex.freightstation.activity.index;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.solranex.freightstation.R;

public class RegisterActivity$$ViewBinder<T extends RegisterActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is created first so that each clickable view can be recorded in it as soon as
    // it is found.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView throws, with this description in the message, when the id is not in the
    // layout, so a renamed layout id fails here rather than leaving a null field.
    view = finder.findRequiredView(source, R.id.register_account, "field 'registerAccount'");
    // castView throws if the found view cannot be assigned to the field's type, which is EditText
    // here.
    target.registerAccount = finder.castView(view, R.id.register_account, "field 'registerAccount'");
    view = finder.findRequiredView(source, R.id.register_password, "field 'registerPassword'");
    target.registerPassword = finder.castView(view, R.id.register_password, "field 'registerPassword'");
    view = finder.findRequiredView(source, R.id.show_password_confirm_c, "field 'registerPasswordConfirmC' and method 'onViewClicked'");
    target.registerPasswordConfirmC = finder.castView(view, R.id.show_password_confirm_c, "field 'registerPasswordConfirmC'");
    // The view is kept on the unbinder rather than read back from the target, because unbind nulls
    // the target's fields.
    unbinder.showPasswordConfirmCView = view;
    // The debounced listener collapses rapid repeated taps before they reach onViewClicked, which
    // switches on the clicked view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.register_password_confirm, "field 'registerPasswordConfirm'");
    target.registerPasswordConfirm = finder.castView(view, R.id.register_password_confirm, "field 'registerPasswordConfirm'");
    view = finder.findRequiredView(source, R.id.show_password_confirm, "field 'showPasswordConfirm' and method 'onViewClicked'");
    target.showPasswordConfirm = finder.castView(view, R.id.show_password_confirm, "field 'showPasswordConfirm'");
    unbinder.showPasswordConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.company_name, "field 'companyName'");
    target.companyName = finder.castView(view, R.id.company_name, "field 'companyName'");
    view = finder.findRequiredView(source, R.id.tel_phone, "field 'telPhone'");
    target.telPhone = finder.castView(view, R.id.tel_phone, "field 'telPhone'");
    view = finder.findRequiredView(source, R.id.code_text, "field 'codeText'");
    target.codeText = finder.castView(view, R.id.code_text, "field 'codeText'");
    view = finder.findRequiredView(source, R.id.code_click, "field 'codeClick' and method 'onViewClicked'");
    target.codeClick = finder.castView(view, R.id.code_click, "field 'codeClick'");
    unbinder.codeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.register_button, "field 'registerButton' and method 'onViewClicked'");
    target.registerButton = finder.castView(view, R.id.register_button, "field 'registerButton'");
    unbinder.registerButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.login_return, "field 'loginReturn' and method 'onViewClicked'");
    target.loginReturn = finder.castView(view, R.id.login_return, "field 'loginReturn'");
    unbinder.loginReturnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Only a click handler is bound for this id, because the activity has no field for it. The
    // unbinder's reference is the only one kept.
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

  /**
   * This is the one place the unbinder is built, and a subclass may override it to return its own
   * unbinder.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  /**
   * Holds the target and the six clickable views until unbind runs. A null target marks the
   * bindings as already cleared.
   */
  protected static class InnerUnbinder<T extends RegisterActivity> implements Unbinder {
    private T target;

    View showPasswordConfirmCView;

    View showPasswordConfirmView;

    View codeClickView;

    View registerButtonView;

    View loginReturnView;

    View toolbarReturnView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second call throws instead of touching the views again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // The target is dropped only after its fields are cleared, so a failure part-way leaves the
      // guard unset.
      this.target = null;
    }

    /**
     * Nulls every bound field and removes every listener set in bind, so the views no longer call
     * back into the activity.
     */
    protected void unbind(T target) {
      target.registerAccount = null;
      target.registerPassword = null;
      showPasswordConfirmCView.setOnClickListener(null);
      target.registerPasswordConfirmC = null;
      target.registerPasswordConfirm = null;
      showPasswordConfirmView.setOnClickListener(null);
      target.showPasswordConfirm = null;
      target.companyName = null;
      target.telPhone = null;
      target.codeText = null;
      codeClickView.setOnClickListener(null);
      target.codeClick = null;
      registerButtonView.setOnClickListener(null);
      target.registerButton = null;
      loginReturnView.setOnClickListener(null);
      target.loginReturn = null;
      // This view had only a listener and no field, so removing the listener is all that is
      // needed.
      toolbarReturnView.setOnClickListener(null);
    }
  }
}
