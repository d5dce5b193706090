/*
 * Lists freight stations and colors the current search keyword orange where it appears in a
 * station's name, business area or address. The keyword is kept in the adapter and read on every
 * bind, so the search screen sets it before rows are bound. Each row shows the company logo, the
 * supply and capacity counts, and opens StationShowActivity for that station when tapped.
 */
package com.solranex.freightstation.adapter.index;

import android.content.Intent;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.solranex.freightstation.R;
import com.solranex.freightstation.activity.web.StationShowActivity;
import com.solranex.freightstation.entity.Station;
import com.six.fastlibrary.base.BaseViewHolder;
import com.six.fastlibrary.base.NormalAdapter;

public class FindGoodsAdapter extends NormalAdapter<Station, FindGoodsAdapter.ViewHolder> {

    /**
     * Text to highlight; it must not be null, because contains and indexOf are called with it
     * during binding.
     */
    private String keyWords;

    public FindGoodsAdapter() {
        // With the empty default, contains is true and indexOf gives 0, so each span runs from 0
        // to 0 and no character is colored.
        keyWords = "";
    }

    public String getKeyWords() {
        return keyWords;
    }

    /**
     * Only stores the keyword; rows already on screen keep their old coloring until they are bound
     * again.
     */
    public void setKeyWords(String keyWords) {
        this.keyWords = keyWords;
    }

    @Override
    public FindGoodsAdapter.ViewHolder createCustomViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(inflateView(R.layout.activity_recyclerview, parent));
    }

    @Override
    public void bindCustomViewHolder(final FindGoodsAdapter.ViewHolder holder, final Station ls, int position) {
        // A logo that is null or empty falls back to the bundled morent image; otherwise Glide
        // loads the logo value.
        if (ls.getCompanyLogo() != null && !ls.getCompanyLogo().equals("")) {
            Glide.with(getContext()).load(ls.getCompanyLogo()).into(holder.Image);
        } else {
            Glide.with(getContext()).load(R.mipmap.morent).into(holder.Image);
        }
        if (ls != null && ls.getCompanyName() != null) {
            // Only the first match is colored. For name "ABC Freight" and keyword "Freight",
            // indexOf gives 4 and end is 4 + 7 = 11, so characters 4 to 10 turn orange.
            if (ls.getCompanyName().contains(keyWords)) {
                SpannableString spannableString = new SpannableString(ls.getCompanyName());
                ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#ff8400"));
                int start = ls.getCompanyName().indexOf(keyWords);
                int end = start + keyWords.length();
                spannableString.setSpan(colorSpan, start, end, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                holder.Title.setText(spannableString);
            } else {
                holder.Title.setText(ls.getCompanyName());
            }
            // Business area goes to Text2 under the same first-match coloring rule as the name.
            if (ls.getBusinessArea().contains(keyWords)) {
                SpannableString spannableString = new SpannableString(ls.getBusinessArea());
                ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#ff8400"));
                int start = ls.getBusinessArea().indexOf(keyWords);
                int end = start + keyWords.length();
                spannableString.setSpan(colorSpan, start, end, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                holder.Text2.setText(spannableString);
            } else {
                holder.Text2.setText(ls.getBusinessArea());
            }
            // Detail address goes to Text, again coloring only its first keyword match.
            if (ls.getDetailAddress().contains(keyWords)) {
                SpannableString spannableString = new SpannableString(ls.getDetailAddress());
                ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#ff8400"));
                int start = ls.getDetailAddress().indexOf(keyWords);
                int end = start + keyWords.length();
                spannableString.setSpan(colorSpan, start, end, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                holder.Text.setText(spannableString);
            } else {
                holder.Text.setText(ls.getDetailAddress());
            }
        } else {
            // A missing company name shows "--", and the address and area are set without any
            // coloring.
            holder.Title.setText("--");
            holder.Text.setText(ls.getDetailAddress());
            holder.Text2.setText(ls.getBusinessArea());
        }
        // Adding an empty string makes the count into text, so setText takes it as characters and
        // not as a resource ID.
        holder.page.setText(ls.getSupplyCount() + "");
        holder.page2.setText(ls.getCapacityCount() + "");


        // The listener is replaced on every bind, so the closure always holds the station this
        // holder shows now, and the userId and name sent to StationShowActivity match that row.
        holder.stationItemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, StationShowActivity.class);
                intent.putExtra("userId", ls.getUserId());
                intent.putExtra("name", ls.getCompanyName());
                mContext.startActivity(intent);
            }
        });
    }


    class ViewHolder extends BaseViewHolder {
        @BindView(R.id.Image)
        ImageView Image;
        @BindView(R.id.Title)
        TextView Title;
        @BindView(R.id.Address)
        TextView Address;
        @BindView(R.id.Text)
        TextView Text;
        @BindView(R.id.Area)
        TextView Area;
        @BindView(R.id.Text2)
        TextView Text2;
        @BindView(R.id.Supply)
        TextView Supply;
        @BindView(R.id.page)
        TextView page;
        @BindView(R.id.page1)
        TextView page1;
        @BindView(R.id.Capacity)
        TextView Capacity;
        @BindView(R.id.page2)
        TextView page2;
        @BindView(R.id.page3)
        TextView page3;
        @BindView(R.id.station_item_layout)
        RelativeLayout stationItemLayout;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
