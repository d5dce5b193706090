/*
 * Lists goods rows and colors the first occurrence of keyWords in each row's start and end address
 * text. bindCustomViewHolder builds each address from province, city and county names with the
 * same three-way rule as MyReleaseGoodsAdapter. It wraps the match in a ForegroundColorSpan on a
 * SpannableString, and falls back to plain text when there is no match. Tapping a row opens
 * WebGoodsDetailsActivity for that item. keyWords is read each time a row is bound, so it must be
 * set before the rows are bound in order to take effect.
 */
package com.solranex.freightstation.adapter.info.release;

import android.content.Intent;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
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
import com.six.fastlibrary.utils.StringUtils;

import java.text.SimpleDateFormat;
import java.util.Date;

public class MyReleaseGoodsAdapter1 extends NormalAdapter<GoodsInfo, MyReleaseGoodsAdapter1.MyReleaseGoodsViewHolder> {

    private MyReleaseGoodsAdapter1.MyClickListener myClickListener;
    private ToCollectionGoodsClickListener toCollectionGoodsClickListener;
    /**
     * Starts empty, not null: contains("") is true and indexOf("") is 0, so with no keyword each
     * address takes a span branch with an empty range 0 to 0. A null value would make contains
     * throw.
     */
    private String keyWords = "";

    public String getKeyWords() {
        return keyWords;
    }

    /**
     * Changing the keyword does not redraw rows already bound; they keep their old coloring until
     * they are bound again.
     */
    public void setKeyWords(String keyWords) {
        this.keyWords = keyWords;
    }

    @Override
    public MyReleaseGoodsViewHolder createCustomViewHolder(ViewGroup parent, int viewType) {
        View view = inflateView(R.layout.fragment_release_goods_list1, parent);
        return new MyReleaseGoodsViewHolder(view);
    }

    public interface MyClickListener {
        void OntopicClickListener(View v, GoodsInfo goodsInfo, int position);
    }

    @Override
    public void bindCustomViewHolder(MyReleaseGoodsViewHolder holder, final GoodsInfo goodsInfo, final int position) {
        if (goodsInfo != null) {
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
            Date curDate = new Date(System.currentTimeMillis());
            formatter.format(curDate);

            // City-only case (province equals city, county null). The match is searched in the
            // city text alone, for example city "AB" with keyword "B" gives the range 1 to 2.
            if (goodsInfo.getOriginProvinceName().equals(goodsInfo.getOriginCityName())
                    && goodsInfo.getOriginCountyName() == null) {
                if (goodsInfo.getOriginCityName().contains(keyWords)) {
                    SpannableString spanStr = new SpannableString(goodsInfo.getOriginCityName());
                    ForegroundColorSpan span = new ForegroundColorSpan(Color.parseColor("#ff8400"));
                    // indexOf returns the first match, so only one occurrence is colored even if
                    // the keyword appears again.
                    int startSelection = goodsInfo.getOriginCityName().indexOf(keyWords);
                    int endSelection = startSelection + keyWords.length();
                    spanStr.setSpan(span, startSelection, endSelection, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                    holder.startAddress.setText(spanStr);
                } else {
                    holder.startAddress.setText(goodsInfo.getOriginCityName());
                }
            } else if (!StringUtils.isEmpty(goodsInfo.getOriginCountyName())) {
                // The keyword lies in the county, so its index in the county is shifted by the
                // city's length. For example, city "XY", county "Z" and keyword "Z" give 2 + 0 = 2
                // to 3. String.valueOf turns a null city into "null", the same text the
                // concatenation shows, so the offset still lines up. If the keyword also occurs in
                // the city, the county's occurrence is the one colored.
                if (goodsInfo.getOriginCountyName().contains(keyWords)) {
                    SpannableString spanStr = new SpannableString(goodsInfo.getOriginCityName() + goodsInfo.getOriginCountyName());
                    ForegroundColorSpan span = new ForegroundColorSpan(Color.parseColor("#ff8400"));
                    // the county follows the city name in the displayed text
                    int startSelection = String.valueOf(goodsInfo.getOriginCityName()).length()
                            + goodsInfo.getOriginCountyName().indexOf(keyWords);
                    int endSelection = startSelection + keyWords.length();
                    spanStr.setSpan(span, startSelection, endSelection, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                    holder.startAddress.setText(spanStr);
                } else {
                    // Not inside the county, so the joined text is searched instead. This finds a
                    // match in the city or one that crosses the boundary, for example city "AB",
                    // county "CD" and keyword "BC" give the range 1 to 3.
                    String endName = goodsInfo.getOriginCityName() + goodsInfo.getOriginCountyName();
                    if (endName.contains(keyWords)) {
                        SpannableString spanStr = new SpannableString(endName);
                        ForegroundColorSpan span = new ForegroundColorSpan(Color.parseColor("#ff8400"));
                        int startSelection = endName.indexOf(keyWords);
                        int endSelection = startSelection + keyWords.length();
                        spanStr.setSpan(span, startSelection, endSelection, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                        holder.startAddress.setText(spanStr);
                    } else {
                        holder.startAddress.setText(endName);
                    }
                }
            } else {
                // The province comes first in the displayed text, so the keyword's index in the
                // province is also its index in the joined string.
                if (goodsInfo.getOriginProvinceName().contains(keyWords)) {
                    SpannableString spanStr = new SpannableString(goodsInfo.getOriginProvinceName() + goodsInfo.getOriginCityName());
                    ForegroundColorSpan span = new ForegroundColorSpan(Color.parseColor("#ff8400"));
                    int startSelection = goodsInfo.getOriginProvinceName().indexOf(keyWords);
                    int endSelection = startSelection + keyWords.length();
                    spanStr.setSpan(span, startSelection, endSelection, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                    holder.startAddress.setText(spanStr);
                } else {
                    // Not in the province, so the joined text is searched, which catches a match
                    // in the city or across the province/city boundary.
                    String endName = goodsInfo.getOriginProvinceName() + goodsInfo.getOriginCityName();
                    if (endName.contains(keyWords)) {
                        SpannableString spanStr = new SpannableString(endName);
                        ForegroundColorSpan span = new ForegroundColorSpan(Color.parseColor("#ff8400"));
                        int startSelection = endName.indexOf(keyWords);
                        int endSelection = startSelection + keyWords.length();
                        spanStr.setSpan(span, startSelection, endSelection, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                        holder.startAddress.setText(spanStr);
                    } else {
                        holder.startAddress.setText(endName);
                    }
                }
            }

            // Destination city-only case, highlighted exactly like the origin city-only case.
            if (goodsInfo.getDestinationProvinceName().equals(goodsInfo.getDestinationCityName())
                    && goodsInfo.getDestinationCountyName() == null) {
                if (goodsInfo.getDestinationCityName().contains(keyWords)) {
                    SpannableString spanStr = new SpannableString(goodsInfo.getDestinationCityName());
                    ForegroundColorSpan span = new ForegroundColorSpan(Color.parseColor("#ff8400"));
                    int startSelection = goodsInfo.getDestinationCityName().indexOf(keyWords);
                    int endSelection = startSelection + keyWords.length();
                    spanStr.setSpan(span, startSelection, endSelection, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                    holder.endAddress.setText(spanStr);
                } else {
                    holder.endAddress.setText(goodsInfo.getDestinationCityName());
                }
            } else if (!StringUtils.isEmpty(goodsInfo.getDestinationCountyName())) {
                // Destination county match, shifted by the city's length as on the origin side; a
                // null city still counts as four characters.
                if (goodsInfo.getDestinationCountyName().contains(keyWords)) {
                    SpannableString spanStr = new SpannableString(goodsInfo.getDestinationCityName() + goodsInfo.getDestinationCountyName());
                    ForegroundColorSpan span = new ForegroundColorSpan(Color.parseColor("#ff8400"));
                    // the county follows the city name in the displayed text
                    int startSelection = String.valueOf(goodsInfo.getDestinationCityName()).length()
                            + goodsInfo.getDestinationCountyName().indexOf(keyWords);
                    int endSelection = startSelection + keyWords.length();
                    spanStr.setSpan(span, startSelection, endSelection, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                    holder.endAddress.setText(spanStr);
                } else {
                    // Searches city plus county when the keyword is not inside the county alone.
                    String endName = goodsInfo.getDestinationCityName() + goodsInfo.getDestinationCountyName();
                    if (endName.contains(keyWords)) {
                        SpannableString spanStr = new SpannableString(endName);
                        ForegroundColorSpan span = new ForegroundColorSpan(Color.parseColor("#ff8400"));
                        int startSelection = endName.indexOf(keyWords);
                        int endSelection = startSelection + keyWords.length();
                        spanStr.setSpan(span, startSelection, endSelection, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                        holder.endAddress.setText(spanStr);
                    } else {
                        holder.endAddress.setText(endName);
                    }
                }
            } else {
                // Searching the joined province and city directly gives the same first-match
                // position that the origin side gets from its separate province check. Any
                // occurrence that lies wholly in the province starts before any occurrence that
                // crosses into the city.
                String endName = goodsInfo.getDestinationProvinceName() + goodsInfo.getDestinationCityName();
                if (endName.contains(keyWords)) {
                    SpannableString spanStr = new SpannableString(endName);
                    ForegroundColorSpan span = new ForegroundColorSpan(Color.parseColor("#ff8400"));
                    int startSelection = endName.indexOf(keyWords);
                    int endSelection = startSelection + keyWords.length();
                    spanStr.setSpan(span, startSelection, endSelection, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                    holder.endAddress.setText(spanStr);
                } else {
                    holder.endAddress.setText(endName);
                }
            }

            // Name, weight with its unit appended, and the full publish time string are set
            // without highlighting.
            holder.goodsName.setText(goodsInfo.getCommodityName());
            holder.goodsUnity.setText(goodsInfo.getWeightVolume() + goodsInfo.getWeightVolumeUnit());
            holder.timeCN.setText(goodsInfo.getPublishTime());
        }

        // The click handler builds its intent from the captured item, passing its user id as
        // "userId" and its id as "followId", and starts the activity from the adapter's mContext.
        holder.goodsItemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, WebGoodsDetailsActivity.class);
                intent.putExtra("userId", goodsInfo.getUserId());
                intent.putExtra("followId", goodsInfo.getId());
                mContext.startActivity(intent);
            }
        });
    }

    public interface ToCollectionGoodsClickListener {
        void OntopicClickListener(View view, GoodsInfo goodsInfo, int position);
    }

    public void setToCollectionGoodsClickListener(ToCollectionGoodsClickListener toCollectionGoodsClickListener) {
        this.toCollectionGoodsClickListener = toCollectionGoodsClickListener;
    }

    public void setMyClickListener(MyReleaseGoodsAdapter1.MyClickListener myClickListener) {
        this.myClickListener = myClickListener;
    }

    /**
     * Holds the six views bound by ButterKnife in the constructor; the fields are package-private
     * so that the ViewBinder in this package can assign them.
     */
    class MyReleaseGoodsViewHolder extends BaseViewHolder {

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
        @BindView(R.id.goods_item_layout)
        LinearLayout goodsItemLayout;

        public MyReleaseGoodsViewHolder(View itemView) {
            super(itemView);
            // Binding here means the fields are ready before bindCustomViewHolder first writes to
            // them.
            ButterKnife.bind(this, itemView);
        }
    }
}
