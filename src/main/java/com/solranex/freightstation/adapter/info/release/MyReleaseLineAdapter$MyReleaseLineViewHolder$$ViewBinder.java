/*
 * Connects each view field of MyReleaseLineViewHolder to its view in the row layout, and later
 * clears those fields. bind looks up every resource id under source, casts the view to the field's
 * declared type and stores it on the target. It then returns an InnerUnbinder that holds the same
 * target, and calling unbind on that nulls the same fourteen fields. The lookups and the reset
 * list must cover the same fields, so adding a bound field means adding it in both places.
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

public class MyReleaseLineAdapter$MyReleaseLineViewHolder$$ViewBinder<T extends MyReleaseLineAdapter.MyReleaseLineViewHolder> implements ViewBinder<T> {
    /**
     * findRequiredView throws when the id is absent under source, and castView throws when the
     * view is not the field's type. The quoted field description is only used in those error
     * messages.
     */
    @Override public Unbinder bind(Finder finder, T target, Object source) {
        // The unbinder is created before any lookup. If a lookup throws, the caller never receives
        // it, and fields assigned up to that point stay set.
        InnerUnbinder<T> unbinder = createUnbinder(target);
        View view;
        view = finder.findRequiredView(source, R.id.release_time, "field 'releaseTime'");
        target.releaseTime = finder.<TextView>castView(view, R.id.release_time, "field 'releaseTime'");
        view = finder.findRequiredView(source, R.id.line_start_address, "field 'lineStartAddress'");
        target.lineStartAddress = finder.<TextView>castView(view, R.id.line_start_address, "field 'lineStartAddress'");
        view = finder.findRequiredView(source, R.id.line_end_address, "field 'lineEndAddress'");
        target.lineEndAddress = finder.<TextView>castView(view, R.id.line_end_address, "field 'lineEndAddress'");
        view = finder.findRequiredView(source, R.id.text1, "field 'text1'");
        target.text1 = finder.<TextView>castView(view, R.id.text1, "field 'text1'");
        view = finder.findRequiredView(source, R.id.pass_city, "field 'passCity'");
        target.passCity = finder.<TextView>castView(view, R.id.pass_city, "field 'passCity'");
        view = finder.findRequiredView(source, R.id.text0, "field 'text0'");
        target.text0 = finder.<TextView>castView(view, R.id.text0, "field 'text0'");
        view = finder.findRequiredView(source, R.id.edit_car_hight, "field 'editCarHight'");
        target.editCarHight = finder.<TextView>castView(view, R.id.edit_car_hight, "field 'editCarHight'");
        view = finder.findRequiredView(source, R.id.time_c, "field 'timeC'");
        target.timeC = finder.<TextView>castView(view, R.id.time_c, "field 'timeC'");
        view = finder.findRequiredView(source, R.id.release_time_ed, "field 'releaseTimeEd'");
        target.releaseTimeEd = finder.<TextView>castView(view, R.id.release_time_ed, "field 'releaseTimeEd'");
        // The layout id to_cllection and the field toCollectionLine differ in spelling, so the id
        // string must match the layout exactly.
        view = finder.findRequiredView(source, R.id.to_cllection, "field 'toCollectionLine'");
        target.toCollectionLine = finder.<TextView>castView(view, R.id.to_cllection, "field 'toCollectionLine'");
        view = finder.findRequiredView(source, R.id.line_find_item_layout, "field 'lineFindItemLayout'");
        target.lineFindItemLayout = finder.<LinearLayout>castView(view, R.id.line_find_item_layout, "field 'lineFindItemLayout'");
        view = finder.findRequiredView(source, R.id.tv_update, "field 'tvUpdate'");
        target.tvUpdate = finder.<TextView>castView(view, R.id.tv_update, "field 'tvUpdate'");
        view = finder.findRequiredView(source, R.id.tv_delete, "field 'tvDelete'");
        target.tvDelete = finder.<TextView>castView(view, R.id.tv_delete, "field 'tvDelete'");
        view = finder.findRequiredView(source, R.id.release_swipeLayout, "field 'releaseSwipeLayout'");
        target.releaseSwipeLayout = finder.<SwipeLayout>castView(view, R.id.release_swipeLayout, "field 'releaseSwipeLayout'");
        return unbinder;
    }

    /**
     * This is protected so a subclass can return its own InnerUnbinder subclass that clears extra
     * fields.
     */
    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder<T>(target);
    }

    /**
     * Keeps a reference to the bound holder until unbind runs, and then drops it.
     */
    protected static class InnerUnbinder<T extends MyReleaseLineAdapter.MyReleaseLineViewHolder> implements Unbinder {
        private T target;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        /**
         * This is final, so the cleared-state check cannot be bypassed. A second call finds target
         * null and throws instead of clearing twice.
         */
        @Override public final void unbind() {
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            unbind(target);
            // Setting target to null marks the bindings as cleared and releases the holder.
            target = null;
        }

        /**
         * Subclasses override this hook to clear more fields. It is only reached through unbind(),
         * and always with a non-null target.
         */
        protected void unbind(T target) {
            target.releaseTime = null;
            target.lineStartAddress = null;
            target.lineEndAddress = null;
            target.text1 = null;
            target.passCity = null;
            target.text0 = null;
            target.editCarHight = null;
            target.timeC = null;
            target.releaseTimeEd = null;
            target.toCollectionLine = null;
            target.lineFindItemLayout = null;
            target.tvUpdate = null;
            target.tvDelete = null;
            target.releaseSwipeLayout = null;
        }
    }
}
