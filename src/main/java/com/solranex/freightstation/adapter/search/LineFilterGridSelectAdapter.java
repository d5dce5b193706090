/*
 * Presents TranSportType entries as grid labels, showing getDictName on a checked or unchecked
 * background. setData stores the list and makes a new all-false flag array of equal length.
 * changeState toggles one flag, cleanSelect resets them all, and each then triggers a redraw in
 * which getView repaints every label from its flag. getView and cleanSelect rely on the flag
 * array, so setData has to be called first.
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
import com.solranex.freightstation.entity.TranSportType;

import java.util.ArrayList;
import java.util.List;

public class LineFilterGridSelectAdapter extends BaseAdapter {

    Context context;

    /**
     * Empty until setData, so the grid shows no cells before then; setData stores the caller's
     * list reference.
     */
    List<TranSportType> datas = new ArrayList<>();

    /**
     * Toggled by every in-range changeState call; after three such calls it is true.
     */
    boolean isCheck;
    /**
     * Parallel to datas: entry i is true when label i is drawn selected.
     */
    boolean[] boo;

    public LineFilterGridSelectAdapter(Context context) {
        this.context = context;
        isCheck = false;

    }

    public void setData(List<TranSportType> datas) {
        this.datas = datas;
        // The array is rebuilt on each call, so loading a new list of 3 types after selecting one
        // leaves all 3 unselected.
        boo = new boolean[datas.size()];
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return datas.size();

    }

    @Override
    public TranSportType getItem(int position) {
        return datas.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * setBackground needs API 16, hence the annotation.
     */
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Every call inflates a new item view; convertView is not consulted.
        View view = LayoutInflater.from(context).inflate(R.layout.search_gridview_select_item, parent, false);
        TextView textView = (TextView) view.findViewById(R.id.type_text);
        textView.setText(datas.get(position).getDictName());

        // The drawable is picked from the current flag each time the cell is drawn.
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
    public void cleanSelect(){
        // Clears flags in place without resizing; it depends on setData having created the array.
        for (int i=0;i<boo.length;i++){
            boo[i]=false;
        }
        notifyDataSetChanged();
    }
    /**
     * An in-range position toggles its flag and isCheck in either branch, so selection is
     * multi-choice: calling with 0, then 2, then 0 leaves only item 2 selected.
     */
    public void changeState(int position) {//刷新方式
        if (!isCheck) {
            // An out-of-range position changes nothing, but the grid is still asked to redraw.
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
