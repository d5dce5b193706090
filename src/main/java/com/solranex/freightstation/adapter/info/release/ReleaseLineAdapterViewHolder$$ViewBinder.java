/*
 * Binds the nine view fields of ReleaseLineAdapterViewHolder to the views with matching ids in a
 * row layout, and returns an unbinder that clears them again. bind looks up each id with
 * findRequiredView and casts the result to the field's type. The returned InnerUnbinder holds the
 * holder until its single unbind call nulls the same fields.
 */
package com.solranex.freightstation.adapter.info.release;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.solranex.freightstation.R;

public class ReleaseLineAdapterViewHolder$$ViewBinder<T extends ReleaseLineAdapterViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, T target, Object source) {
    // Created first through createUnbinder so subclasses can supply a different InnerUnbinder.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // The description string appears only in the error raised when the id is missing or the cast
    // fails.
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
   * Overridable factory; the default just wraps the target.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends ReleaseLineAdapterViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Makes the unbinder single-use: target is nulled after the first call, so a repeat call
      // throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Clears exactly the fields bind assigned; both lists must change together.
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
