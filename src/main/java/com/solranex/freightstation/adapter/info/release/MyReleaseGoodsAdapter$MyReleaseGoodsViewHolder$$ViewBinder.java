/*
 * Binds twelve views inside one row of MyReleaseGoodsAdapter to the matching fields of its view
 * holder, looked up by resource id, and returns an unbinder that later clears those fields. bind
 * looks up each id with findRequiredView and then uses castView to give the result the field's
 * type. The description string passed with each id names the field in the error raised when the
 * view is absent or has the wrong type. InnerUnbinder keeps the holder until unbind is called
 * once; that call nulls every field and drops the holder.
 */
package com.solranex.freightstation.adapter.info.release;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.solranex.freightstation.R;
import com.ssyijiu.swipelayout.SwipeLayout;

public class MyReleaseGoodsAdapter$MyReleaseGoodsViewHolder$$ViewBinder<T extends MyReleaseGoodsAdapter.MyReleaseGoodsViewHolder> implements ViewBinder<T> {
    @Override
    public Unbinder bind(final Finder finder, final T target, Object source) {
        // The unbinder is created before any lookup, but it is only returned if every lookup below
        // succeeds; a missing view ends bind with an error instead.
        InnerUnbinder unbinder = createUnbinder(target);
        View view;
        // Each field takes two steps: findRequiredView fails if the id is not present under
        // source, and castView then checks that the view fits the field's declared type.
        view = finder.findRequiredView(source, R.id.release_time, "field 'releaseTime'");
        target.releaseTime = finder.castView(view, R.id.release_time, "field 'releaseTime'");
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
        view = finder.findRequiredView(source, R.id.send_date, "field 'sendDate'");
        target.sendDate = finder.castView(view, R.id.send_date, "field 'sendDate'");
        view = finder.findRequiredView(source, R.id.to_cllection, "field 'toCllection'");
        target.toCllection = finder.castView(view, R.id.to_cllection, "field 'toCllection'");
        view = finder.findRequiredView(source, R.id.goods_item_layout, "field 'goodsItemLayout'");
        target.goodsItemLayout = finder.castView(view, R.id.goods_item_layout, "field 'goodsItemLayout'");
        view = finder.findRequiredView(source, R.id.tv_update, "field 'tvUpdate'");
        target.tvUpdate = finder.castView(view, R.id.tv_update, "field 'tvUpdate'");
        view = finder.findRequiredView(source, R.id.tv_delete, "field 'tvDelete'");
        target.tvDelete = finder.castView(view, R.id.tv_delete, "field 'tvDelete'");
        view = finder.findRequiredView(source, R.id.release_swipeLayout, "field 'releaseSwipeLayout'");
        target.releaseSwipeLayout = finder.castView(view, R.id.release_swipeLayout, "field 'releaseSwipeLayout'");
        return unbinder;
    }

    /**
     * Protected so that a subclass can return its own InnerUnbinder subclass, for example one that
     * overrides unbind(T) to clear more fields.
     */
    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder(target);
    }

    protected static class InnerUnbinder<T extends MyReleaseGoodsAdapter.MyReleaseGoodsViewHolder> implements Unbinder {
        private T target;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // The target is nulled only after its fields are cleared, so a second call finds null
            // and throws; each unbinder can be used once.
            if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
            unbind(this.target);
            this.target = null;
        }

        /**
         * Nulls exactly the twelve fields that bind assigned, so the holder no longer holds
         * references to the row's views.
         */
        protected void unbind(T target) {
            target.releaseTime = null;
            target.startAddress = null;
            target.endAddress = null;
            target.goodsName = null;
            target.goodsUnity = null;
            target.timeCN = null;
            target.sendDate = null;
            target.toCllection = null;
            target.goodsItemLayout = null;
            target.tvUpdate = null;
            target.tvDelete = null;
            target.releaseSwipeLayout = null;
        }
    }
}
