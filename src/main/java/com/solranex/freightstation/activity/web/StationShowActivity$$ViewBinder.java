/*
 * Binds StationShowActivity's layout views into its fields and wires its two toolbar clicks, then
 * returns an unbinder that can undo this. bind looks up each required view by id through the
 * Finder and casts it into the matching target field. For the return and share icons, it also
 * keeps the raw view in the unbinder and installs a debouncing listener that forwards to
 * target.onViewClicked. The returned InnerUnbinder holds the target until unbind is called once.
 * It clears the listeners and fields, and any later call throws.
 */
package com.solranex.freightstation.activity.web;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.solranex.freightstation.R;

public class StationShowActivity$$ViewBinder<T extends com.solranex.freightstation.activity.web.StationShowActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails with the given description if the id is absent from the layout. The
    // shared view variable keeps the raw view so it can be stored for unbinding and given a
    // listener.
    target.toolbarReturn = finder.castView(view = finder.findRequiredView(source, R.id.toolbar_return, "field 'toolbarReturn' and method 'onViewClicked'"), R.id.toolbar_return, "field 'toolbarReturn'");
    // Stored so unbind can clear this view's listener later, independent of the target field it
    // also nulls.
    unbinder.toolbarReturnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.toolbarTitle = finder.castView(view = finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbarTitle'"), R.id.toolbar_title, "field 'toolbarTitle'");
    target.toolbarShare = finder.castView(view = finder.findRequiredView(source, R.id.toolbar_share, "field 'toolbarShare' and method 'onViewClicked'"), R.id.toolbar_share, "field 'toolbarShare'");
    unbinder.toolbarShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click binding are only assigned; nothing about them is recorded in the
    // unbinder.
    target.toolbarLayout = finder.castView(view = finder.findRequiredView(source, R.id.toolbar_layout, "field 'toolbarLayout'"), R.id.toolbar_layout, "field 'toolbarLayout'");
    target.webCompanyShow = finder.castView(view = finder.findRequiredView(source, R.id.web_company_show, "field 'webCompanyShow'"), R.id.web_company_show, "field 'webCompanyShow'");
    target.btnNothing = finder.castView(view = finder.findRequiredView(source, R.id.btn_nothing, "field 'btnNothing'"), R.id.btn_nothing, "field 'btnNothing'");
    target.nothingLayout = finder.castView(view = finder.findRequiredView(source, R.id.nothing_layout, "field 'nothingLayout'"), R.id.nothing_layout, "field 'nothingLayout'");
    return unbinder;
  }

  /**
   * Overridable factory, so a subclass binder can return its own unbinder type.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  /**
   * Holds the bound activity and the two views that received listeners, which is all unbind needs
   * to reverse bind.
   */
  protected static class InnerUnbinder<T extends com.solranex.freightstation.activity.web.StationShowActivity> implements Unbinder {
    private T target;

    View toolbarReturnView;

    View toolbarShareView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // unbind sets target to null after its first run, so this check makes a second call fail
      // instead of clearing twice.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Listeners are detached before the fields are nulled, so the views no longer call back into
     * the activity.
     */
    protected void unbind(T target) {
      toolbarReturnView.setOnClickListener(null);
      target.toolbarReturn = null;
      target.toolbarTitle = null;
      toolbarShareView.setOnClickListener(null);
      target.toolbarShare = null;
      target.toolbarLayout = null;
      target.webCompanyShow = null;
      target.btnNothing = null;
      target.nothingLayout = null;
    }
  }
}
