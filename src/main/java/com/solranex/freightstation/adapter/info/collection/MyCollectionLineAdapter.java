/*
 * Shows a list of collected routes, one row per CollectionLine, and handles taps on the rows.
 * createCustomViewHolder inflates the row layout, and the holder binds its views by id.
 * bindCustomViewHolder writes origin, destination, publish time, condition and transport type into
 * those views, with "--" standing in for a null origin, destination or transport type. A tap on
 * the row opens WebLineDetailsActivity for the item, and a tap on the collection icon goes to the
 * optional MyClickListener.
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
import com.solranex.freightstation.activity.web.WebLineDetailsActivity;
import com.solranex.freightstation.entity.CollectionLine;
import com.six.fastlibrary.base.BaseViewHolder;
import com.six.fastlibrary.base.NormalAdapter;

public class MyCollectionLineAdapter extends NormalAdapter<CollectionLine, MyCollectionLineAdapter.MyCollectionLineViewHolder> {

    private MyClickListener myClickListener;

    @Override
    public MyCollectionLineViewHolder createCustomViewHolder(ViewGroup parent, int viewType) {
        View item = inflateView(R.layout.fragment_collection_line_item, parent);
        return new MyCollectionLineViewHolder(item);
    }

    @Override
    public void bindCustomViewHolder(final MyCollectionLineViewHolder holder, final CollectionLine collectionLine, final int position) {
        // A null origin shows "--". An empty string is not null, so it is shown as is and leaves
        // the view blank.
        if (collectionLine.getOrigin() != null) {
            holder.lineStartAddress.setText(collectionLine.getOrigin());
        } else {
            holder.lineStartAddress.setText("--");
        }
        if (collectionLine.getDestination() != null) {
            holder.lineEndAddress.setText(collectionLine.getDestination());
        } else {
            holder.lineEndAddress.setText("--");
        }
        // With no publish time the view's text is left unchanged. Otherwise a space is appended,
        // so "x" is shown as "x ".
        if (collectionLine.getPublishTime() != null) {
            holder.releaseTimeEd.setText(collectionLine.getPublishTime() + " ");
        }
        // Condition is written without a null check; TextView treats a null value as empty text.
        holder.editCarHight.setText(collectionLine.getCondition());
        if (collectionLine.getTransportType() != null) {
            // The transport type is shown in the view bound to pass_city.
            holder.passCity.setText(collectionLine.getTransportType());
        } else {
            holder.passCity.setText("--");
        }
        holder.lineFindItemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The detail screen gets the route's user id as "userId" and the route's own id as
                // "followId".
                Intent intent = new Intent(mContext, WebLineDetailsActivity.class);
                intent.putExtra("userId",collectionLine.getUserId());
                intent.putExtra("followId",collectionLine.getId());
                mContext.startActivity(intent);
            }
        });
        holder.imageMyCollection.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is read when the tap happens, so it can be set after binding; while
                // it is null, icon taps are ignored.
                if (myClickListener != null) {
                    myClickListener.OntopicClickListener(v, collectionLine, position);
                }
            }
        });
    }

    class MyCollectionLineViewHolder extends BaseViewHolder {
        @BindView(R.id.line_start_address)
        TextView lineStartAddress;
        @BindView(R.id.line_end_address)
        TextView lineEndAddress;
        @BindView(R.id.text1)
        TextView text1;
        @BindView(R.id.pass_city)
        TextView passCity;
        @BindView(R.id.text0)
        TextView text0;
        @BindView(R.id.edit_car_hight)
        TextView editCarHight;
        @BindView(R.id.time_c)
        TextView timeC;
        @BindView(R.id.release_time_ed)
        TextView releaseTimeEd;
        @BindView(R.id.line_find_item_layout)
        LinearLayout lineFindItemLayout;
        @BindView(R.id.image_my_collection)
        ImageView imageMyCollection;

        public MyCollectionLineViewHolder(View itemView) {

            super(itemView);
            // Binding here sets all ten fields before bindCustomViewHolder first uses this holder.
            ButterKnife.bind(this, itemView);
        }
    }

    public void setMyClickListener(MyClickListener myClickListener) {
        this.myClickListener = myClickListener;
    }

    public interface MyClickListener {
        /**
         * Receives the tapped icon view, the bound route and the position the row had when it was
         * bound.
         */
        public void OntopicClickListener(View v, CollectionLine collectionLine, int position);
    }
}
