/*
 * Binds the five goods TextViews of ResourceViewHolder by id and returns an Unbinder that clears
 * them. bind creates the unbinder first, then finds and casts each required view in turn, stopping
 * at the first one that is missing or of the wrong type. unbind nulls the same five fields and may
 * run only once.
 */
package com.solranex.freightstation.adapter.showroom;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.solranex.freightstation.R;

public class ResourceFragmentAdapter$ResourceViewHolder$$ViewBinder<T extends com.solranex.freightstation.adapter.showroom.ResourceFragmentAdapter.ResourceViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, T target, Object source) {
    Unbinder unbinder = createUnbinder(target);
    View view;
    // Lookups run in this field order, so a layout missing several ids reports only the first of
    // them here.
    view = finder.findRequiredView(source, R.id.start_location, "field 'startLocation'");
    target.startLocation = finder.castView(view, R.id.start_location, "field 'startLocation'");
    view = finder.findRequiredView(source, R.id.end_location, "field 'endLocation'");
    target.endLocation = finder.castView(view, R.id.end_location, "field 'endLocation'");
    view = finder.findRequiredView(source, R.id.things_name, "field 'thingsName'");
    target.thingsName = finder.castView(view, R.id.things_name, "field 'thingsName'");
    view = finder.findRequiredView(source, R.id.things_count, "field 'thingsCount'");
    target.thingsCount = finder.castView(view, R.id.things_count, "field 'thingsCount'");
    view = finder.findRequiredView(source, R.id.start_time, "field 'startTime'");
    target.startTime = finder.castView(view, R.id.start_time, "field 'startTime'");
    return unbinder;
  }

  /**
   * A subclass may override this to clear extra fields of its own.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends com.solranex.freightstation.adapter.showroom.ResourceFragmentAdapter.ResourceViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target is non-null until the first unbind and null afterwards. That is how a repeated call
      // is detected and rejected.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.startLocation = null;
      target.endLocation = null;
      target.thingsName = null;
      target.thingsCount = null;
      target.startTime = null;
    }
  }
}
