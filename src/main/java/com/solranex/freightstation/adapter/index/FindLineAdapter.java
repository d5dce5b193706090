/*
 * Shows each LineInfo as a row with its origin and destination, and opens the line detail page
 * when the row is tapped. createCustomViewHolder inflates index_line_find and wraps it in a
 * ViewHolder, whose constructor binds the widgets. bindCustomViewHolder then fills the two address
 * texts and attaches a click listener that carries that row's ids.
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
import com.solranex.freightstation.activity.web.WebLineDetailsActivity;
import com.solranex.freightstation.entity.LineInfo;
import com.six.fastlibrary.base.BaseViewHolder;
import com.six.fastlibrary.base.NormalAdapter;
import com.six.fastlibrary.utils.StringUtils;

public class FindLineAdapter extends NormalAdapter<LineInfo, FindLineAdapter.ViewHolder> {

    @Override
    public ViewHolder createCustomViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(inflateView(R.layout.index_line_find, parent));
    }

    @Override
    public void bindCustomViewHolder(ViewHolder holder, final LineInfo lineInfo, int position) {

        // Both branches set the text, so a reused holder never keeps a previous row's origin; when
        // StringUtils reports it empty, "--" is shown instead.
        if (!StringUtils.isEmpty(lineInfo.getOrigin())) {
            holder.lineStartAddress.setText(lineInfo.getOrigin());
        } else {
            holder.lineStartAddress.setText("--");
        }

        // The destination follows the same rule: its own text, or "--" when empty.
        if (!StringUtils.isEmpty(lineInfo.getDestination())) {
            holder.lineEndAddress.setText(lineInfo.getDestination());
        } else {
            holder.lineEndAddress.setText("--");
        }

        // A new listener is attached on every bind and replaces the old one; it captures the final
        // lineInfo, so a tap uses this row's data even after the holder is reused.
        holder.lineFindItemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, WebLineDetailsActivity.class);
                // The line's user id goes under "userId" and the line's own id under "followId".
                intent.putExtra("userId", lineInfo.getUserId());
                intent.putExtra("followId", lineInfo.getId());
                mContext.startActivity(intent);
            }
        });

    }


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
        public ViewHolder(View view) {
            super(view);
            // Fills the @BindView fields from the inflated view, so they are ready once the
            // constructor returns.
            ButterKnife.bind(this, view);
        }

    }
}
