/*
 * Grid adapter that shows each SearchCity found by a city search as a name tile, using the same
 * tile layout as the city grids. The list passed in is kept as given, so edits to it appear after
 * notifyDataSetChanged.
 */
package com.solranex.freightstation.adapter.city;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.solranex.freightstation.R;
import com.solranex.freightstation.entity.SearchCity;

import java.util.List;

/**
 * The grid of provinces and cities a city search found, each shown by its name.
 */
public class SearchCityResultAdapter extends BaseAdapter {
    private final Context context;
    private final List<SearchCity> cities;

    public SearchCityResultAdapter(Context context, List<SearchCity> cities) {
        this.context = context;
        this.cities = cities;
    }

    @Override
    public int getCount() {
        // The list must be non-null, since its size is read here directly.
        return cities.size();
    }

    @Override
    public SearchCity getItem(int position) {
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
        ((TextView) view.findViewById(R.id.type_text)).setText(cities.get(position).getNvc_name());
        return view;
    }
}
