/*
 * Adapter for one grid: shows the given cities as tiles and marks the one that is the same object
 * as the selected bean passed in. The list and the selection are fixed at construction, so
 * changing either needs a new adapter.
 */
package com.solranex.freightstation.adapter.city;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.solranex.freightstation.R;
import com.solranex.freightstation.entity.Address;

import java.util.List;

/**
 * One grid of city buttons in the city lists: each shows the city's name (a whole province shows
 * the province's); the selected one is marked.
 */
class CityGridAdapter extends BaseAdapter {
    private final Context context;
    private final List<Address.CityBean> cities;
    private final Address.CityBean selected;

    CityGridAdapter(Context context, List<Address.CityBean> cities, Address.CityBean selected) {
        this.context = context;
        this.cities = cities;
        this.selected = selected;
    }

    @Override
    public int getCount() {
        return cities.size();
    }

    @Override
    public Address.CityBean getItem(int position) {
        return cities.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled view is reused when one is given; otherwise the tile layout is inflated.
        View view = convertView != null ? convertView
                : LayoutInflater.from(context).inflate(R.layout.search_gridview_select_item, parent, false);
        TextView text = (TextView) view.findViewById(R.id.type_text);
        Address.CityBean city = cities.get(position);
        // Only a null city name falls back to the province. An empty name shows a blank tile.
        text.setText(city.getNvc_city_name() != null ? city.getNvc_city_name() : city.getNvc_province());
        // This is a reference comparison, so a different bean with equal ids is not marked.
        text.setBackgroundResource(city == selected ? R.drawable.city_item_pressed_shape : R.drawable.city_item_normal_shape);
        return view;
    }
}
