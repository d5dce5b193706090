/*
 * Binds six views inside one row of MyReleaseGoodsAdapter1 to its view holder's fields by resource
 * id, and returns an unbinder that clears them. Each id is looked up with findRequiredView and
 * given the field's type with castView. A missing or mistyped view ends bind with an error that
 * names the field. InnerUnbinder works once: unbind nulls the six fields and then forgets the
 * holder.
 */
package com.solranex.freightstation.adapter.info.release;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.solranex.freightstation.R;

public class MyReleaseGoodsAdapter1$MyReleaseGoodsViewHolder$$ViewBinder<T extends MyReleaseGoodsAdapter1.MyReleaseGoodsViewHolder> implements ViewBinder<T> {
    @Override
    public Unbinder bind(final Finder finder, final T target, Object source) {
        // Created first but returned only after all six lookups succeed.
        InnerUnbinder unbinder = createUnbinder(target);
        View view;
        // findRequiredView fails if the id is absent; castView then fits the view to the field's
        // declared type.
        view = finder.findRequiredView(source, R.id.start_address, "field 'startAddress'");
        target.startAddress = finder.castView(view, R.id.start_address, "field 'startAddress'");
        view = finder.findRequiredView(source, R.id.end_address, "field 'endAddress'");
        target.endAddress = finder.castView(view, R.id.end_address, "field 'endAddress'");
        view = finder.findRequiredView(source, R.id.goods_name, "field 'goodsName'");
        target.goodsName = finder.castView(view, R.id.goods_name, "field 'goodsName'");
        view = finder.findRequiredView(source, R.id.goods_unity, "field 'goodsUnity'");
        target.goodsUnity = finder.castView(view, R.id.goods_unity, "field 'goodsUnity'");
        view = finder.findRequiredView(source, R.id.time_c_n, "field 'timeCN'");
        target.timeCN = finder.castView(view, R.id.time_c_n, "field 'timeCN'");
        view = finder.findRequiredView(source, R.id.goods_item_layout, "field 'goodsItemLayout'");
        target.goodsItemLayout = finder.castView(view, R.id.goods_item_layout, "field 'goodsItemLayout'");
        return unbinder;
    }

    /**
     * Protected so that a subclass can supply an unbinder that clears more fields.
     */
    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder(target);
    }

    protected static class InnerUnbinder<T extends MyReleaseGoodsAdapter1.MyReleaseGoodsViewHolder> implements Unbinder {
        private T target;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // Nulling the target after the fields are cleared makes any second call throw.
            if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
            unbind(this.target);
            this.target = null;
        }

        /**
         * Clears exactly the fields that bind assigned.
         */
        protected void unbind(T target) {
            target.startAddress = null;
            target.endAddress = null;
            target.goodsName = null;
            target.goodsUnity = null;
            target.timeCN = null;
            target.goodsItemLayout = null;
        }
    }
}
