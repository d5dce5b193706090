/*
 * Connects the views of LostPasswordActivity's layout to its fields and routes their clicks, then
 * returns an object that undoes that wiring. bind looks up each required view by id in source and
 * casts it into its field. The three clickable fields and the toolbar arrow each get a debouncing
 * listener that forwards to target.onViewClicked, and each of those views is recorded in the
 * unbinder. InnerUnbinder.unbind removes those four listeners and nulls the fields, once per bind.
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

public class LostPasswordActivity$$ViewBinder<T extends LostPasswordActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    // Created first so each clickable view can be stored in it as soon as it is found.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails when the id is absent from source, and the text argument names what
    // the view was needed for.
    view = finder.findRequiredView(source, R.id.lost_password_account, "field 'lostPasswordAccount'");
    target.lostPasswordAccount = finder.castView(view, R.id.lost_password_account, "field 'lostPasswordAccount'");
    view = finder.findRequiredView(source, R.id.lost_password_phone, "field 'lostPasswordPhone'");
    target.lostPasswordPhone = finder.castView(view, R.id.lost_password_phone, "field 'lostPasswordPhone'");
    view = finder.findRequiredView(source, R.id.lost_code_text, "field 'codeText'");
    target.codeText = finder.castView(view, R.id.lost_code_text, "field 'codeText'");
    view = finder.findRequiredView(source, R.id.lost_code_click, "field 'codeClick' and method 'onViewClicked'");
    target.codeClick = finder.castView(view, R.id.lost_code_click, "field 'codeClick'");
    // Kept so unbind can remove the listener without going through target.
    unbinder.codeClickView = view;
    // The listener captures target; the debouncing base drops clicks that follow another too
    // closely.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.new_password, "field 'newPassword'");
    target.newPassword = finder.castView(view, R.id.new_password, "field 'newPassword'");
    view = finder.findRequiredView(source, R.id.show_password, "field 'showPassword' and method 'onViewClicked'");
    target.showPassword = finder.castView(view, R.id.show_password, "field 'showPassword'");
    unbinder.showPasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.keep_button, "field 'keepButton' and method 'onViewClicked'");
    target.keepButton = finder.castView(view, R.id.keep_button, "field 'keepButton'");
    unbinder.keepButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The toolbar arrow has no field in the activity, so the unbinder's reference is what unbind
    // uses to detach its listener.
    view = finder.findRequiredView(source, R.id.toolbar_return, "method 'onViewClicked'");
    unbinder.toolbarReturnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    return unbinder;
  }

  /**
   * Protected so a subclass binder can supply its own InnerUnbinder.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends LostPasswordActivity> implements Unbinder {
    /**
     * Non-null until the first unbind; null then marks the bindings as cleared.
     */
    private T target;

    View codeClickView;
    View showPasswordView;
    View keepButtonView;
    View toolbarReturnView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind fails here instead of dereferencing null.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      // unbind(T) runs while target is still set; only afterwards is the reference dropped.
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.lostPasswordAccount = null;
      target.lostPasswordPhone = null;
      target.codeText = null;
      codeClickView.setOnClickListener(null);
      target.codeClick = null;
      target.newPassword = null;
      showPasswordView.setOnClickListener(null);
      target.showPassword = null;
      keepButtonView.setOnClickListener(null);
      target.keepButton = null;
      // The toolbar arrow has no field to null, so detaching its listener is its only cleanup.
      toolbarReturnView.setOnClickListener(null);
    }
  }
}
