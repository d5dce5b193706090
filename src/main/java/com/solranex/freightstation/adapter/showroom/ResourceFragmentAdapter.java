/*
 * Lists GoodsInfo entries as rows from resource_fragment_item showing route, commodity, quantity
 * and send time. createCustomViewHolder inflates the row, and the holder binds its five TextViews
 * in its constructor. bindCustomViewHolder then writes one entry's fields into them.
 */
package com.solranex.freightstation.adapter.showroom;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solranex.freightstation.R;
import com.solranex.freightstation.entity.GoodsInfo;
import com.six.fastlibrary.base.BaseViewHolder;
import com.six.fastlibrary.base.NormalAdapter;

public class ResourceFragmentAdapter extends NormalAdapter<GoodsInfo,ResourceFragmentAdapter.ResourceViewHolder> {
    @Override
    public ResourceViewHolder createCustomViewHolder(ViewGroup parent, int viewType) {
        View view=inflateView(R.layout.resource_fragment_item,parent);
        return new ResourceViewHolder(view);
    }

    @Override
    public void bindCustomViewHolder(ResourceViewHolder holder, GoodsInfo goodsInfo, int position) {
        // Province and city are concatenated with no separator between them. The destination on
        // the next line is built the same way.
        holder.startLocation.setText(goodsInfo.getOriginProvinceName() + goodsInfo.getOriginCityName());
        holder.endLocation.setText(goodsInfo.getDestinationProvinceName() + goodsInfo.getDestinationCityName());
        holder.thingsName.setText(goodsInfo.getCommodityName());
        // The amount is followed directly by its unit, with no space between them.
        holder.thingsCount.setText(goodsInfo.getWeightVolume()+goodsInfo.getWeightVolumeUnit());
        holder.startTime.setText(goodsInfo.getSendTime());

    }

    class ResourceViewHolder extends BaseViewHolder{
        @BindView(R.id.start_location)
        TextView startLocation;
        @BindView(R.id.end_location)
        TextView endLocation;
        @BindView(R.id.things_name)
        TextView thingsName;
        @BindView(R.id.things_count)
        TextView thingsCount;
        @BindView(R.id.start_time)
        TextView startTime;

        public ResourceViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
