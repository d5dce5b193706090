/*
 * Binds HotCity items to tick-box rows and keeps a separate list of the ticked ones. A tap flips
 * the city's own checked flag, adds the city to that list or removes it, and redraws every row so
 * that each background follows its flag. setHotCityUnCheck resets the flags and the list together.
 */
package com.solranex.freightstation.adapter.address;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.solranex.freightstation.R;
import com.solranex.freightstation.entity.HotCity;
import com.six.fastlibrary.base.BaseViewHolder;
import com.six.fastlibrary.base.NormalAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * The hot cities as tick boxes: a tap ticks or unticks a city, and the ticked ones are kept in
 * the order they were ticked.
 */
public class HotCityAdapter extends NormalAdapter<HotCity, HotCityAdapter.ViewHolder> {
    /**
     * Kept in step with the checked flags only by the tap handler and setHotCityUnCheck.
     */
    private final List<HotCity> cityBeanList = new ArrayList<>();

    @Override
    public ViewHolder createCustomViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(inflateView(R.layout.item_city_check, parent));
    }

    @Override
    public void bindCustomViewHolder(ViewHolder holder, final HotCity hotCity, int position) {
        holder.name.setText(hotCity.getNvc_city_name());
        // Set on every bind, so a recycled row never keeps another city's tick.
        holder.name.setBackgroundResource(hotCity.isChecked()
                ? R.drawable.new_search_background_checked : R.drawable.new_search_background);
        holder.name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hotCity.setChecked(!hotCity.isChecked());
                if (hotCity.isChecked()) {
                    cityBeanList.add(hotCity);
                } else {
                    cityBeanList.remove(hotCity);
                }
                // Redraws all rows, because only binding updates a row's background.
                notifyDataSetChanged();
            }
        });
    }

    /** The ticked hot cities. */
    public List<HotCity> getCityBeanList() {
        // Returns the live list rather than a copy, so later taps change what the caller holds.
        return cityBeanList;
    }

    /** Unticks every hot city. */
    public void setHotCityUnCheck() {
        for (HotCity hotCity : getDatas()) {
            hotCity.setChecked(false);
        }
        cityBeanList.clear();
        notifyDataSetChanged();
    }

    static class ViewHolder extends BaseViewHolder {
        TextView name;

        ViewHolder(View itemView) {
            super(itemView);
            name = (TextView) itemView.findViewById(R.id.city_name);
        }
    }
}
