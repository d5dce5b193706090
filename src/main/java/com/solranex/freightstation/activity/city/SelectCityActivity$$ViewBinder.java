/*
 * Looks up the activity's views by resource id, stores them in its fields and attaches click
 * handlers to the search overlay and the back arrow, then returns an unbinder that undoes all of
 * it. The views must already exist in source when bind runs, so the activity calls it after
 * setting its layout. InnerUnbinder keeps its own references to the two clickable views so their
 * listeners can be detached, and its unbind may run only once.
 */
package com.solranex.freightstation.activity.city;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.solranex.freightstation.R;
import com.solranex.freightstation.view.InnerGridView;
import com.six.fastlibrary.view.SixRefreshView;

public class SelectCityActivity$$ViewBinder<T extends com.solranex.freightstation.activity.city.SelectCityActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // createUnbinder is protected, so a subclass can supply its own InnerUnbinder.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // The description string is what appears in the error when the id is not found in source.
    view = finder.findRequiredView(source, R.id.refresh_layout, "field 'refreshLayout'");
    target.refreshLayout = finder.castView(view, R.id.refresh_layout, "field 'refreshLayout'");
    view = finder.findRequiredView(source, R.id.search_city_grid, "field 'search_city_grid'");
    target.search_city_grid = finder.castView(view, R.id.search_city_grid, "field 'search_city_grid'");
    view = finder.findRequiredView(source, R.id.search_city_layout, "field 'searchCityLayout' and method 'onViewClicked'");
    target.searchCityLayout = finder.castView(view, R.id.search_city_layout, "field 'searchCityLayout'");
    // Kept here so unbind can remove the listener from this view.
    unbinder.searchCityLayoutView = view;
    // DebouncingOnClickListener suppresses rapid repeated clicks, so fast double taps do not
    // trigger the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.toolbar_return, "field 'toolbarReturn' and method 'onClick'");
    target.toolbarReturn = finder.castView(view, R.id.toolbar_return, "field 'toolbarReturn'");
    unbinder.toolbarReturnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // The back arrow's handler takes no view argument, so the clicked view is not passed on.
        target.onClick();
      }
    });
    view = finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbarTitle'");
    target.toolbarTitle = finder.castView(view, R.id.toolbar_title, "field 'toolbarTitle'");
    view = finder.findRequiredView(source, R.id.toolbar_layout, "field 'toolbarLayout'");
    target.toolbarLayout = finder.castView(view, R.id.toolbar_layout, "field 'toolbarLayout'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends com.solranex.freightstation.activity.city.SelectCityActivity> implements Unbinder {
    private T target;

    View searchCityLayoutView;

    View toolbarReturnView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A null target means the bindings were already cleared; a second call fails instead of
      // touching stale views.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.refreshLayout = null;
      target.search_city_grid = null;
      // Listeners are detached before the fields are nulled.
      searchCityLayoutView.setOnClickListener(null);
      target.searchCityLayout = null;
      toolbarReturnView.setOnClickListener(null);
      target.toolbarReturn = null;
      target.toolbarTitle = null;
      target.toolbarLayout = null;
    }
  }
}
