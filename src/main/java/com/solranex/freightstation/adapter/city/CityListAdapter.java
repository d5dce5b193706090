/*
 * Common base for the recycler city lists: row 0 is always the search header and every other row
 * is a section with a title and a grid. Subclasses decide the row count and which city list each
 * section row binds, and they implement search and pick. selected() lets a subclass mark one city.
 * Each bind builds a fresh grid adapter, so after the selection changes, calling
 * notifyDataSetChanged refreshes the marks.
 */
package com.solranex.freightstation.adapter.city;

import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import com.solranex.freightstation.R;
import com.solranex.freightstation.entity.Address;
import com.solranex.freightstation.view.InnerGridView;

import java.util.ArrayList;
import java.util.List;

/**
 * The city lists' common part: a search box as the first row, then sections of city grids. The
 * search box hands its text to search, a tapped city goes to pick.
 */
abstract class CityListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int SEARCH = 0;
    private static final int SECTION = 1;

    /**
     * Starts empty and is never null after setDatas.
     */
    protected List<Address> datas = new ArrayList<>();

    protected abstract void search(String keys);

    protected abstract void pick(Address.CityBean city);

    /** The city the grids mark, or null. */
    protected Address.CityBean selected() {
        // By default no city is marked; MarketingAdapter overrides this.
        return null;
    }

    public void setDatas(List<Address> datas) {
        // A null list becomes an empty one, so the subclasses' getItemCount can call size. A
        // non-null list is kept as given.
        this.datas = datas == null ? new ArrayList<Address>() : datas;
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // Only position 0 is the search box, so subclasses must offset section positions by their
        // header rows.
        return position == 0 ? SEARCH : SECTION;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == SEARCH) {
            return new SearchHolder(inflater.inflate(R.layout.city_search_header, parent, false));
        }
        return new SectionHolder(inflater.inflate(R.layout.city_section, parent, false));
    }

    class SearchHolder extends RecyclerView.ViewHolder {
        SearchHolder(View itemView) {
            super(itemView);
            final EditText key = (EditText) itemView.findViewById(R.id.city_search_key);
            key.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                @Override
                public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                    // Only the IME search action is handled. Other actions return false so the
                    // default handling still runs.
                    if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                        // The text is trimmed, and an empty string is passed on as well.
                        search(key.getText().toString().trim());
                        return true;
                    }
                    return false;
                }
            });
            itemView.findViewById(R.id.city_search_btn).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    search(key.getText().toString().trim());
                }
            });
        }
    }

    class SectionHolder extends RecyclerView.ViewHolder {
        final TextView title;
        final InnerGridView grid;

        SectionHolder(View itemView) {
            super(itemView);
            title = (TextView) itemView.findViewById(R.id.city_section_title);
            grid = (InnerGridView) itemView.findViewById(R.id.city_section_grid);
        }

        void bind(String name, final List<Address.CityBean> cities) {
            title.setText(name);
            // A new grid adapter reads selected() on each bind, so the mark reflects the selection
            // at bind time.
            grid.setAdapter(new CityGridAdapter(itemView.getContext(), cities, selected()));
            grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // The index refers to the list captured for this bind, which is the same list
                    // the grid shows.
                    pick(cities.get(position));
                }
            });
        }
    }
}
