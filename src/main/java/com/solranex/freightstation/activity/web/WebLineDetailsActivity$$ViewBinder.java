/*
 * Binds the activity's views and click handlers through Butter Knife's Finder, and returns an
 * unbinder that later undoes them. bind looks up each required view by id, casts two of them into
 * the target's fields, and puts debounced click listeners on three views that all forward to
 * target.onViewClicked. The unbinder keeps those three views so that unbind can detach their
 * listeners. unbind may run only once, because it clears its target reference and a second call
 * finds it null.
 */
package com.solranex.freightstation.activity.web;

import android.view.View;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.solranex.freightstation.R;

public class WebLineDetailsActivity$$ViewBinder<T extends WebLineDetailsActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // Created first so each clicked view can be stored on it as soon as it is found.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails rather than returning null when the id is missing from the layout,
    // and the description string names the field in that failure.
    view = finder.findRequiredView(source, R.id.nothing_layout, "field 'nothingLayout'");
    target.nothingLayout = finder.castView(view, R.id.nothing_layout, "field 'nothingLayout'");
    view = finder.findRequiredView(source, R.id.line_detail_webView, "field 'lineDetailWebView'");
    target.lineDetailWebView = finder.castView(view, R.id.line_detail_webView, "field 'lineDetailWebView'");
    // All three click targets share one handler, which tells them apart by view id.
    view = finder.findRequiredView(source, R.id.toolbar_return, "method 'onViewClicked'");
    unbinder.toolbarReturnView = view;
    // A DebouncingOnClickListener drops a click that comes right after another, so a quick double
    // tap fires once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.toolbar_share, "method 'onViewClicked'");
    unbinder.toolbarShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_nothing, "method 'onViewClicked'");
    unbinder.btnNothingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    return unbinder;
  }

  /**
   * A protected hook, so a subclass binder can return its own InnerUnbinder subclass.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends WebLineDetailsActivity> implements Unbinder {
    /**
     * Set to null by the first unbind, which marks the bindings as cleared.
     */
    private T target;

    View toolbarReturnView;

    View toolbarShareView;

    View btnNothingView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Nulls the bound fields and removes the listeners, whose anonymous classes hold the target,
     * so the views stop keeping it reachable.
     */
    protected void unbind(T target) {
      target.nothingLayout = null;
      target.lineDetailWebView = null;

      toolbarReturnView.setOnClickListener(null);
      toolbarShareView.setOnClickListener(null);
      btnNothingView.setOnClickListener(null);
    }
  }
}
