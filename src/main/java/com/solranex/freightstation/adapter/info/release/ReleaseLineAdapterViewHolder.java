/*
 * Holds the nine views of one release-line row. ButterKnife fills the views from the row view in
 * the constructor. The class and its fields are package-private, so ReleaseLineAdapter and the
 * binder in this package can reach them directly.
 */
package com.solranex.freightstation.adapter.info.release;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solranex.freightstation.R;

class ReleaseLineAdapterViewHolder extends RecyclerView.ViewHolder{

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

    public ReleaseLineAdapterViewHolder(View itemView) {
        super(itemView);
        // Binding here means every field is set before the adapter's onBindViewHolder reads
        // lineStartAddress, lineEndAddress or text0.
        ButterKnife.bind(this, itemView);

    }
}
