/*
 * Connects the password-change screen's views to RevisePasswordActivity with ButterKnife. bind
 * finds each required view by id and casts it into the target's field. The back arrow and the save
 * button also get debouncing listeners that call onViewClicked, and those two views are stored in
 * an InnerUnbinder. Calling unbind on that object later removes both listeners and nulls every
 * field, and it throws if called again.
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

public class RevisePasswordActivity$$ViewBinder<T extends RevisePasswordActivity> implements ViewBinder<T> {

  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // The back arrow is both a field and a click source, so its view is also saved for listener
    // removal.
    view = finder.findRequiredView(source, R.id.toolbar_return, "field 'toolbarReturn' and method 'onViewClicked'");
    target.toolbarReturn = finder.castView(view, R.id.toolbar_return, "field 'toolbarReturn'");
    unbinder.toolbarReturnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Title and layout are bound as fields only and get no listener.
    view = finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbarTitle'");
    target.toolbarTitle = finder.castView(view, R.id.toolbar_title, "field 'toolbarTitle'");
    view = finder.findRequiredView(source, R.id.toolbar_layout, "field 'toolbarLayout'");
    target.toolbarLayout = finder.castView(view, R.id.toolbar_layout, "field 'toolbarLayout'");
    // The old_password id fills the field named oldPasswords; the field name and id differ, and
    // the description text follows the field.
    view = finder.findRequiredView(source, R.id.old_password, "field 'oldPasswords'");
    target.oldPasswords = finder.castView(view, R.id.old_password, "field 'oldPasswords'");
    view = finder.findRequiredView(source, R.id.new_password, "field 'newPassword'");
    target.newPassword = finder.castView(view, R.id.new_password, "field 'newPassword'");
    view = finder.findRequiredView(source, R.id.confirm_new_password, "field 'confirmNewPassword'");
    target.confirmNewPassword = finder.castView(view, R.id.confirm_new_password, "field 'confirmNewPassword'");
    // The save button triggers validation in onViewClicked, so it gets the same debouncing
    // listener as the back arrow.
    view = finder.findRequiredView(source, R.id.updatePwd_save, "field 'updatePwdSave' and method 'onViewClicked'");
    target.updatePwdSave = finder.castView(view, R.id.updatePwd_save, "field 'updatePwdSave'");
    unbinder.updatePwdSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The caller keeps this unbinder to release the bindings.
    return unbinder;
  }

  /** Creates the unbinder for the view. */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends RevisePasswordActivity> implements Unbinder {
    private T target;

    View toolbarReturnView;
    /**
     * Only views with listeners need a slot here, because the field references are nulled during
     * unbind.
     */
    View updatePwdSaveView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A target of null marks bindings already released, so a repeated call fails here.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Listeners are removed through the saved views before or alongside nulling the fields, since
     * the fields alone would lose the view reference.
     */
    protected void unbind(T target) {
      toolbarReturnView.setOnClickListener(null);
      target.toolbarReturn = null;
      target.toolbarTitle = null;
      target.toolbarLayout = null;
      target.oldPasswords = null;
      target.newPassword = null;
      target.confirmNewPassword = null;
      updatePwdSaveView.setOnClickListener(null);
      target.updatePwdSave = null;
    }
  }
}
