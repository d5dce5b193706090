/*
 * Shows four fixed labels in a grid, each drawn on a checked or unchecked background according to
 * its matching flag. The constructor adds the labels, and the flag array holds exactly four
 * entries to match them. changeState flips one flag and asks the grid to redraw, and getView reads
 * the flag for each position, so the grid then shows the new state.
 */
package com.solranex.freightstation.adapter.search;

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

import java.util.ArrayList;
import java.util.List;

public class GridSelectAdapter extends BaseAdapter {

    Context context;

    List<String> datas = new ArrayList<>();

    boolean isCheck;
    /**
     * One flag per label, in the same order as datas. Every entry starts as false and later only
     * receives negated values, so unboxing in getView never meets null.
     */
    Boolean[] boo = {false, false, false, false};

    public GridSelectAdapter(Context context) {
        this.context = context;
        isCheck = false;
        // The order of these calls fixes each label's position, which is also its index into boo
        // and its item id.
        datas.add("全部");
        datas.add("整车");
        datas.add("零担");
        datas.add("集装箱");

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
        return position;
    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new view is inflated for every position; convertView is not used.
        View view = LayoutInflater.from(context).inflate(R.layout.search_gridview_select_item, parent, false);
        TextView textView = (TextView) view.findViewById(R.id.type_text);
        textView.setText(datas.get(position));

        if (boo[position]) {
            Drawable TopDrawableOne = ContextCompat.getDrawable(context,
                    R.drawable.new_search_background_checked);
            textView.setBackground(TopDrawableOne);
        } else {
            Drawable TopDrawableOne = ContextCompat.getDrawable(context,
                    R.drawable.new_search_background);
            textView.setBackground(TopDrawableOne);
        }
        return view;

    }

    /**
     * Whatever isCheck holds, an in-range call flips that label's flag and flips isCheck, so
     * several labels can be selected together. For example, calling with 0 and then 3 selects the
     * first and last labels.
     */
    public void changeState(int position) {//刷新方式
        if (!isCheck) {
            // Position 4 or more is ignored, though the redraw still happens.
            if (position < boo.length) {
                boo[position] = !boo[position];
                isCheck = isCheck ? false : true;
            }
        } else {
            if (position < boo.length) {
                boo[position] = !boo[position];
                isCheck = isCheck ? false : true;
            }
        }
        notifyDataSetChanged();
    }
}
