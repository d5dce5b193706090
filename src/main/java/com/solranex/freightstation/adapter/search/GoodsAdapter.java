/*
 * Supplies list rows for String items, each inflated from the index_good_find layout.
 * bindCustomViewHolder sets nothing, so every row shows the layout's own content whatever its
 * string holds.
 */
package com.solranex.freightstation.adapter.search;

import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.solranex.freightstation.R;
import com.six.fastlibrary.base.BaseViewHolder;
import com.six.fastlibrary.base.NormalAdapter;

public class GoodsAdapter extends NormalAdapter<String, GoodsAdapter.MyViewHolder> {


    @Override
    public MyViewHolder createCustomViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(inflateView(R.layout.index_good_find, parent));
    }

    @Override
    public void bindCustomViewHolder(MyViewHolder holder, String string, int position) {

    }

    class MyViewHolder extends BaseViewHolder {



        public MyViewHolder(View itemView) {
            super(itemView);
            // The holder declares no bound fields, so this bind has nothing to fill.
            ButterKnife.bind(this, itemView);
        }
    }
}
