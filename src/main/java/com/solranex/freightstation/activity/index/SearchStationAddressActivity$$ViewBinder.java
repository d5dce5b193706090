/*
 * Binds SearchStationAddressActivity's layout views into its fields by id and routes clicks on
 * five of them to its onViewClicked handlers. bind looks up each view, casts it to the field's
 * type and, for clickable views, attaches a debounced listener and keeps the raw view in an
 * InnerUnbinder. The returned unbinder removes those listeners and nulls the fields, and it can do
 * this only once.
 */
package com.solranex.freightstation.activity.index;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.solranex.freightstation.R;
import com.solranex.freightstation.view.InnerGridView;

/**
 * Generic over T so the same binder also serves subclasses of the activity, whose inherited fields
 * it fills.
 */
public class SearchStationAddressActivity$$ViewBinder<T extends SearchStationAddressActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // Going through the protected createUnbinder hook lets a subclass binder supply an
    // InnerUnbinder subclass that clears extra bindings.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails when the id is missing from the layout; the description string names
    // the field and method in that error.
    view = finder.findRequiredView(source, R.id.click_layout, "field 'clickLayout' and method 'onViewClicked'");
    target.clickLayout = finder.castView(view, R.id.click_layout, "field 'clickLayout'");
    unbinder.clickLayoutView = view;
    // The debouncing listener drops repeat clicks that arrive in quick succession, so a double tap
    // triggers the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // No listener is attached to this view, so the unbinder keeps no reference to it and only the
    // field is cleared later.
    view = finder.findRequiredView(source, R.id.hot_city_recycleView, "field 'hotCityRecycleView'");
    target.hotCityRecycleView = finder.castView(view, R.id.hot_city_recycleView, "field 'hotCityRecycleView'");
    view = finder.findRequiredView(source, R.id.all_coutry, "field 'allCoutry', method 'onViewClicked', and method 'onViewClicked'");
    target.allCoutry = finder.castView(view, R.id.all_coutry, "field 'allCoutry'");
    unbinder.allCoutryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both handlers are bound to this id, so a click runs the one-argument version first and
        // then the no-argument one.
        target.onViewClicked(p0);
        target.onViewClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.search_city_grid, "field 'searchCityGrid'");
    target.searchCityGrid = finder.castView(view, R.id.search_city_grid, "field 'searchCityGrid'");
    view = finder.findRequiredView(source, R.id.search_city_layout, "field 'searchCityLayout' and method 'onViewClicked'");
    target.searchCityLayout = finder.castView(view, R.id.search_city_layout, "field 'searchCityLayout'");
    unbinder.searchCityLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.address_recycle, "field 'addressRecycle'");
    target.addressRecycle = finder.castView(view, R.id.address_recycle, "field 'addressRecycle'");
    view = finder.findRequiredView(source, R.id.btn_update, "field 'btnUpdate' and method 'onViewClicked'");
    target.btnUpdate = finder.castView(view, R.id.btn_update, "field 'btnUpdate'");
    unbinder.btnUpdateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_sure, "field 'btnSure' and method 'onViewClicked'");
    target.btnSure = finder.castView(view, R.id.btn_sure, "field 'btnSure'");
    unbinder.btnSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // sureBtt gets a field only; the confirm handler is wired to btn_sure above.
    view = finder.findRequiredView(source, R.id.sure_btt, "field 'sureBtt'");
    target.sureBtt = finder.castView(view, R.id.sure_btt, "field 'sureBtt'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends SearchStationAddressActivity> implements Unbinder {
    private T target;

    View clickLayoutView;

    View allCoutryView;

    View searchCityLayoutView;

    View btnUpdateView;

    View btnSureView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind throws instead of silently repeating the work.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Dropping the target releases the activity and marks the bindings as cleared for the guard
      // above.
      target = null;
    }

    /**
     * Listeners are removed through the views saved during bind rather than through the target's
     * fields, so reassigned fields do not affect the cleanup.
     */
    protected void unbind(T target) {
      clickLayoutView.setOnClickListener(null);
      target.clickLayout = null;
      target.hotCityRecycleView = null;
      allCoutryView.setOnClickListener(null);
      target.allCoutry = null;
      target.searchCityGrid = null;
      searchCityLayoutView.setOnClickListener(null);
      target.searchCityLayout = null;
      target.addressRecycle = null;
      btnUpdateView.setOnClickListener(null);
      target.btnUpdate = null;
      btnSureView.setOnClickListener(null);
      target.btnSure = null;
      target.sureBtt = null;
    }
  }
}
