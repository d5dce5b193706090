/*
 * Grid adapter over an append-only list of Address.CityBean, drawing each item as a label whose
 * background shows its clicked flag. addData appends without redrawing. changeState flips one
 * item's flag and then calls notifyDataSetChanged so the grid redraws. Labels use the city name,
 * or the province name for entries without one.
 */
package com.solranex.freightstation.activity.city;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.solranex.freightstation.R;
import com.solranex.freightstation.entity.Address;

import java.util.ArrayList;
import java.util.List;

public class MutilGridCityAdapter extends BaseAdapter{

    List<Address.CityBean> datas;
    Context context;

    public MutilGridCityAdapter(Context context){
        datas = new ArrayList<>();
        this.context = context;
    }

    /**
     * Does not call notifyDataSetChanged, so added items appear only after a later redraw, such as
     * one triggered by changeState.
     */
    public void addData(List<Address.CityBean> aDatas) {
        datas.addAll(aDatas);
    }

    @Override
    public int getCount() {
        return datas.size();
    }

    @Override
    public Object getItem(int position) {
        return datas.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is the position itself, so ids shift if the list order changes.
        return position;
    }

    /**
     * setBackground needs API 16, which the annotation records.
     */
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // A fresh row is inflated on every call; convertView is not reused.
        View view = LayoutInflater.from(context).inflate(R.layout.search_gridview_select_item, parent, false);
        Address.CityBean cityBean = datas.get(position);
        TextView textView = (TextView) view.findViewById(R.id.type_text);
        // Province-only entries have a null city name and show the province instead.
        textView.setText(cityBean.getNvc_city_name() != null ? cityBean.getNvc_city_name() : cityBean.getNvc_province());
        Drawable TopDrawableOne = null;
        // The background shows the item's clicked state; drawing does not change it
        if (cityBean.isClicked()) {
            TopDrawableOne = ContextCompat.getDrawable(context,R.drawable.new_search_background_checked);
            textView.setBackground(TopDrawableOne);
        } else {
            TopDrawableOne = ContextCompat.getDrawable(context,R.drawable.new_search_background);
            textView.setBackground(TopDrawableOne);
        }

        return view;
    }

    changeStateAll changeStateAll;
    public void setchangeStateAllListener(changeStateAll changeStateAll){
        this.changeStateAll = changeStateAll;
    }

    public interface changeStateAll{
        public void OntopicClickListener(View view, int position);
    }

    /**
     * Flips the clicked state of the item at position, then redraws.
     */
    public void changeState(int position){

        // The flag flips: a clicked item becomes unclicked, and an unclicked one becomes clicked.
        if (datas.get(position).isClicked()){
            datas.get(position).setClicked(false);
        }else {
            datas.get(position).setClicked(true);
        }

        // The redraw makes getView pick the checked or plain background for the new state.
        notifyDataSetChanged();
    }
}
