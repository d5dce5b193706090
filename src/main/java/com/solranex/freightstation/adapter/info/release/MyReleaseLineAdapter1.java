/*
 * Shows a list of LineInfo items in rows that display the publish time, transport type, condition,
 * and origin and destination place names. In each place name, the first occurrence of the search
 * keyword is colored orange. NormalAdapter calls createCustomViewHolder and then
 * bindCustomViewHolder for each row. keyWords is shared state that is set from outside and read on
 * every bind, so a new keyword affects only rows bound after the change. Tapping a row opens
 * WebLineDetailsActivity for that item.
 */
package com.solranex.freightstation.adapter.info.release;

import android.content.Intent;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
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

import java.text.SimpleDateFormat;
import java.util.Date;

public class MyReleaseLineAdapter1 extends NormalAdapter<LineInfo, MyReleaseLineAdapter1.MyReleaseLineViewHolder> {
    private MyClickListener myClickListener;
    private ToCollectionLineClickListener toCollectionLineClickListener;
    /**
     * Starts as an empty string rather than null because every bind passes it to String.contains
     * and indexOf.
     */
    private String keyWords="";


    public String getKeyWords() {
        return keyWords;
    }

    public void setKeyWords(String keyWords) {
        this.keyWords = keyWords;
    }

    @Override
    public MyReleaseLineViewHolder createCustomViewHolder(ViewGroup parent, int viewType) {
        // Inflates the row layout; the holder's constructor then binds its annotated view fields.
        View view = inflateView(R.layout.fragment_release_line_list1, parent);
        return new MyReleaseLineViewHolder(view);
    }

    @Override
    public void bindCustomViewHolder(final MyReleaseLineViewHolder holder, final LineInfo lineInfo, final int position) {

        // With a null item no text is set, so a recycled holder keeps the texts shown for its
        // previous item.
        if (lineInfo != null) {

            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
            Date curDate = new Date(System.currentTimeMillis());
            String time = formatter.format(curDate);

            // The publish time is shown exactly as the item stores it, with no formatting.
            holder.releaseTimeEd.setText(lineInfo.getPublishTime());

            // An empty transport type is shown as "--" so the field never appears blank.
            if(!StringUtils.isEmpty(lineInfo.getTransportType())){
                holder.passCity.setText(lineInfo.getTransportType());
            }else {
                holder.passCity.setText("--");
            }

            holder.editCarHight.setText(lineInfo.getCondition());

            // Picks one of three origin formats: city only when the province name equals the city
            // name and the county is null; a county-based form when the county is non-empty;
            // otherwise province followed by city. For example, province "X" and city "X" with no
            // county shows "X" rather than "XX". An empty, non-null county with equal names falls
            // through to the third form.
            if(lineInfo.getOriginProvinceName().equals(lineInfo.getOriginCityName())&&lineInfo.getOriginCountyName()==null){
                //此情况不能显示两次相同的城市名称了，所以只显示市，判断市是否等于关键字改颜色，否则就直接显示市名称
                if(lineInfo.getOriginCityName().contains(keyWords)){
                    SpannableString ss =new SpannableString(lineInfo.getOriginCityName());
                    ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#ff8400"));
                    // The span covers [start, start + keyword length) of the displayed city name;
                    // SPAN_INCLUSIVE_INCLUSIVE also colors text later inserted at either edge.
                    int start = lineInfo.getOriginCityName().indexOf(keyWords);
                    int end = start + keyWords.length();
                    ss.setSpan(colorSpan,start,end,Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                    holder.lineStartAddress.setText(ss);
                }else {
                    holder.lineStartAddress.setText(lineInfo.getOriginCityName());
                }

            }else if(!StringUtils.isEmpty(lineInfo.getOriginCountyName())){
                //判断是否等于县，若等于，拼接市名字后再判断，既然县判断出来了，市肯定就能判断出来了
                if(lineInfo.getOriginCountyName().contains(keyWords)){
                    // The match is tested on the county alone, but the index is taken on the
                    // combined city+county text. With city "AB", county "CD" and keyword "C",
                    // start is 2 and end is 3, so only the county's "C" is colored.
                    String cityCounty =lineInfo.getOriginCityName()+lineInfo.getOriginCountyName();
                    SpannableString ss =new SpannableString(cityCounty);
                    ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#ff8400"));
                    int start = cityCounty.indexOf(keyWords);
                    int end = start + keyWords.length();
                    ss.setSpan(colorSpan,start,end,Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                    holder.lineStartAddress.setText(ss);
                }else {
                    //若不等于县，就先判断 拼接后市是否等于关键字，否则直接拼接市名字，省下面都不能显示因为市还不统一
                    String endName =lineInfo.getOriginProvinceName()+lineInfo.getOriginCityName();
                    if(endName.contains(keyWords)){
                        SpannableString ss =new SpannableString(endName);
                        ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#ff8400"));
                        int start = endName.indexOf(keyWords);
                        int end = start + keyWords.length();
                        ss.setSpan(colorSpan,start,end,Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                        holder.lineStartAddress.setText(ss);
                    }else {
                        holder.lineStartAddress.setText(endName);
                    }
                }
            }else {
                //县为空时，拼接省市显示
                if(lineInfo.getOriginProvinceName().contains(keyWords)){
                    // Indices come from the province name, which is the prefix of the displayed
                    // province+city text, so they line up with the combined string.
                    SpannableString ss =new SpannableString(lineInfo.getOriginProvinceName()+lineInfo.getOriginCityName());
                    ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#ff8400"));
                    int start = lineInfo.getOriginProvinceName().indexOf(keyWords);
                    int end = start + keyWords.length();
                    ss.setSpan(colorSpan,start,end,Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                    holder.lineStartAddress.setText(ss);
                }else {
                    //若不等于，就拼接省市判断
                    String endName =lineInfo.getOriginProvinceName()+lineInfo.getOriginCityName();
                    if(endName.contains(keyWords)){
                        SpannableString ss =new SpannableString(endName);
                        ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#ff8400"));
                        int start = endName.indexOf(keyWords);
                        int end = start + keyWords.length();
                        ss.setSpan(colorSpan,start,end,Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                        holder.lineStartAddress.setText(ss);
                    }else {
                        holder.lineStartAddress.setText(endName);
                    }
                }

            }

            // Destination uses the same three-way choice as the origin, on the destination
            // province, city and county names.
            if(lineInfo.getDestinationProvinceName().equals(lineInfo.getDestinationCityName())&&lineInfo.getDestinationCountyName()==null){
                //此情况不能显示两次相同的城市名称了，所以只显示市，判断市是否等于关键字改颜色，否则就直接显示市名称
                if(lineInfo.getDestinationCityName().contains(keyWords)){
                    SpannableString ss =new SpannableString(lineInfo.getDestinationCityName());
                    ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#ff8400"));
                    int start = lineInfo.getDestinationCityName().indexOf(keyWords);
                    int end = start + keyWords.length();
                    ss.setSpan(colorSpan,start,end,Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                    holder.lineEndAddress.setText(ss);
                }else {
                    holder.lineEndAddress.setText(lineInfo.getDestinationCityName());
                }

            }else if(!StringUtils.isEmpty(lineInfo.getDestinationCountyName())){
                //判断是否等于县，若等于，拼接市名字后再判断，既然县判断出来了，市肯定就能判断出来了
                if(lineInfo.getDestinationCountyName().contains(keyWords)){
                    // As with the origin, the index is taken on the combined city+county text, so
                    // the colored range falls inside the county part.
                    String cityCounty =lineInfo.getDestinationCityName()+lineInfo.getDestinationCountyName();
                    SpannableString ss =new SpannableString(cityCounty);
                    ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#ff8400"));
                    int start = cityCounty.indexOf(keyWords);
                    int end = start + keyWords.length();
                    ss.setSpan(colorSpan,start,end,Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                    holder.lineEndAddress.setText(ss);
                }else {
                    //若不等于县，就先判断 拼接后市是否等于关键字，否则直接拼接市名字，省下面都不能显示因为市还不统一
                    String endName =lineInfo.getDestinationCityName()+lineInfo.getDestinationCountyName();
                    if(endName.contains(keyWords)){
                        SpannableString ss =new SpannableString(endName);
                        ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#ff8400"));
                        int start = endName.indexOf(keyWords);
                        int end = start + keyWords.length();
                        ss.setSpan(colorSpan,start,end,Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                        holder.lineEndAddress.setText(ss);
                    }else {
                        holder.lineEndAddress.setText(endName);
                    }
                }
            }else {
                //县为空时，拼接省市显示
                String endName =lineInfo.getDestinationProvinceName()+lineInfo.getDestinationCityName();
                if(endName.contains(keyWords)){
                    SpannableString ss =new SpannableString(endName);
                    ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#ff8400"));
                    int start = endName.indexOf(keyWords);
                    int end = start + keyWords.length();
                    ss.setSpan(colorSpan,start,end,Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                    holder.lineEndAddress.setText(ss);
                }else {
                    holder.lineEndAddress.setText(endName);
                }
            }
        }

        //点击事件
        holder.lineFindItemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // mContext comes from NormalAdapter; the item's user id is passed under "userId"
                // and its own id under "followId".
                Intent intent = new Intent(mContext, WebLineDetailsActivity.class);
                intent.putExtra("userId",lineInfo.getUserId());
                intent.putExtra("followId",lineInfo.getId());
                mContext.startActivity(intent);
            }
        });



    }

    /**
     * Inner, non-static holder; its annotated fields are package-visible so that the binder in
     * this package can assign them directly.
     */
    class MyReleaseLineViewHolder extends BaseViewHolder{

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

        public MyReleaseLineViewHolder(View itemView) {

            super(itemView);
            // Fills the @BindView fields from itemView; it must run before bindCustomViewHolder
            // touches any field.
            ButterKnife.bind(this, itemView);
        }

    }

    /**
     * 收藏点击事件
     */
    public interface ToCollectionLineClickListener{
        /**
         * Callback receiving the clicked view, its item and the adapter position.
         */
        void  OntopicClickListener(View view, LineInfo lineInfo, int position);
    }

    /**
     * Stores the listener, replacing any earlier one.
     */
    public void setToCollectionLineClickListener(ToCollectionLineClickListener toCollectionLineClickListener){
        this.toCollectionLineClickListener=toCollectionLineClickListener;
    }

    public interface MyClickListener{
        void  OntopicClickListener(View view, LineInfo lineInfo, int position);
    }

    /**
     * Stores the listener, replacing any earlier one.
     */
    public void setMyClickListener(MyClickListener myClickListener){
        this.myClickListener=myClickListener;
    }

}
