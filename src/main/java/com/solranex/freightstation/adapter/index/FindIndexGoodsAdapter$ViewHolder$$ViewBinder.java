package com.solranex.freightstation.adapter.index;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.solranex.freightstation.R;

/**
 * Fills a FindIndexGoodsAdapter.ViewHolder from its goods row: bind looks up the start and end
 * address texts, the pass-city text, the transport-type text and the clickable LinearLayout by ID,
 * and stores each in the matching field. The Unbinder it returns nulls those five fields on its
 * one permitted unbind call and then lets go of the holder.
 */
public class FindIndexGoodsAdapter$ViewHolder$$ViewBinder<T extends FindIndexGoodsAdapter.ViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails if the ID is missing from the row, and castView converts the view to
    // the field's type; the quoted label identifies the field in that failure.
    view = finder.findRequiredView(source, R.id.line_start_address, "field 'lineStartAddress'");
    target.lineStartAddress = finder.castView(view, R.id.line_start_address, "field 'lineStartAddress'");
    view = finder.findRequiredView(source, R.id.line_end_address, "field 'lineEndAddress'");
    target.lineEndAddress = finder.castView(view, R.id.line_end_address, "field 'lineEndAddress'");
    view = finder.findRequiredView(source, R.id.pass_city, "field 'passCity'");
    target.passCity = finder.castView(view, R.id.pass_city, "field 'passCity'");
    view = finder.findRequiredView(source, R.id.line_transport_type, "field 'lineTransportType'");
    target.lineTransportType = finder.castView(view, R.id.line_transport_type, "field 'lineTransportType'");
    // The row container, which FindIndexGoodsAdapter uses as the tap target.
    view = finder.findRequiredView(source, R.id.line_find_item_layout, "field 'lineFindItemLayout'");
    target.lineFindItemLayout = finder.castView(view, R.id.line_find_item_layout, "field 'lineFindItemLayout'");
    return unbinder;
  }

  /**
   * A protected hook so a subclass can return its own unbinder.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends FindIndexGoodsAdapter.ViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // The first call nulls target, so any later call throws instead of running twice.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.lineStartAddress = null;
      target.lineEndAddress = null;
      target.passCity = null;
      target.lineTransportType = null;
      target.lineFindItemLayout = null;
    }
  }
}
