package com.solranex.freightstation.adapter.index;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.solranex.freightstation.R;

/**
 * Fills a FindGoodsAdapter.ViewHolder from its station row: bind looks up thirteen views by ID,
 * casts each one to its field's type and stores it in the holder. The returned Unbinder sets all
 * thirteen fields back to null on its single allowed unbind call, so the holder no longer refers
 * to the row's views. The lookups run in field order, and the holder is kept only until unbind
 * runs.
 */
public class FindGoodsAdapter$ViewHolder$$ViewBinder<T extends FindGoodsAdapter.ViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails when the ID is not in the row; since the fields are assigned one
    // after another, a missing ID stops binding there and leaves the later fields unset.
    view = finder.findRequiredView(source, R.id.Image, "field 'Image'");
    target.Image = finder.castView(view, R.id.Image, "field 'Image'");
    view = finder.findRequiredView(source, R.id.Title, "field 'Title'");
    target.Title = finder.castView(view, R.id.Title, "field 'Title'");
    view = finder.findRequiredView(source, R.id.Address, "field 'Address'");
    target.Address = finder.castView(view, R.id.Address, "field 'Address'");
    view = finder.findRequiredView(source, R.id.Text, "field 'Text'");
    target.Text = finder.castView(view, R.id.Text, "field 'Text'");
    view = finder.findRequiredView(source, R.id.Area, "field 'Area'");
    target.Area = finder.castView(view, R.id.Area, "field 'Area'");
    view = finder.findRequiredView(source, R.id.Text2, "field 'Text2'");
    target.Text2 = finder.castView(view, R.id.Text2, "field 'Text2'");
    view = finder.findRequiredView(source, R.id.Supply, "field 'Supply'");
    target.Supply = finder.castView(view, R.id.Supply, "field 'Supply'");
    view = finder.findRequiredView(source, R.id.page, "field 'page'");
    target.page = finder.castView(view, R.id.page, "field 'page'");
    view = finder.findRequiredView(source, R.id.page1, "field 'page1'");
    target.page1 = finder.castView(view, R.id.page1, "field 'page1'");
    view = finder.findRequiredView(source, R.id.Capacity, "field 'Capacity'");
    target.Capacity = finder.castView(view, R.id.Capacity, "field 'Capacity'");
    view = finder.findRequiredView(source, R.id.page2, "field 'page2'");
    target.page2 = finder.castView(view, R.id.page2, "field 'page2'");
    view = finder.findRequiredView(source, R.id.page3, "field 'page3'");
    target.page3 = finder.castView(view, R.id.page3, "field 'page3'");
    // The outer RelativeLayout of the row; FindGoodsAdapter attaches its click listener to this
    // view.
    view = finder.findRequiredView(source, R.id.station_item_layout, "field 'stationItemLayout'");
    target.stationItemLayout = finder.castView(view, R.id.station_item_layout, "field 'stationItemLayout'");
    return unbinder;
  }

  /**
   * Protected so a subclass can supply its own unbinder.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends FindGoodsAdapter.ViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // After the first unbind target is null, so calling unbind again throws
      // IllegalStateException.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Each field bound in bind is cleared here, the same thirteen in the same order.
     */
    protected void unbind(T target) {
      target.Image = null;
      target.Title = null;
      target.Address = null;
      target.Text = null;
      target.Area = null;
      target.Text2 = null;
      target.Supply = null;
      target.page = null;
      target.page1 = null;
      target.Capacity = null;
      target.page2 = null;
      target.page3 = null;
      target.stationItemLayout = null;
    }
  }
}
