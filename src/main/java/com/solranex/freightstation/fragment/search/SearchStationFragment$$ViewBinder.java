/*
 * Generated ButterKnife binder that looks up each annotated view of SearchStationFragment in the
 * inflated layout, casts it into the matching field, and attaches debounced click listeners to
 * three of them that all forward to the fragment's onViewClicked. bind returns an InnerUnbinder
 * that keeps those three clickable views, so unbind can detach their listeners and set every bound
 * field back to null. The unbinder works once: it forgets its target on the first unbind and
 * throws if called again.
 */
package com.solranex.freightstation.fragment.search;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.solranex.freightstation.R;
import com.six.fastlibrary.view.SixRefreshView;

public class SearchStationFragment$$ViewBinder<T extends SearchStationFragment> implements ViewBinder<T> {
  /**
   * Binds the fields in layout order and fails fast. findRequiredView throws when an id is absent
   * from source, and castView throws when the view is not of the field's type; each names the
   * field from the description string.
   */
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.search_region, "field 'searchRegion'");
    target.searchRegion = finder.castView(view, R.id.search_region, "field 'searchRegion'");
    view = finder.findRequiredView(source, R.id.line_startarea, "field 'lineStartarea' and method 'onViewClicked'");
    target.lineStartarea = finder.castView(view, R.id.line_startarea, "field 'lineStartarea'");
    // Kept so that unbind can remove this listener later; the field on the target is nulled
    // separately.
    unbinder.lineStartareaView = view;
    // Each listener calls the same onViewClicked with the tapped view, so the fragment tells the
    // three rows apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.search_area, "field 'searchArea'");
    target.searchArea = finder.castView(view, R.id.search_area, "field 'searchArea'");
    view = finder.findRequiredView(source, R.id.line_mainfilter, "field 'lineMainfilter' and method 'onViewClicked'");
    target.lineMainfilter = finder.castView(view, R.id.line_mainfilter, "field 'lineMainfilter'");
    unbinder.lineMainfilterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.station_activity, "field 'stationActivity' and method 'onViewClicked'");
    target.stationActivity = finder.castView(view, R.id.station_activity, "field 'stationActivity'");
    unbinder.stationActivityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // From here on the views are bound as fields only, with no listener and nothing kept in the
    // unbinder.
    view = finder.findRequiredView(source, R.id.refresh_layout, "field 'refreshLayout'");
    target.refreshLayout = finder.castView(view, R.id.refresh_layout, "field 'refreshLayout'");
    view = finder.findRequiredView(source, R.id.sr_goods_start_date, "field 'srGoodsStartDate'");
    target.srGoodsStartDate = finder.castView(view, R.id.sr_goods_start_date, "field 'srGoodsStartDate'");
    view = finder.findRequiredView(source, R.id.sr_goods_start_date_layout, "field 'srGoodsStartDateLayout'");
    target.srGoodsStartDateLayout = finder.castView(view, R.id.sr_goods_start_date_layout, "field 'srGoodsStartDateLayout'");
    view = finder.findRequiredView(source, R.id.sr_goods_end_date, "field 'srGoodsEndDate'");
    target.srGoodsEndDate = finder.castView(view, R.id.sr_goods_end_date, "field 'srGoodsEndDate'");
    view = finder.findRequiredView(source, R.id.sr_goods_end_date_layout, "field 'srGoodsEndDateLayout'");
    target.srGoodsEndDateLayout = finder.castView(view, R.id.sr_goods_end_date_layout, "field 'srGoodsEndDateLayout'");
    view = finder.findRequiredView(source, R.id.sr_goods_min_weight, "field 'srGoodsMinWeight'");
    target.srGoodsMinWeight = finder.castView(view, R.id.sr_goods_min_weight, "field 'srGoodsMinWeight'");
    view = finder.findRequiredView(source, R.id.sr_goods_max_weight, "field 'srGoodsMaxWeight'");
    target.srGoodsMaxWeight = finder.castView(view, R.id.sr_goods_max_weight, "field 'srGoodsMaxWeight'");
    view = finder.findRequiredView(source, R.id.sr_goods_filter_type, "field 'srGoodsFilterType'");
    target.srGoodsFilterType = finder.castView(view, R.id.sr_goods_filter_type, "field 'srGoodsFilterType'");
    view = finder.findRequiredView(source, R.id.sr_goods_filter_clean_btn, "field 'srGoodsFilterCleanBtn'");
    target.srGoodsFilterCleanBtn = finder.castView(view, R.id.sr_goods_filter_clean_btn, "field 'srGoodsFilterCleanBtn'");
    view = finder.findRequiredView(source, R.id.sr_goods_filter_btn, "field 'srGoodsFilterBtn'");
    target.srGoodsFilterBtn = finder.castView(view, R.id.sr_goods_filter_btn, "field 'srGoodsFilterBtn'");
    view = finder.findRequiredView(source, R.id.sr_goods_filter_layout, "field 'srGoodsFilterLayout'");
    target.srGoodsFilterLayout = finder.castView(view, R.id.sr_goods_filter_layout, "field 'srGoodsFilterLayout'");
    return unbinder;
  }

  /** INTERNAL USE ONLY. */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends com.solranex.freightstation.fragment.search.SearchStationFragment> implements Unbinder {
    /**
     * Non-null until the first unbind, which sets it to null and so marks the bindings as cleared.
     */
    private T target;

    /**
     * Views that got a click listener in bind. unbind clears their listeners, so bind must have
     * finished before unbind runs.
     */
    View lineStartareaView;

    View lineMainfilterView;

    View stationActivityView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * Final so the one-shot guard cannot be skipped; the field-clearing work is in the overridable
     * unbind(T).
     */
    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Nulls every field that bind set, in the same order, and takes the three listeners off so the
     * views no longer call into the fragment.
     */
    protected void unbind(T target) {
      target.searchRegion = null;

      lineStartareaView.setOnClickListener(null);
      target.lineStartarea = null;
      target.searchArea = null;

      lineMainfilterView.setOnClickListener(null);
      target.lineMainfilter = null;

      stationActivityView.setOnClickListener(null);
      target.stationActivity = null;
      target.refreshLayout = null;
      target.srGoodsStartDate = null;
      target.srGoodsStartDateLayout = null;
      target.srGoodsEndDate = null;
      target.srGoodsEndDateLayout = null;
      target.srGoodsMinWeight = null;
      target.srGoodsMaxWeight = null;
      target.srGoodsFilterType = null;
      target.srGoodsFilterCleanBtn = null;
      target.srGoodsFilterBtn = null;
      target.srGoodsFilterLayout = null;
    }
  }
}
