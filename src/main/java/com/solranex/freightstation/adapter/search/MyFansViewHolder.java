/*
 * Holds the logo image, two container layouts and the name text of one fan row. The constructor
 * fills them from itemView through ButterKnife.bind, so the adapter can use them as soon as the
 * holder is constructed.
 */
package com.solranex.freightstation.adapter.search;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solranex.freightstation.R;
import com.six.fastlibrary.base.BaseViewHolder;

class MyFansViewHolder extends BaseViewHolder {

    @BindView(R.id.fans_logo_img)
    ImageView fansLogoImg;
    @BindView(R.id.fans_logo)
    RelativeLayout fansLogo;
    @BindView(R.id.fans_layout)
    RelativeLayout fansLayout;
    @BindView(R.id.fans_name)
    TextView fansName;

    public MyFansViewHolder(View itemView) {
        super(itemView);
        // Fails if itemView lacks any of the four bound ids.
        ButterKnife.bind(this,itemView);

    }

}
