/*
 * Shows a list of collected goods, one row per CollectionGoods, and handles taps on the rows.
 * createCustomViewHolder inflates the row layout, and the holder binds its views by id in its
 * constructor. bindCustomViewHolder then fills the texts and attaches two click handlers. A tap on
 * the collection icon goes to the optional MyClickListener, and a tap on the row opens
 * WebGoodsDetailsActivity for that item.
 */
package com.solranex.freightstation.adapter.info.collection;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solranex.freightstation.R;
import com.solranex.freightstation.activity.web.WebGoodsDetailsActivity;
import com.solranex.freightstation.entity.CollectionGoods;
import com.six.fastlibrary.base.BaseViewHolder;
import com.six.fastlibrary.base.NormalAdapter;

public class MyCollectionGoodsAdapter extends NormalAdapter<CollectionGoods, MyCollectionGoodsAdapter.MyCollectionGoodsViewHolder> {

    /**
     * Read when a tap happens, not at bind time, so it can be set or replaced after rows are
     * bound; while it is null, icon taps do nothing.
     */
    private MyClickListener myClickListener;

    @Override
    public MyCollectionGoodsViewHolder createCustomViewHolder(ViewGroup parent, int viewType) {
        View item = inflateView(R.layout.fragment_collection_goods_item, parent);
        return new MyCollectionGoodsViewHolder(item);
    }

    @Override
    public void bindCustomViewHolder(final MyCollectionGoodsViewHolder holder, final CollectionGoods collectionGoods, final int position) {
        holder.startAddress.setText(collectionGoods.getOriginDetailAddress());
        holder.endAddress.setText(collectionGoods.getDestinationDetailAddress());
        holder.goodsUnity.setText(collectionGoods.getSupplyDetail());
        holder.goodsName.setText(collectionGoods.getCommodityName());
        holder.sendDate.setText(collectionGoods.getPublishTime());
        // Each bind replaces the listeners left from the holder's previous item, so a reused
        // holder reports the goods and position it was last bound with.
        holder.imageMyCollection.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (myClickListener != null) {
                    myClickListener.OntopicClickListener(v, collectionGoods, position);
                }
            }
        });
        holder.goodsItemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The detail screen gets the item's user id as the "userId" extra and the item's
                // own id as "followId".
                Intent intent = new Intent(mContext, WebGoodsDetailsActivity.class);
                intent.putExtra("userId",collectionGoods.getUserId());
                intent.putExtra("followId",collectionGoods.getId());
                mContext.startActivity(intent);
            }
        });
    }

    class MyCollectionGoodsViewHolder extends BaseViewHolder {
        @BindView(R.id.start_address)
        TextView startAddress;
        @BindView(R.id.end_address)
        TextView endAddress;
        @BindView(R.id.image_my_collection)
        ImageView imageMyCollection;
        @BindView(R.id.goods_name)
        TextView goodsName;
        @BindView(R.id.goods_unity)
        TextView goodsUnity;
        @BindView(R.id.send_date)
        TextView sendDate;
        @BindView(R.id.goods_item_layout)
        LinearLayout goodsItemLayout;

        public MyCollectionGoodsViewHolder(View itemView) {
            super(itemView);
            // Binding in the constructor means every field is set before bindCustomViewHolder
            // first runs on this holder.
            ButterKnife.bind(this, itemView);
        }
    }

    public void setMyClickListener(MyClickListener myClickListener) {
        this.myClickListener = myClickListener;
    }

    public interface MyClickListener {
        /**
         * Receives the tapped icon view, the bound goods and the position the row had when it was
         * bound.
         */
        public void OntopicClickListener(View v, CollectionGoods collectionGoods, int position);
    }
}
