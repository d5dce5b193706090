/*
 * Lists stations with their company name and detail address. A row tap passes the Prepare and its
 * position to the listener set through setMyClickListener, and is ignored while no listener is
 * set.
 */
package com.solranex.freightstation.adapter.map;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.solranex.freightstation.R;
import com.solranex.freightstation.entity.Prepare;
import com.six.fastlibrary.base.BaseViewHolder;
import com.six.fastlibrary.base.NormalAdapter;

//地图配货站列表
public class MapAdapter extends NormalAdapter<Prepare, MapAdapter.MapViewHolder> {
    private MyClickListener myClickListener;

    @Override
    public MapViewHolder createCustomViewHolder(ViewGroup parent, int viewType) {
        return new MapViewHolder(inflateView(R.layout.map_item, parent));
    }

    @Override
    public void bindCustomViewHolder(MapViewHolder holder, final Prepare prepare, final int position) {
        holder.mapItemName.setText(prepare.getCompanyName());
        holder.mapItemAddress.setText(prepare.getDetailAddress());
        // The click handler is set again on every bind, replacing the one left by the recycled
        // row's previous item.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (myClickListener != null)
                    myClickListener.OntopicClickListener(v, prepare, position);
            }
        });
    }

    public void setMyClickListener(MyClickListener myClickListener) {
        this.myClickListener = myClickListener;
    }

    public interface MyClickListener {
        void OntopicClickListener(View v, Prepare data, int position);
    }

    class MapViewHolder extends BaseViewHolder {
        TextView mapItemName;
        TextView mapItemAddress;

        public MapViewHolder(View view) {
            super(view);
            // Both views are looked up once per holder and reused on every bind.
            mapItemName = (TextView) view.findViewById(R.id.map_item_name);
            mapItemAddress = (TextView) view.findViewById(R.id.map_item_address);
        }
    }
}
