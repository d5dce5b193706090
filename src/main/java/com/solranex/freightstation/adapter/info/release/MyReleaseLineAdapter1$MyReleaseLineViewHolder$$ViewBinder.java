/*
 * Binds the nine view fields of MyReleaseLineAdapter1.MyReleaseLineViewHolder to the views with
 * matching ids in a row layout, and returns an unbinder that clears them again. bind looks up each
 * id with findRequiredView, casts the view to the field's declared type with castView, and assigns
 * it directly to the holder's field. The returned InnerUnbinder keeps the holder until unbind is
 * called once, then nulls every field that bind set.
 */
package com.solranex.freightstation.adapter.info.release;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.solranex.freightstation.R;

public class MyReleaseLineAdapter1$MyReleaseLineViewHolder$$ViewBinder<T extends MyReleaseLineAdapter1.MyReleaseLineViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, T target, Object source) {
    // The unbinder is created before any lookup through the overridable createUnbinder, so a
    // subclass can return its own InnerUnbinder subtype.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // The quoted field description is only used to build the error message if the id is missing or
    // the view has the wrong type.
    view = finder.findRequiredView(source, R.id.line_start_address, "field 'lineStartAddress'");
    target.lineStartAddress = finder.castView(view, R.id.line_start_address, "field 'lineStartAddress'");
    view = finder.findRequiredView(source, R.id.line_end_address, "field 'lineEndAddress'");
    target.lineEndAddress = finder.castView(view, R.id.line_end_address, "field 'lineEndAddress'");
    view = finder.findRequiredView(source, R.id.text1, "field 'text1'");
    target.text1 = finder.castView(view, R.id.text1, "field 'text1'");
    view = finder.findRequiredView(source, R.id.pass_city, "field 'passCity'");
    target.passCity = finder.castView(view, R.id.pass_city, "field 'passCity'");
    view = finder.findRequiredView(source, R.id.text0, "field 'text0'");
    target.text0 = finder.castView(view, R.id.text0, "field 'text0'");
    view = finder.findRequiredView(source, R.id.edit_car_hight, "field 'editCarHight'");
    target.editCarHight = finder.castView(view, R.id.edit_car_hight, "field 'editCarHight'");
    view = finder.findRequiredView(source, R.id.time_c, "field 'timeC'");
    target.timeC = finder.castView(view, R.id.time_c, "field 'timeC'");
    view = finder.findRequiredView(source, R.id.release_time_ed, "field 'releaseTimeEd'");
    target.releaseTimeEd = finder.castView(view, R.id.release_time_ed, "field 'releaseTimeEd'");
    view = finder.findRequiredView(source, R.id.line_find_item_layout, "field 'lineFindItemLayout'");
    target.lineFindItemLayout = finder.castView(view, R.id.line_find_item_layout, "field 'lineFindItemLayout'");
    return unbinder;
  }

  /**
   * Hook for subclasses; the default wraps the target in a plain InnerUnbinder.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends MyReleaseLineAdapter1.MyReleaseLineViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind call throws, because target was set to null by the first call.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Must clear exactly the fields assigned in bind; a field added there and not here keeps its
     * view referenced after unbinding.
     */
    protected void unbind(T target) {
      target.lineStartAddress = null;
      target.lineEndAddress = null;
      target.text1 = null;
      target.passCity = null;
      target.text0 = null;
      target.editCarHight = null;
      target.timeC = null;
      target.releaseTimeEd = null;
      target.lineFindItemLayout = null;
    }
  }
}
