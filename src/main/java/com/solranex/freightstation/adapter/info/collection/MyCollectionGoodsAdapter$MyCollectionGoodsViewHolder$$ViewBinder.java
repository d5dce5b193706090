/*
 * Binds the seven view fields of a goods collection row holder to views found by resource id, and
 * returns an unbinder that clears them again. bind looks up each id, casts the view to the field's
 * type and stores it, then returns the unbinder made by createUnbinder. InnerUnbinder.unbind nulls
 * the same seven fields. The unbinder keeps the holder until unbind runs, so it works only once.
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

public class MyCollectionGoodsAdapter$MyCollectionGoodsViewHolder$$ViewBinder<T extends MyCollectionGoodsAdapter.MyCollectionGoodsViewHolder>
    implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created before any lookup and keeps the target whose fields it will later
    // clear.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails with the quoted field description if the id is absent from the
    // source, so after bind returns every field below is non-null.
    view = finder.findRequiredView(source, R.id.start_address, "field 'startAddress'");
    target.startAddress = finder.castView(view, R.id.start_address, "field 'startAddress'");
    view = finder.findRequiredView(source, R.id.end_address, "field 'endAddress'");
    target.endAddress = finder.castView(view, R.id.end_address, "field 'endAddress'");
    view = finder.findRequiredView(source, R.id.image_my_collection, "field 'imageMyCollection'");
    target.imageMyCollection = finder.castView(view, R.id.image_my_collection, "field 'imageMyCollection'");
    view = finder.findRequiredView(source, R.id.goods_name, "field 'goodsName'");
    target.goodsName = finder.castView(view, R.id.goods_name, "field 'goodsName'");
    view = finder.findRequiredView(source, R.id.goods_unity, "field 'goodsUnity'");
    target.goodsUnity = finder.castView(view, R.id.goods_unity, "field 'goodsUnity'");
    view = finder.findRequiredView(source, R.id.send_date, "field 'sendDate'");
    target.sendDate = finder.castView(view, R.id.send_date, "field 'sendDate'");
    view = finder.findRequiredView(source, R.id.goods_item_layout, "field 'goodsItemLayout'");
    target.goodsItemLayout = finder.castView(view, R.id.goods_item_layout, "field 'goodsItemLayout'");
    return unbinder;
  }

  /**
   * Simplest unbinder possible.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    // A subclass can override this to return an InnerUnbinder that also clears its own extra
    // fields.
    return new InnerUnbinder<T>(target);
  }

  /**
   * Simplest unbinder possible.
   */
  protected static class InnerUnbinder<T extends MyCollectionGoodsAdapter.MyCollectionGoodsViewHolder>
      implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second call finds target already null and throws, so each unbinder can be used once.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Dropping the reference releases the holder and also marks this unbinder as spent.
      target = null;
    }

    protected void unbind(T target) {
      target.startAddress = null;
      target.endAddress = null;
      target.imageMyCollection = null;
      target.goodsName = null;
      target.goodsUnity = null;
      target.sendDate = null;
      target.goodsItemLayout = null;
    }
  }
}
