/*
 * Binds MarketingAddress's views to its fields and its click handler, and can later undo that
 * binding. bind looks up each required view by id in source and casts it into the matching target
 * field. For resetting and confirm it also keeps the raw view in the InnerUnbinder and installs a
 * debouncing listener that forwards to target.onViewClicked. The returned InnerUnbinder holds the
 * target until unbind clears every field and both listeners. A second unbind then throws.
 * createUnbinder is the hook through which a subclass can supply its own InnerUnbinder.
 */
package com.solranex.freightstation.activity.city;

import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.solranex.freightstation.R;
import com.solranex.freightstation.view.InnerGridView;
import com.six.fastlibrary.view.SixRefreshView;

// Generated code from Butter Knife. Do not modify!
public class MarketingAddress$$ViewBinder<T extends MarketingAddress> implements ViewBinder<T> {
  /**
   * Each lookup pairs a view id with a description naming the field, and for the two buttons also
   * the method. The description is what the failure message shows when the view is missing or
   * cannot be cast to the field's type.
   */
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    // One local is reused for every lookup, so the listener wiring after each button lookup must
    // stay next to that lookup.
    View view;
    view = finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbarTitle'");
    target.toolbarTitle = finder.castView(view, R.id.toolbar_title, "field 'toolbarTitle'");
    view = finder.findRequiredView(source, R.id.toolbar_right_text, "field 'toolbarRightText'");
    target.toolbarRightText = finder.castView(view, R.id.toolbar_right_text, "field 'toolbarRightText'");
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.toolbar_layout, "field 'toolbarLayout'");
    target.toolbarLayout = finder.castView(view, R.id.toolbar_layout, "field 'toolbarLayout'");
    view = finder.findRequiredView(source, R.id.refresh_layout, "field 'refreshLayout'");
    target.refreshLayout = finder.castView(view, R.id.refresh_layout, "field 'refreshLayout'");
    view = finder.findRequiredView(source, R.id.search_city_grid, "field 'searchCityGrid'");
    target.searchCityGrid = finder.castView(view, R.id.search_city_grid, "field 'searchCityGrid'");
    view = finder.findRequiredView(source, R.id.search_city_layout, "field 'searchCityLayout'");
    target.searchCityLayout = finder.castView(view, R.id.search_city_layout, "field 'searchCityLayout'");
    view = finder.findRequiredView(source, R.id.resetting, "field 'resetting' and method 'onViewClicked'");
    target.resetting = finder.castView(view, R.id.resetting, "field 'resetting'");
    // The view is kept here so that unbind can remove its click listener through this reference.
    unbinder.resettingView = view;
    // Both buttons share one handler, and onViewClicked tells them apart by view id. The
    // debouncing listener suppresses rapid repeat clicks before they reach the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.confirm, "field 'confirm' and method 'onViewClicked'");
    target.confirm = finder.castView(view, R.id.confirm, "field 'confirm'");
    unbinder.confirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends MarketingAddress> implements Unbinder {
    /**
     * A null target marks the bindings as already cleared.
     */
    private T target;

    View resettingView;

    View confirmView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // Calling unbind twice fails here, so the field clearing below never runs against a null
      // target.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Each button's listener is removed through the stored view before its field is nulled, so the
     * views no longer call back into the activity.
     */
    protected void unbind(T target) {
      target.toolbarTitle = null;
      target.toolbarRightText = null;
      target.toolbar = null;
      target.toolbarLayout = null;
      target.refreshLayout = null;
      target.searchCityGrid = null;
      target.searchCityLayout = null;
      resettingView.setOnClickListener(null);
      target.resetting = null;
      confirmView.setOnClickListener(null);
      target.confirm = null;
    }
  }
}
