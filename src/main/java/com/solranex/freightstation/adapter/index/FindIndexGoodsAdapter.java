/*
 * Lists goods entries on the index screen, using the index_line_find row layout, with each row
 * showing the origin, the destination and the commodity name. Tapping a row opens
 * WebGoodsDetailsActivity for that entry, passing the owner's user ID and the entry's ID.
 */
package com.solranex.freightstation.adapter.index;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solranex.freightstation.R;
import com.solranex.freightstation.activity.web.WebGoodsDetailsActivity;
import com.solranex.freightstation.entity.GoodsInfo;
import com.six.fastlibrary.base.BaseViewHolder;
import com.six.fastlibrary.base.NormalAdapter;

public class FindIndexGoodsAdapter extends NormalAdapter<GoodsInfo, FindIndexGoodsAdapter.ViewHolder> {

    @Override
    public FindIndexGoodsAdapter.ViewHolder createCustomViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(inflateView(R.layout.index_line_find, parent));
    }

    @Override
    public void bindCustomViewHolder(FindIndexGoodsAdapter.ViewHolder holder, final GoodsInfo lineInfo, int position) {
        // Province and city are joined with no separator; for example, province "Hebei" and city
        // "Shijiazhuang" give "HebeiShijiazhuang".
        holder.lineStartAddress.setText(lineInfo.getOriginProvinceName()+lineInfo.getOriginCityName());
        holder.lineEndAddress.setText(lineInfo.getDestinationProvinceName()+lineInfo.getDestinationCityName());
        // The passCity view shows the commodity name.
        holder.passCity.setText(lineInfo.getCommodityName());
        // A new listener is set on every bind, so a reused holder opens the entry it shows now;
        // "followId" carries the entry's own ID.
        holder.lineFindItemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, WebGoodsDetailsActivity.class);
                intent.putExtra("userId",lineInfo.getUserId());
                intent.putExtra("followId",lineInfo.getId());
                mContext.startActivity(intent);
            }
        });

    }

    /**
     * Holds the five views of one goods row; the constructor binds them from the item view before
     * the adapter writes any data.
     */
    class ViewHolder extends BaseViewHolder {
        @BindView(R.id.line_start_address)
        TextView lineStartAddress;
        @BindView(R.id.line_end_address)
        TextView lineEndAddress;
        @BindView(R.id.pass_city)
        TextView passCity;
        @BindView(R.id.line_transport_type)
        TextView lineTransportType;
        @BindView(R.id.line_find_item_layout)
        LinearLayout lineFindItemLayout;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
