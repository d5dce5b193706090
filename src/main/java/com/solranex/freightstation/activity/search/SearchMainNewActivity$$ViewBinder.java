/*
 * Connects a SearchMainNewActivity to its layout. bind looks up each required view by resource id,
 * casts it to the field's type and stores it on the activity. For the type selector, the
 * clear-text area, the back button and the clear-history icon, it also installs a click listener
 * that forwards to onViewClicked. Those four views are kept in an InnerUnbinder, which bind
 * returns. Calling its unbind later detaches the listeners and nulls every bound field, and it may
 * be called only once.
 */
package com.solranex.freightstation.activity.search;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.solranex.freightstation.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public class SearchMainNewActivity$$ViewBinder<T extends SearchMainNewActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    // The unbinder is created before any lookup so each clickable view can be recorded on it as
    // soon as it is bound; subclasses can supply their own through createUnbinder.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails with the given description when the id is absent from source, so
    // every view listed here must exist in the layout.
    view = finder.findRequiredView(source, R.id.sr_current_type, "field 'srCurrentType'");
    target.srCurrentType = finder.castView(view, R.id.sr_current_type, "field 'srCurrentType'");
    view = finder.findRequiredView(source, R.id.sr_type_select, "field 'srTypeSelect' and method 'onViewClicked'");
    target.srTypeSelect = finder.castView(view, R.id.sr_type_select, "field 'srTypeSelect'");
    // Keeping the raw view lets unbind remove this listener independently of the activity's field,
    // which is cleared in the same pass.
    unbinder.typeSelectView = view;
    // The debouncing listener collapses rapid repeated clicks, so a quick double tap does not run
    // onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = finder.findRequiredView(source, R.id.sr_key_world, "field 'srKeyWorld'");
    target.srKeyWorld = finder.castView(view, R.id.sr_key_world, "field 'srKeyWorld'");
    view = finder.findRequiredView(source, R.id.cancel_image, "field 'cancelImage' and method 'onViewClicked'");
    target.cancelImage = finder.castView(view, R.id.cancel_image, "field 'cancelImage'");
    unbinder.cancelImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = finder.findRequiredView(source, R.id.container, "field 'container'");
    target.container = finder.castView(view, R.id.container, "field 'container'");
    view = finder.findRequiredView(source, R.id.id_flowlayout, "field 'mFlowLayout'");
    target.mFlowLayout = finder.castView(view, R.id.id_flowlayout, "field 'mFlowLayout'");
    view = finder.findRequiredView(source, R.id.id_flowlayout_hot, "field 'idFlowlayoutHot'");
    target.idFlowlayoutHot = finder.castView(view, R.id.id_flowlayout_hot, "field 'idFlowlayoutHot'");
    view = finder.findRequiredView(source, R.id.sr_new_search_layout, "field 'srNewSearchLayout'");
    target.srNewSearchLayout = finder.castView(view, R.id.sr_new_search_layout, "field 'srNewSearchLayout'");
    view = finder.findRequiredView(source, R.id.sousoguanbi, "field 'sousoguanbi'");
    target.sousoguanbi = finder.castView(view, R.id.sousoguanbi, "field 'sousoguanbi'");
    view = finder.findRequiredView(source, R.id.search_back, "field 'searchBack' and method 'onViewClicked'");
    target.searchBack = finder.castView(view, R.id.search_back, "field 'searchBack'");
    unbinder.searchBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = finder.findRequiredView(source, R.id.clean_his, "field 'cleanHis' and method 'onViewClicked'");
    target.cleanHis = finder.castView(view, R.id.clean_his, "field 'cleanHis'");
    unbinder.cleanHisView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    return unbinder;
  }

  /**
   * Hook that lets a subclass return its own InnerUnbinder subtype; the default simply wraps the
   * target.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /**
   * Holds the target and the four views that received click listeners, because those listeners
   * must be removed explicitly when bindings are cleared.
   */
  protected static class InnerUnbinder<T extends SearchMainNewActivity> implements Unbinder {
    private T target;

    View typeSelectView;

    View cancelImageView;

    View searchBackView;

    View cleanHisView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // A null target marks bindings as already cleared, so a second unbind call throws instead of
      // touching the activity again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Dropping the reference afterwards both guards against repeat calls and stops the unbinder
      // from holding the activity.
      target = null;
    }

    /**
     * Relies on bind having stored all four clickable views; each listener is removed before its
     * field is nulled, and fields without listeners are simply set to null.
     */
    protected void unbind(T target) {
      target.srCurrentType = null;
      typeSelectView.setOnClickListener(null);
      target.srTypeSelect = null;
      target.srKeyWorld = null;
      cancelImageView.setOnClickListener(null);
      target.cancelImage = null;
      target.container = null;
      target.mFlowLayout = null;
      target.idFlowlayoutHot = null;
      target.srNewSearchLayout = null;
      target.sousoguanbi = null;
      searchBackView.setOnClickListener(null);
      target.searchBack = null;
      cleanHisView.setOnClickListener(null);
      target.cleanHis = null;
    }
  }
}
