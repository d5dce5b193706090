/*
 * Supplies list rows for String items, each inflated from the index_line_find layout.
 * bindCustomViewHolder sets nothing, so each row shows the layout's own content regardless of its
 * string.
 */
package com.solranex.freightstation.adapter.search;

import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.solranex.freightstation.R;
import com.six.fastlibrary.base.BaseViewHolder;
import com.six.fastlibrary.base.NormalAdapter;

public class LineAdapter extends NormalAdapter<String, LineAdapter.ViewHolder> {

    @Override
    public ViewHolder createCustomViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(inflateView(R.layout.index_line_find, parent));
    }

    @Override
    public void bindCustomViewHolder(ViewHolder holder, String arrBean, int position) {

    }

    class ViewHolder extends BaseViewHolder {



        public ViewHolder(View itemView) {
            super(itemView);
            // No fields are declared in this holder, so this bind has nothing to fill.
            ButterKnife.bind(this, itemView);
        }

    }
}
