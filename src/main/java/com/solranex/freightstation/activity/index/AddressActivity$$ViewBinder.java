/*
 * Binds the views of AddressActivity's layout to its fields and wires up its click handlers. bind
 * looks up each required view by id in source and casts it into the matching target field. For the
 * five clickable views it also installs a debouncing listener that forwards to
 * target.onViewClicked. Those five views are also stored on the InnerUnbinder, which later
 * detaches their listeners and nulls every bound field. An unbinder can be used once; a second
 * unbind call throws.
 */
package com.solranex.freightstation.activity.index;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.solranex.freightstation.R;

public class AddressActivity$$ViewBinder<T extends AddressActivity> implements ViewBinder<T> {
  /**
   * target is final so the anonymous listeners can capture it. findRequiredView fails when an id
   * is missing from source, and the description string names the field and method for that error.
   */
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    // Created before the lookups so each clickable view can be recorded on it as soon as it is
    // bound.
    InnerUnbinder unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.keyWord, "field 'keyWord'");
    target.keyWord = finder.castView(view, R.id.keyWord, "field 'keyWord'");
    view = finder.findRequiredView(source, R.id.search_layout, "field 'searchLayout'");
    target.searchLayout = finder.castView(view, R.id.search_layout, "field 'searchLayout'");
    view = finder.findRequiredView(source, R.id.search_city_grid, "field 'searchCityGrid'");
    target.searchCityGrid = finder.castView(view, R.id.search_city_grid, "field 'searchCityGrid'");
    view = finder.findRequiredView(source, R.id.search_city_layout, "field 'searchCityLayout' and method 'onViewClicked'");
    target.searchCityLayout = finder.castView(view, R.id.search_city_layout, "field 'searchCityLayout'");
    // Kept on the unbinder because the field on target is nulled at unbind, yet the listener still
    // has to be removed from this view.
    unbinder.searchCityLayoutView = view;
    // DebouncingOnClickListener lets one click through and drops further clicks until that one has
    // been handled, so a double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.address_recycle, "field 'addressRecycle'");
    target.addressRecycle = finder.castView(view, R.id.address_recycle, "field 'addressRecycle'");
    view = finder.findRequiredView(source, R.id.btn_update, "field 'btnUpdate' and method 'onViewClicked'");
    target.btnUpdate = finder.castView(view, R.id.btn_update, "field 'btnUpdate'");
    unbinder.btnUpdateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_sure, "field 'btnSure' and method 'onViewClicked'");
    target.btnSure = finder.castView(view, R.id.btn_sure, "field 'btnSure'");
    unbinder.btnSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // sureBtt is only bound as a field; no listener is set, so the unbinder keeps no reference to
    // it.
    view = finder.findRequiredView(source, R.id.sure_btt, "field 'sureBtt'");
    target.sureBtt = finder.castView(view, R.id.sure_btt, "field 'sureBtt'");
    view = finder.findRequiredView(source, R.id.toolbar_return, "field 'toolbarReturn' and method 'onViewClicked'");
    target.toolbarReturn = finder.castView(view, R.id.toolbar_return, "field 'toolbarReturn'");
    unbinder.toolbarReturnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.all_coutry, "field 'allCoutry' and method 'onViewClicked'");
    target.allCoutry = finder.castView(view, R.id.all_coutry, "field 'allCoutry'");
    unbinder.allCoutryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.hot_city_recycleView, "field 'hotCityRecycle'");
    target.hotCityRecycle = finder.castView(view, R.id.hot_city_recycleView, "field 'hotCityRecycle'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  /**
   * Holds the target until unbind, along with the clickable views whose listeners it must detach.
   */
  protected static class InnerUnbinder<T extends AddressActivity> implements Unbinder {
    private T target;

    View searchCityLayoutView;

    View btnUpdateView;

    View btnSureView;

    View toolbarReturnView;

    View allCoutryView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * target is set to null after the first call, which is what makes any later call throw
     * IllegalStateException.
     */
    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Detaches the listeners through the stored views, then nulls the fields. It is protected, so
     * a subclass can extend the cleanup for the target it is given.
     */
    protected void unbind(T target) {
      target.keyWord = null;
      target.searchLayout = null;
      target.searchCityGrid = null;
      searchCityLayoutView.setOnClickListener(null);
      target.searchCityLayout = null;
      target.addressRecycle = null;
      btnUpdateView.setOnClickListener(null);
      target.btnUpdate = null;
      btnSureView.setOnClickListener(null);
      target.btnSure = null;
      target.sureBtt = null;
      toolbarReturnView.setOnClickListener(null);
      target.toolbarReturn = null;
      allCoutryView.setOnClickListener(null);
      target.allCoutry = null;
      target.hotCityRecycle = null;
    }
  }
}
