/*
 * Wires FeedbackActivity's views to its fields. bind looks up each required view in source by id,
 * casts it to the field's type and assigns it, then returns an InnerUnbinder that holds the
 * target. The return arrow also gets a click listener that calls target.onClick(). Its view is
 * kept in the unbinder so unbind can detach that listener and then null every bound field.
 */
package com.solranex.freightstation.activity.index;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.solranex.freightstation.R;

public class FeedbackActivity$$ViewBinder<T extends com.solranex.freightstation.activity.index.FeedbackActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created first so the clickable view can be recorded in it while binding goes
    // on.
    com.solranex.freightstation.activity.index.FeedbackActivity$$ViewBinder.InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.toolbar_return, "field 'toolbarReturn' and method 'onClick'");
    target.toolbarReturn = finder.castView(view, R.id.toolbar_return, "field 'toolbarReturn'");
    // Kept here so unbind can remove the listener later; the field on the target is cleared
    // separately.
    unbinder.view2131689612 = view;
    // The debouncing listener collapses rapid repeated taps, so one double tap does not run
    // onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    view = finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbarTitle'");
    target.toolbarTitle = finder.castView(view, R.id.toolbar_title, "field 'toolbarTitle'");
    view = finder.findRequiredView(source, R.id.toolbar_layout, "field 'toolbarLayout'");
    target.toolbarLayout = finder.castView(view, R.id.toolbar_layout, "field 'toolbarLayout'");
    // sss is a plain View field, so no cast is needed.
    view = finder.findRequiredView(source, R.id.sss, "field 'sss'");
    target.sss = view;
    view = finder.findRequiredView(source, R.id.et_chat_message, "field 'etChatMessage'");
    target.etChatMessage = finder.castView(view, R.id.et_chat_message, "field 'etChatMessage'");
    view = finder.findRequiredView(source, R.id.btn_chat_message_send, "field 'btnChatMessageSend'");
    target.btnChatMessageSend = finder.castView(view, R.id.btn_chat_message_send, "field 'btnChatMessageSend'");
    view = finder.findRequiredView(source, R.id.relativeLayout_id, "field 'relativeLayoutId'");
    target.relativeLayoutId = finder.castView(view, R.id.relativeLayout_id, "field 'relativeLayoutId'");
    return unbinder;
  }

  /**
   * Protected, so a subclass binder can override it to supply its own unbinder.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends com.solranex.freightstation.activity.index.FeedbackActivity> implements Unbinder {
    private T target;

    View view2131689612;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target doubles as the bound flag: a second unbind call finds it null and throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      // The listener is detached before the fields are nulled.
      view2131689612.setOnClickListener(null);
      target.toolbarReturn = null;
      target.toolbarTitle = null;
      target.toolbarLayout = null;
      target.sss = null;
      target.etChatMessage = null;
      target.btnChatMessageSend = null;
      target.relativeLayoutId = null;
    }
  }
}
