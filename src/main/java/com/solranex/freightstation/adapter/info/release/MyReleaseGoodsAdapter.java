/*
 * Shows the user's posted goods as a list of swipeable rows, one GoodsInfo per row, on top of
 * NormalAdapter. createCustomViewHolder inflates a row, and the holder's constructor binds its
 * views through ButterKnife. bindCustomViewHolder then fills in the addresses, name, weight, dates
 * and collection count, and attaches click handlers. The four listener fields are set through
 * setters. The handlers read those fields when the click happens, not when the row is bound, so a
 * listener set after binding still receives clicks from rows already shown.
 */
package com.solranex.freightstation.adapter.info.release;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solranex.freightstation.R;
import com.solranex.freightstation.entity.GoodsInfo;
import com.six.fastlibrary.base.BaseViewHolder;
import com.six.fastlibrary.base.NormalAdapter;
import com.six.fastlibrary.utils.StringUtils;
import com.ssyijiu.swipelayout.SwipeLayout;

import java.text.SimpleDateFormat;
import java.util.Date;

public class MyReleaseGoodsAdapter extends NormalAdapter<GoodsInfo, MyReleaseGoodsAdapter.MyReleaseGoodsViewHolder> {

    /**
     * Receives clicks on the row's delete view (tvDelete).
     */
    private MyClickListener myClickListener;
    /**
     * Receives clicks on the row's update view (tvUpdate).
     */
    private UpdateClickListener updateClickListener;
    /**
     * Receives clicks on the whole row layout; package-private, unlike the other listener fields.
     */
    OnItemClickListener onItemClickListener;
    /**
     * Receives clicks on the collection-count view (toCllection).
     */
    private ToCollectionGoodsClickListener toCollectionGoodsClickListener;

    @Override
    public MyReleaseGoodsViewHolder createCustomViewHolder(ViewGroup parent, int viewType) {
        View view = inflateView(R.layout.fragment_release_goods, parent);
        return new MyReleaseGoodsViewHolder(view);
    }

    /**
     * Callback used for the delete view; it gets the clicked view, the row's item and its
     * position.
     */
    public interface MyClickListener {
        void OntopicClickListener(View v, GoodsInfo goodsInfo, int position);
    }

    public interface OnItemClickListener {
        void onItemClick(GoodsInfo goodsInfo, int position);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public void bindCustomViewHolder(MyReleaseGoodsViewHolder holder, final GoodsInfo goodsInfo, final int position) {
        // For a null item nothing is written and no click handlers are attached during this bind.
        if (goodsInfo != null) {
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
            Date curDate = new Date(System.currentTimeMillis());
            formatter.format(curDate);

            // Start address rule, with names joined without a separator: if the province equals
            // the city and the county is null, only the city is shown (province "A", city "A"
            // gives "A"); otherwise a non-empty county gives city plus county; otherwise province
            // plus city. The province name must be non-null because equals is called on it.
            if (goodsInfo.getOriginProvinceName().equals(goodsInfo.getOriginCityName()) && goodsInfo.getOriginCountyName() == null) {
                holder.startAddress.setText(goodsInfo.getOriginCityName());

            } else if (!StringUtils.isEmpty(goodsInfo.getOriginCountyName())) {
                holder.startAddress.setText(goodsInfo.getOriginCityName() + goodsInfo.getOriginCountyName());

            } else {
                holder.startAddress.setText(goodsInfo.getOriginProvinceName() + goodsInfo.getOriginCityName());

            }

            // Same three-way rule as the start address, applied to the destination names; the
            // destination province must also be non-null.
            if (goodsInfo.getDestinationProvinceName().equals(goodsInfo.getDestinationCityName())
                    && goodsInfo.getDestinationCountyName() == null) {
                holder.endAddress.setText(goodsInfo.getDestinationCityName());
            } else if (!StringUtils.isEmpty(goodsInfo.getDestinationCountyName())) {
                holder.endAddress.setText(goodsInfo.getDestinationCityName() + goodsInfo.getDestinationCountyName());
            } else {
                holder.endAddress.setText(goodsInfo.getDestinationProvinceName() + goodsInfo.getDestinationCityName());
            }
            if (goodsInfo.getCommodityName() == null) {
                holder.goodsName.setText("--");
            } else {
                holder.goodsName.setText(goodsInfo.getCommodityName());
            }
            // A fixed label followed by the count; the trailing empty string keeps the expression
            // a String.
            holder.toCllection.setText("收藏数量" + goodsInfo.getCount() + "");
            // The weight or volume is followed directly by its unit, with no space between them.
            holder.goodsUnity.setText(goodsInfo.getWeightVolume() + goodsInfo.getWeightVolumeUnit());
            holder.sendDate.setText(goodsInfo.getSendTime());
            holder.goodsName.setText(goodsInfo.getCommodityName());
            // Shows only the first ten characters of the publish time; a string shorter than ten
            // characters makes substring throw.
            holder.releaseTime.setText(goodsInfo.getPublishTime().substring(0, 10));

            // Each handler captures this bind's goodsInfo and position, which are final for that
            // reason, and does nothing while its listener is unset.
            holder.tvDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (myClickListener != null)
                        myClickListener.OntopicClickListener(v, goodsInfo, position);
                }
            });

            holder.tvUpdate.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (updateClickListener != null)
                        updateClickListener.OntopicClickListener(v, goodsInfo, position);
                }
            });

            // Unlike the other handlers, this one calls the listener directly, so
            // setOnItemClickListener must be called before any row is tapped.
            holder.goodsItemLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemClickListener.onItemClick(goodsInfo, position);
                }
            });

            holder.toCllection.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (toCollectionGoodsClickListener != null)
                        toCollectionGoodsClickListener.OntopicClickListener(view, goodsInfo, position);
                }
            });
        }
    }

    public interface ToCollectionGoodsClickListener {
        void OntopicClickListener(View view, GoodsInfo goodsInfo, int position);
    }

    public void setToCollectionGoodsClickListener(ToCollectionGoodsClickListener toCollectionGoodsClickListener) {
        this.toCollectionGoodsClickListener = toCollectionGoodsClickListener;
    }

    public void setUpdateClickListener(UpdateClickListener updateClickListener) {
        this.updateClickListener = updateClickListener;
    }


    public interface UpdateClickListener {
        void OntopicClickListener(View v, GoodsInfo goodsInfo, int position);
    }

    public void setMyClickListener(MyClickListener myClickListener) {
        this.myClickListener = myClickListener;
    }

    /**
     * The fields are package-private so that the ViewBinder class in this package can assign them.
     */
    class MyReleaseGoodsViewHolder extends BaseViewHolder {

        @BindView(R.id.release_time)
        TextView releaseTime;
        @BindView(R.id.start_address)
        TextView startAddress;
        @BindView(R.id.end_address)
        TextView endAddress;
        @BindView(R.id.goods_name)
        TextView goodsName;
        @BindView(R.id.goods_unity)
        TextView goodsUnity;
        @BindView(R.id.time_c_n)
        TextView timeCN;
        @BindView(R.id.send_date)
        TextView sendDate;
        @BindView(R.id.to_cllection)
        TextView toCllection;
        @BindView(R.id.goods_item_layout)
        LinearLayout goodsItemLayout;
        @BindView(R.id.tv_update)
        TextView tvUpdate;
        @BindView(R.id.tv_delete)
        TextView tvDelete;
        @BindView(R.id.release_swipeLayout)
        SwipeLayout releaseSwipeLayout;

        public MyReleaseGoodsViewHolder(View itemView) {
            super(itemView);
            // Binding runs in the constructor, so every field is set before bindCustomViewHolder
            // first uses the holder.
            ButterKnife.bind(this, itemView);
        }
    }
}
