/*
 * Wires views in a WebLdpShowActivity layout to the activity's fields and click handlers, and
 * returns an unbinder that undoes that wiring. bind looks up each required view, casts it into the
 * target field, and attaches debounced click listeners that forward to onViewClicked. The unbinder
 * keeps the clickable views so their listeners can be removed later, and it can be used only once.
 */
package com.solranex.freightstation.activity.web;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.solranex.freightstation.R;

public class WebLdpShowActivity$$ViewBinder<T extends WebLdpShowActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails, quoting this description, when the id is missing from the layout.
    view = finder.findRequiredView(source, R.id.toolbar_share, "field 'toolbarShare' and method 'onViewClicked'");
    target.toolbarShare = finder.castView(view, R.id.toolbar_share, "field 'toolbarShare'");
    unbinder.toolbarShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.goods_detail_webView, "field 'goodsDetailWebView'");
    target.goodsDetailWebView = finder.castView(view, R.id.goods_detail_webView, "field 'goodsDetailWebView'");
    // The return button has no field, so only its view is kept, to let unbind detach its listener.
    view = finder.findRequiredView(source, R.id.toolbar_return, "method 'onViewClicked' and method 'onViewClicked'");
    unbinder.toolbarReturnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        // Each return click runs both handler overloads, the no-argument one first.
        target.onViewClicked();
        target.onViewClicked(p0);
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends WebLdpShowActivity> implements Unbinder {
    private T target;

    View toolbarShareView;

    View toolbarReturnView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // target is set to null after clearing, so a second unbind call throws here.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      toolbarShareView.setOnClickListener(null);
      target.toolbarShare = null;
      target.goodsDetailWebView = null;
      toolbarReturnView.setOnClickListener(null);
    }
  }
}
