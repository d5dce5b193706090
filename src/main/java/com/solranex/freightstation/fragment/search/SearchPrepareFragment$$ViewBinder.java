/*
 * Binds the views of SearchPrepareFragment's layout into its fields, routes clicks on five of them
 * to the fragment's onViewClicked, and undoes that wiring on request. bind looks each id up
 * through the Finder and casts the view into the target's matching field. For each clickable view
 * it also records the view in an InnerUnbinder and attaches a debouncing listener. The returned
 * InnerUnbinder holds the target and those five views until unbind detaches the listeners and
 * nulls all fifteen bound fields, and it can run only once.
 */
package com.solranex.freightstation.fragment.search;

import android.view.View;
import android.widget.Button;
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

@SuppressWarnings("unchecked")
public class SearchPrepareFragment$$ViewBinder<T extends SearchPrepareFragment> implements ViewBinder<T> {
  /**
   * Every lookup is required: findRequiredView throws when the id is absent, and the description
   * string names the field, plus the handler for clickable views, in that error.
   */
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    // Created first so each clickable view can be recorded on it as soon as it is bound.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.start_name, "field 'startName'");
    target.startName = finder.castView(view, R.id.start_name, "field 'startName'");
    view = finder.findRequiredView(source, R.id.end_name, "field 'endName'");
    target.endName = finder.castView(view, R.id.end_name, "field 'endName'");
    view = finder.findRequiredView(source, R.id.title_all, "field 'titleAll'");
    target.titleAll = finder.castView(view, R.id.title_all, "field 'titleAll'");
    view = finder.findRequiredView(source, R.id.start_name1, "field 'startName1'");
    target.startName1 = finder.castView(view, R.id.start_name1, "field 'startName1'");
    // The description names the method as well because this view also gets a click listener just
    // below.
    view = finder.findRequiredView(source, R.id.line_start1, "field 'lineStart1' and method 'onViewClicked'");
    target.lineStart1 = finder.castView(view, R.id.line_start1, "field 'lineStart1'");
    // Kept on the unbinder rather than read back from the target, so unbind can detach the
    // listener whatever the target's field holds by then.
    unbinder.lineStart1View = view;
    // DebouncingOnClickListener drops repeat clicks that fire in quick succession, so a double tap
    // reaches onViewClicked once; the fragment then dispatches on p0's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.end_name1, "field 'endName1'");
    target.endName1 = finder.castView(view, R.id.end_name1, "field 'endName1'");
    view = finder.findRequiredView(source, R.id.line_destination1, "field 'lineDestination1' and method 'onViewClicked'");
    target.lineDestination1 = finder.castView(view, R.id.line_destination1, "field 'lineDestination1'");
    unbinder.lineDestination1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.title_all1, "field 'titleAll1'");
    target.titleAll1 = finder.castView(view, R.id.title_all1, "field 'titleAll1'");
    view = finder.findRequiredView(source, R.id.line_start, "field 'lineStart'");
    target.lineStart = finder.castView(view, R.id.line_start, "field 'lineStart'");
    view = finder.findRequiredView(source, R.id.line_destination, "field 'lineDestination'");
    target.lineDestination = finder.castView(view, R.id.line_destination, "field 'lineDestination'");
    view = finder.findRequiredView(source, R.id.line_filter, "field 'lineFilter' and method 'onViewClicked'");
    target.lineFilter = finder.castView(view, R.id.line_filter, "field 'lineFilter'");
    unbinder.lineFilterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.sr_line_filter_type, "field 'srLineFilterType'");
    target.srLineFilterType = finder.castView(view, R.id.sr_line_filter_type, "field 'srLineFilterType'");
    view = finder.findRequiredView(source, R.id.sr_line_filter_btn, "field 'srLineFilterBtn' and method 'onViewClicked'");
    target.srLineFilterBtn = finder.castView(view, R.id.sr_line_filter_btn, "field 'srLineFilterBtn'");
    unbinder.srLineFilterBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.sr_line_filter_layout, "field 'srLineFilterLayout' and method 'onViewClicked'");
    target.srLineFilterLayout = finder.castView(view, R.id.sr_line_filter_layout, "field 'srLineFilterLayout'");
    unbinder.srLineFilterLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.refresh_layout, "field 'refreshLayout'");
    target.refreshLayout = finder.castView(view, R.id.refresh_layout, "field 'refreshLayout'");
    return unbinder;
  }

  /**
   * An overridable hook: a subclass binder can return an InnerUnbinder subclass whose unbind(T)
   * clears further fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends SearchPrepareFragment> implements Unbinder {
    /**
     * Non-null until the first unbind; null marks the bindings as already cleared.
     */
    private T target;

    /**
     * These are the five views that received click listeners, stored so unbind can reset their
     * listeners to null.
     */
    View lineStart1View;
    View lineDestination1View;
    View lineFilterView;
    View srLineFilterBtnView;
    View srLineFilterLayoutView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * Final so the once-only guard cannot be bypassed; subclasses extend unbind(T) instead. A
     * second call throws IllegalStateException.
     */
    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Each click listener is removed before the matching field is nulled, so the views stop
     * holding listeners that reference the target.
     */
    protected void unbind(T target) {
      target.startName = null;
      target.endName = null;
      target.titleAll = null;
      target.startName1 = null;
      lineStart1View.setOnClickListener(null);
      target.lineStart1 = null;
      target.endName1 = null;
      lineDestination1View.setOnClickListener(null);
      target.lineDestination1 = null;
      target.titleAll1 = null;
      target.lineStart = null;
      target.lineDestination = null;
      lineFilterView.setOnClickListener(null);
      target.lineFilter = null;
      target.srLineFilterType = null;
      srLineFilterBtnView.setOnClickListener(null);
      target.srLineFilterBtn = null;
      srLineFilterLayoutView.setOnClickListener(null);
      target.srLineFilterLayout = null;
      target.refreshLayout = null;
    }
  }
}
