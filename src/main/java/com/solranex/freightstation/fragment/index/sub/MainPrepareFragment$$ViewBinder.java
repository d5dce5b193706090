/*
 * Copies the fragment's layout views into its fields and attaches a click listener to five of
 * them, then undoes both on unbind. bind looks up each required view by id in source, casts it to
 * the field's type and assigns it to the target. For each clickable view it also keeps the view on
 * the returned unbinder and routes clicks through a debouncing listener into target.onViewClicked,
 * which tells the sources apart by view id. Each unbinder may be unbound once; a second call
 * throws.
 */
package com.solranex.freightstation.fragment.index.sub;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.solranex.freightstation.R;

public class MainPrepareFragment$$ViewBinder<T extends MainPrepareFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder holds the target until unbind clears it; createUnbinder is protected so a
    // subclass can supply its own InnerUnbinder.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails if source has no view with this id, and the quoted text names the
    // field in that error.
    view = finder.findRequiredView(source, R.id.start_name, "field 'startName'");
    // castView casts to the field's declared type; a type mismatch fails with an error that uses
    // the same description.
    target.startName = finder.castView(view, R.id.start_name, "field 'startName'");
    view = finder.findRequiredView(source, R.id.end_name, "field 'endName'");
    target.endName = finder.castView(view, R.id.end_name, "field 'endName'");
    view = finder.findRequiredView(source, R.id.title_all, "field 'titleAll'");
    target.titleAll = finder.castView(view, R.id.title_all, "field 'titleAll'");
    view = finder.findRequiredView(source, R.id.start_name1, "field 'startName1'");
    target.startName1 = finder.castView(view, R.id.start_name1, "field 'startName1'");
    view = finder.findRequiredView(source, R.id.line_start1, "field 'lineStart1'");
    target.lineStart1 = finder.castView(view, R.id.line_start1, "field 'lineStart1'");
    view = finder.findRequiredView(source, R.id.end_name1, "field 'endName1'");
    target.endName1 = finder.castView(view, R.id.end_name1, "field 'endName1'");
    // The description names both the field and the method because this view is also wired to the
    // click handler below.
    view = finder.findRequiredView(source, R.id.line_destination1, "field 'lineDestination1' and method 'onViewClicked'");
    target.lineDestination1 = finder.castView(view, R.id.line_destination1, "field 'lineDestination1'");
    // The view is kept on the unbinder as well as on the target, so unbind can still remove its
    // listener.
    unbinder.lineDestination1View = view;
    // The debouncing listener ignores further clicks until the first one has been handled, so a
    // fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the clicked view, and onViewClicked switches on its id.
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.title_all1, "field 'titleAll1'");
    target.titleAll1 = finder.castView(view, R.id.title_all1, "field 'titleAll1'");
    view = finder.findRequiredView(source, R.id.line_start, "field 'lineStart' and method 'onViewClicked'");
    target.lineStart = finder.castView(view, R.id.line_start, "field 'lineStart'");
    unbinder.lineStartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // lineDestination is bound as a field only; no click listener is attached to it, unlike
    // lineDestination1.
    view = finder.findRequiredView(source, R.id.line_destination, "field 'lineDestination'");
    target.lineDestination = finder.castView(view, R.id.line_destination, "field 'lineDestination'");
    view = finder.findRequiredView(source, R.id.line_filter, "field 'lineFilter' and method 'onViewClicked'");
    target.lineFilter = finder.castView(view, R.id.line_filter, "field 'lineFilter'");
    unbinder.lineFilterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.image_sad_face, "field 'imageSadFace'");
    target.imageSadFace = finder.castView(view, R.id.image_sad_face, "field 'imageSadFace'");
    view = finder.findRequiredView(source, R.id.nothing_layout, "field 'nothingLayout'");
    target.nothingLayout = finder.castView(view, R.id.nothing_layout, "field 'nothingLayout'");
    view = finder.findRequiredView(source, R.id.sr_line_filter_type, "field 'srLineFilterType'");
    target.srLineFilterType = finder.castView(view, R.id.sr_line_filter_type, "field 'srLineFilterType'");
    view = finder.findRequiredView(source, R.id.sr_line_filter_btn, "field 'srLineFilterBtn' and method 'onViewClicked'");
    target.srLineFilterBtn = finder.castView(view, R.id.sr_line_filter_btn, "field 'srLineFilterBtn'");
    unbinder.srLineFilterBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.sr_line_filter_layout, "field 'srLineFilterLayout' and method 'onViewClicked'");
    target.srLineFilterLayout = finder.castView(view, R.id.sr_line_filter_layout, "field 'srLineFilterLayout'");
    unbinder.srLineFilterLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.refresh_layout, "field 'refreshLayout'");
    target.refreshLayout = finder.castView(view, R.id.refresh_layout, "field 'refreshLayout'");
    // The returned unbinder is the only way to undo these bindings.
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /**
   * Holds the target and the five clickable views until unbind runs.
   */
  protected static class InnerUnbinder<T extends MainPrepareFragment> implements Unbinder {
    private T target;

    View lineDestination1View;

    View lineStartView;

    View lineFilterView;

    View srLineFilterBtnView;

    View srLineFilterLayoutView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * The method is final so that the once-only guard always runs; subclasses override unbind(T)
     * instead.
     */
    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Clearing target makes any later call fail at the guard above.
      target = null;
    }

    /**
     * Each listener is removed through the view stored on the unbinder, and the matching target
     * field is nulled after it. All five stored views must have been set by bind.
     */
    protected void unbind(T target) {
      target.startName = null;
      target.endName = null;
      target.titleAll = null;
      target.startName1 = null;
      target.lineStart1 = null;
      target.endName1 = null;
      lineDestination1View.setOnClickListener(null);
      target.lineDestination1 = null;
      target.titleAll1 = null;
      lineStartView.setOnClickListener(null);
      target.lineStart = null;
      target.lineDestination = null;
      lineFilterView.setOnClickListener(null);
      target.lineFilter = null;
      target.imageSadFace = null;
      target.nothingLayout = null;
      target.srLineFilterType = null;
      srLineFilterBtnView.setOnClickListener(null);
      target.srLineFilterBtn = null;
      srLineFilterLayoutView.setOnClickListener(null);
      target.srLineFilterLayout = null;
      target.refreshLayout = null;
    }
  }
}
