/*
 * Assigns each of MainStationFragment's nineteen view fields the view with the matching resource
 * id found in the given source, and returns an Unbinder that later sets those same fields back to
 * null. bind looks up each view by id and casts it to the field's declared type. createUnbinder
 * supplies the unbinder object, so a subclass can return its own InnerUnbinder. That unbinder may
 * be used once: its first unbind clears the fields and drops the target, and any later call
 * throws.
 */
package com.solranex.freightstation.fragment.index.sub;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.solranex.freightstation.R;
import com.six.fastlibrary.view.SixRefreshView;

/**
 * T is bounded by MainStationFragment so bind can assign the fragment's package-private view
 * fields directly, which works because this class sits in the same package.
 */
public class MainStationFragment$$ViewBinder<T extends MainStationFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is made before any lookup and holds only the target, so it does not depend on
    // which views are found.
    MainStationFragment$$ViewBinder.InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // In each pair of lines, findRequiredView looks the id up in source and throws, naming the
    // quoted field, when it is missing. castView then casts to the field's type, for example
    // TextView for startName, and reports the same description on a mismatch.
    view = finder.findRequiredView(source, R.id.start_name, "field 'startName'");
    target.startName = finder.castView(view, R.id.start_name, "field 'startName'");
    view = finder.findRequiredView(source, R.id.end_name, "field 'endName'");
    target.endName = finder.castView(view, R.id.end_name, "field 'endName'");
    view = finder.findRequiredView(source, R.id.line_start, "field 'lineStart'");
    target.lineStart = finder.castView(view, R.id.line_start, "field 'lineStart'");
    view = finder.findRequiredView(source, R.id.line_destination, "field 'lineDestination'");
    target.lineDestination = finder.castView(view, R.id.line_destination, "field 'lineDestination'");
    view = finder.findRequiredView(source, R.id.line_filter, "field 'lineFilter'");
    target.lineFilter = finder.castView(view, R.id.line_filter, "field 'lineFilter'");
    view = finder.findRequiredView(source, R.id.top, "field 'top'");
    target.top = finder.castView(view, R.id.top, "field 'top'");
    view = finder.findRequiredView(source, R.id.sr_goods_start_date_layout, "field 'srGoodsStartDateLayout'");
    target.srGoodsStartDateLayout = finder.castView(view, R.id.sr_goods_start_date_layout, "field 'srGoodsStartDateLayout'");
    view = finder.findRequiredView(source, R.id.sr_goods_end_date_layout, "field 'srGoodsEndDateLayout'");
    target.srGoodsEndDateLayout = finder.castView(view, R.id.sr_goods_end_date_layout, "field 'srGoodsEndDateLayout'");
    view = finder.findRequiredView(source, R.id.sr_goods_filter_clean_btn, "field 'srGoodsFilterCleanBtn'");
    target.srGoodsFilterCleanBtn = finder.castView(view, R.id.sr_goods_filter_clean_btn, "field 'srGoodsFilterCleanBtn'");
    view = finder.findRequiredView(source, R.id.image_sad_face, "field 'imageSadFace'");
    target.imageSadFace = finder.castView(view, R.id.image_sad_face, "field 'imageSadFace'");
    view = finder.findRequiredView(source, R.id.nothing_layout, "field 'nothingLayout'");
    target.nothingLayout = finder.castView(view, R.id.nothing_layout, "field 'nothingLayout'");
    // refreshLayout is cast to the library's SixRefreshView, so the layout's view under this id
    // must be that type or a subclass of it.
    view = finder.findRequiredView(source, R.id.refresh_layout, "field 'refreshLayout'");
    target.refreshLayout = finder.castView(view, R.id.refresh_layout, "field 'refreshLayout'");
    view = finder.findRequiredView(source, R.id.sr_goods_start_date, "field 'srGoodsStartDate'");
    target.srGoodsStartDate = finder.castView(view, R.id.sr_goods_start_date, "field 'srGoodsStartDate'");
    view = finder.findRequiredView(source, R.id.sr_goods_end_date, "field 'srGoodsEndDate'");
    target.srGoodsEndDate = finder.castView(view, R.id.sr_goods_end_date, "field 'srGoodsEndDate'");
    view = finder.findRequiredView(source, R.id.sr_goods_min_weight, "field 'srGoodsMinWeight'");
    target.srGoodsMinWeight = finder.castView(view, R.id.sr_goods_min_weight, "field 'srGoodsMinWeight'");
    view = finder.findRequiredView(source, R.id.sr_goods_max_weight, "field 'srGoodsMaxWeight'");
    target.srGoodsMaxWeight = finder.castView(view, R.id.sr_goods_max_weight, "field 'srGoodsMaxWeight'");
    view = finder.findRequiredView(source, R.id.sr_goods_filter_type, "field 'srGoodsFilterType'");
    target.srGoodsFilterType = finder.castView(view, R.id.sr_goods_filter_type, "field 'srGoodsFilterType'");
    view = finder.findRequiredView(source, R.id.sr_goods_filter_btn, "field 'srGoodsFilterBtn'");
    target.srGoodsFilterBtn = finder.castView(view, R.id.sr_goods_filter_btn, "field 'srGoodsFilterBtn'");
    view = finder.findRequiredView(source, R.id.sr_goods_filter_layout, "field 'srGoodsFilterLayout'");
    target.srGoodsFilterLayout = finder.castView(view, R.id.sr_goods_filter_layout, "field 'srGoodsFilterLayout'");
    // The caller keeps this object to clear the fields later; bind itself keeps no reference to
    // it.
    return unbinder;
  }

  /**
   * This protected hook lets a subclass binder return an InnerUnbinder subclass that also clears
   * its own extra fields.
   */
  protected MainStationFragment$$ViewBinder.InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends MainStationFragment> implements Unbinder {
    /**
     * Stays non-null until the first unbind; null is how the object records that the bindings are
     * gone.
     */
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second call fails loudly instead of quietly doing nothing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      // The fields are cleared before the reference is dropped, so the protected unbind always
      // receives a non-null target.
      unbind(target);
      target = null;
    }

    /**
     * Sets to null every field that bind assigned, the same nineteen, so the fragment stops
     * pointing at the old view tree.
     */
    protected void unbind(T target) {
      target.startName = null;
      target.endName = null;
      target.lineStart = null;
      target.lineDestination = null;
      target.lineFilter = null;
      target.top = null;
      target.srGoodsStartDateLayout = null;
      target.srGoodsEndDateLayout = null;
      target.srGoodsFilterCleanBtn = null;
      target.imageSadFace = null;
      target.nothingLayout = null;
      target.refreshLayout = null;
      target.srGoodsStartDate = null;
      target.srGoodsEndDate = null;
      target.srGoodsMinWeight = null;
      target.srGoodsMaxWeight = null;
      target.srGoodsFilterType = null;
      target.srGoodsFilterBtn = null;
      target.srGoodsFilterLayout = null;
    }
  }
}
