/*
 * Row holder for EnterpriseGoodsAdapter. It binds the same two view IDs as
 * EnterpriseAdapterViewHolder, and the constructor fills both fields from the item view before any
 * data is bound.
 */
package com.solranex.freightstation.adapter.index;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solranex.freightstation.R;
import com.six.fastlibrary.base.BaseViewHolder;

class EnterpriseGoodsAdapterViewHolder extends BaseViewHolder {

    @BindView(R.id.enterprise_image_logo)
    ImageView Image;
    @BindView(R.id.tv_companyname)
    TextView Name;

    public EnterpriseGoodsAdapterViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

}
