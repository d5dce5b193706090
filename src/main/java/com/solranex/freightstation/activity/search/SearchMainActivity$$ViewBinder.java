/*
 * Binds SearchMainActivity's view fields and click handling to a view hierarchy, and later
 * releases them. bind looks up each required view by resource id in the given source through the
 * Finder, casts it to the field's type and stores it on the target. Nine of those views also get a
 * debouncing click listener that forwards to target.onViewClicked, and bind keeps those views on
 * the InnerUnbinder it returns. Calling unbind on that object clears the nine listeners and nulls
 * all 22 bound fields, and it may run only once per bind.
 */
package com.solranex.freightstation.activity.search;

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
import com.zhy.view.flowlayout.TagFlowLayout;

public class SearchMainActivity$$ViewBinder<T extends SearchMainActivity> implements ViewBinder<T> {
  /**
   * The unbinder is created first so each click-enabled view can be recorded on it as soon as it
   * is bound. The single reusable local view holds whichever view was looked up last.
   */
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails if the id is not in source, so the inflated layout must contain every
    // id listed here. castView then converts the view to the target field's type. The description
    // text is used in the error message so a failure names the field that broke.
    view = finder.findRequiredView(source, R.id.id_flowlayout_hot, "field 'idFlowlayoutHot'");
    target.idFlowlayoutHot = finder.castView(view, R.id.id_flowlayout_hot, "field 'idFlowlayoutHot'");
    view = finder.findRequiredView(source, R.id.id_flowlayout, "field 'mFlowLayout'");
    target.mFlowLayout = finder.castView(view, R.id.id_flowlayout, "field 'mFlowLayout'");
    view = finder.findRequiredView(source, R.id.sr_key_world, "field 'srKeyWorld'");
    target.srKeyWorld = finder.castView(view, R.id.sr_key_world, "field 'srKeyWorld'");
    view = finder.findRequiredView(source, R.id.sr_tool_bar_layout, "field 'srToolBarLayout'");
    target.srToolBarLayout = finder.castView(view, R.id.sr_tool_bar_layout, "field 'srToolBarLayout'");
    view = finder.findRequiredView(source, R.id.sr_new_search_layout, "field 'srNewSearchLayout'");
    target.srNewSearchLayout = finder.castView(view, R.id.sr_new_search_layout, "field 'srNewSearchLayout'");
    view = finder.findRequiredView(source, R.id.refresh_layout_goods, "field 'refreshLayoutGoods'");
    target.refreshLayoutGoods = finder.castView(view, R.id.refresh_layout_goods, "field 'refreshLayoutGoods'");
    view = finder.findRequiredView(source, R.id.refresh_layout_line, "field 'refreshLayoutLine'");
    target.refreshLayoutLine = finder.castView(view, R.id.refresh_layout_line, "field 'refreshLayoutLine'");
    view = finder.findRequiredView(source, R.id.sr_current_type, "field 'srCurrentType'");
    target.srCurrentType = finder.castView(view, R.id.sr_current_type, "field 'srCurrentType'");
    // For click-enabled views the description also names onViewClicked, because a missing view
    // breaks both the field and its handler.
    view = finder.findRequiredView(source, R.id.sr_type_select, "field 'srTypeSelect' and method 'onViewClicked'");
    target.srTypeSelect = finder.castView(view, R.id.sr_type_select, "field 'srTypeSelect'");
    // The raw View is kept on the unbinder so its listener can still be removed after the target's
    // field has been set to null.
    unbinder.srTypeSelectView = view;
    // DebouncingOnClickListener drops a click that arrives before the previous debounced click has
    // been reset on the main thread, so a quick double tap runs doClick once. Every handler here
    // passes the clicked view to the shared onViewClicked, which chooses the action from the
    // view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = finder.findRequiredView(source, R.id.sr_line_filter_type, "field 'srLineFilterType'");
    target.srLineFilterType = finder.castView(view, R.id.sr_line_filter_type, "field 'srLineFilterType'");
    view = finder.findRequiredView(source, R.id.sr_line_filter_btn, "field 'srLineFilterBtn' and method 'onViewClicked'");
    target.srLineFilterBtn = finder.castView(view, R.id.sr_line_filter_btn, "field 'srLineFilterBtn'");
    unbinder.srLineFilterBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = finder.findRequiredView(source, R.id.sr_line_filter_layout, "field 'srLineFilterLayout' and method 'onViewClicked'");
    target.srLineFilterLayout = finder.castView(view, R.id.sr_line_filter_layout, "field 'srLineFilterLayout'");
    unbinder.srLineFilterLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = finder.findRequiredView(source, R.id.filter_layout, "field 'filterLayout'");
    target.filterLayout = finder.castView(view, R.id.filter_layout, "field 'filterLayout'");
    view = finder.findRequiredView(source, R.id.cancel_image, "field 'cancelImage' and method 'onViewClicked'");
    target.cancelImage = finder.castView(view, R.id.cancel_image, "field 'cancelImage'");
    unbinder.cancelImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = finder.findRequiredView(source, R.id.sr_tool_filter_btn, "field 'srToolFilterBtn' and method 'onViewClicked'");
    target.srToolFilterBtn = finder.castView(view, R.id.sr_tool_filter_btn, "field 'srToolFilterBtn'");
    unbinder.srToolFilterBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = finder.findRequiredView(source, R.id.sr_goods_start_date, "field 'srGoodsStartDate' and method 'onViewClicked'");
    target.srGoodsStartDate = finder.castView(view, R.id.sr_goods_start_date, "field 'srGoodsStartDate'");
    unbinder.srGoodsStartDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = finder.findRequiredView(source, R.id.sr_goods_end_date, "field 'srGoodsEndDate' and method 'onViewClicked'");
    target.srGoodsEndDate = finder.castView(view, R.id.sr_goods_end_date, "field 'srGoodsEndDate'");
    unbinder.srGoodsEndDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = finder.findRequiredView(source, R.id.sr_goods_min_weight, "field 'srGoodsMinWeight'");
    target.srGoodsMinWeight = finder.castView(view, R.id.sr_goods_min_weight, "field 'srGoodsMinWeight'");
    view = finder.findRequiredView(source, R.id.sr_goods_max_weight, "field 'srGoodsMaxWeight'");
    target.srGoodsMaxWeight = finder.castView(view, R.id.sr_goods_max_weight, "field 'srGoodsMaxWeight'");
    view = finder.findRequiredView(source, R.id.sr_goods_filter_type, "field 'srGoodsFilterType'");
    target.srGoodsFilterType = finder.castView(view, R.id.sr_goods_filter_type, "field 'srGoodsFilterType'");
    view = finder.findRequiredView(source, R.id.sr_goods_filter_btn, "field 'srGoodsFilterBtn' and method 'onViewClicked'");
    target.srGoodsFilterBtn = finder.castView(view, R.id.sr_goods_filter_btn, "field 'srGoodsFilterBtn'");
    unbinder.srGoodsFilterBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = finder.findRequiredView(source, R.id.sr_goods_filter_layout, "field 'srGoodsFilterLayout' and method 'onViewClicked'");
    target.srGoodsFilterLayout = finder.castView(view, R.id.sr_goods_filter_layout, "field 'srGoodsFilterLayout'");
    unbinder.srGoodsFilterLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    // The returned unbinder is the only handle for undoing these bindings.
    return unbinder;
  }

  /**
   * Protected factory, so a subclass binder can supply its own InnerUnbinder subtype.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  /**
   * Holds the bound target and the nine views that received click listeners, so that unbind can
   * reach both.
   */
  protected static class InnerUnbinder<T extends SearchMainActivity> implements Unbinder {
    /**
     * Set to null by the first unbind, and that null is what makes a second call throw.
     */
    private T target;

    /**
     * Package-private so bind can assign them directly; bind sets each one before it returns.
     */
    View srTypeSelectView;
    View srLineFilterBtnView;
    View srLineFilterLayoutView;
    View cancelImageView;
    View srToolFilterBtnView;
    View srGoodsStartDateView;
    View srGoodsEndDateView;
    View srGoodsFilterBtnView;
    View srGoodsFilterLayoutView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * Because this method is final, a subclass cannot bypass the once-only guard. A second call
     * throws IllegalStateException instead of touching the views again.
     */
    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      // The protected overload does the clearing, so a subclass can extend it while the null check
      // and reset here stay fixed.
      unbind(target);
      target = null;
    }

    /**
     * Each listener is removed through the stored view rather than the target field, then the
     * matching field is nulled. Every view field that bind assigned is set to null here.
     */
    protected void unbind(T target) {
      target.idFlowlayoutHot = null;
      target.mFlowLayout = null;
      target.srKeyWorld = null;
      target.srToolBarLayout = null;
      target.srNewSearchLayout = null;
      target.refreshLayoutGoods = null;
      target.refreshLayoutLine = null;
      target.srCurrentType = null;
      // Removing the listener releases the anonymous handler, which holds a reference to the
      // activity as target.
      srTypeSelectView.setOnClickListener(null);
      target.srTypeSelect = null;
      target.srLineFilterType = null;
      srLineFilterBtnView.setOnClickListener(null);
      target.srLineFilterBtn = null;
      srLineFilterLayoutView.setOnClickListener(null);
      target.srLineFilterLayout = null;
      target.filterLayout = null;
      cancelImageView.setOnClickListener(null);
      target.cancelImage = null;
      srToolFilterBtnView.setOnClickListener(null);
      target.srToolFilterBtn = null;
      srGoodsStartDateView.setOnClickListener(null);
      target.srGoodsStartDate = null;
      srGoodsEndDateView.setOnClickListener(null);
      target.srGoodsEndDate = null;
      target.srGoodsMinWeight = null;
      target.srGoodsMaxWeight = null;
      target.srGoodsFilterType = null;
      srGoodsFilterBtnView.setOnClickListener(null);
      target.srGoodsFilterBtn = null;
      srGoodsFilterLayoutView.setOnClickListener(null);
      target.srGoodsFilterLayout = null;
    }
  }
}
