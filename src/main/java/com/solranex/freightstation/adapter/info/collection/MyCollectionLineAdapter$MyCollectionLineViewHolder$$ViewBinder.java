/*
 * Binds the ten view fields of a route collection row holder to views found by resource id, and
 * returns an unbinder that clears them again. bind looks up each id, casts the view to its field's
 * type and stores it. InnerUnbinder later nulls the same ten fields. Each field assigned here
 * needs a matching null assignment in unbind, or that view stays referenced after unbinding.
 */
package com.solranex.freightstation.adapter.info.collection;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.solranex.freightstation.R;

public class MyCollectionLineAdapter$MyCollectionLineViewHolder$$ViewBinder<T extends MyCollectionLineAdapter.MyCollectionLineViewHolder>
    implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is made first so that it holds the target whose fields it will clear.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails with the quoted field description if the id is missing, so after bind
    // returns all ten fields are non-null.
    view = finder.findRequiredView(source, R.id.line_start_address, "field 'lineStartAddress'");
    // castView fails with the same description if the found view is not the field's type.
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
    view = finder.findRequiredView(source, R.id.image_my_collection, "field 'imageMyCollection'");
    target.imageMyCollection = finder.castView(view, R.id.image_my_collection, "field 'imageMyCollection'");
    return unbinder;
  }

  /**
   * Simplest unbinder possible.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    // A subclass can override this to return an InnerUnbinder that clears further fields.
    return new InnerUnbinder<T>(target);
  }

  /**
   * Simplest unbinder possible.
   */
  protected static class InnerUnbinder<T extends MyCollectionLineAdapter.MyCollectionLineViewHolder>
      implements Unbinder {
    /**
     * Non-null from construction until unbind, so the null check below also serves as the "already
     * cleared" flag.
     */
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second call throws here, so each unbinder can be used only once.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Dropping the reference releases the holder and marks this unbinder as spent.
      target = null;
    }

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
      target.imageMyCollection = null;
    }
  }
}
