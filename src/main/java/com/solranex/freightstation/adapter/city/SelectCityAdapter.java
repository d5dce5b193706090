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

import com.solranex.freightstation.MyApplication;
import com.solranex.freightstation.R;
import com.solranex.freightstation.entity.Address;
import com.solranex.freightstation.entity.HotCity;
import com.solranex.freightstation.view.InnerGridView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The city list of SelectCityActivity: a search box, then the located city, the recent visits,
 * the hot cities (after 全国), and each province with its cities. Tapping a city reports it
 * through onButtonClick, the search box reports its text through onSearch.
 */
public class SelectCityAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int SEARCH = 0;
    private static final int SECTION = 1;
    /** The rows before the provinces: search box, located city, recent visits, hot cities. */
    private static final int HEADERS = 4;

    private List<Address> datas = new ArrayList<>();
    private List<HotCity> hotCities = new ArrayList<>();
    private OnItemClickListener onItemClickListener;

    public interface OnItemClickListener {
        void onDeleteClick(String data, int position);

        void onButtonClick(Address.CityBean name);

        void onSearch(String text);

        void onShow(Address.CityBean name);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setDatas(List<Address> datas) {
        this.datas = datas == null ? new ArrayList<Address>() : datas;
        notifyDataSetChanged();
    }

    public void setHotCities(List<HotCity> hotCities) {
        this.hotCities = hotCities == null ? new ArrayList<HotCity>() : hotCities;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return HEADERS + datas.size();
    }

    @Override
    public int getItemViewType(int position) {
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

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (position == 0) {
            return;
        }
        SectionHolder section = (SectionHolder) holder;
        if (position == 1) {
            section.bind("定位城市", MyApplication.defaultLocalcity == null
                    ? new ArrayList<Address.CityBean>() : Collections.singletonList(MyApplication.defaultLocalcity));
        } else if (position == 2) {
            section.bind("最近访问", MyApplication.recentCity.getCityBeens());
        } else if (position == 3) {
            List<Address.CityBean> hot = new ArrayList<>();
            hot.add(MyApplication.nationwide());
            for (HotCity city : hotCities) {
                Address.CityBean bean = new Address.CityBean();
                bean.setI_city_identifier(city.getI_city_identifier());
                bean.setI_province_identifier(city.getI_province_identifier());
                bean.setNvc_city_name(city.getNvc_city_name());
                bean.setNvc_province(city.getNvc_province());
                bean.setNvc_areacode(city.getNvc_city_code());
                hot.add(bean);
            }
            section.bind("热门城市", hot);
        } else {
            Address province = datas.get(position - HEADERS);
            section.bind(province.getNvc_province(), province.getCity());
        }
    }

    class SearchHolder extends RecyclerView.ViewHolder {
        SearchHolder(View itemView) {
            super(itemView);
            final EditText key = (EditText) itemView.findViewById(R.id.city_search_key);
            key.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                @Override
                public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                    if (actionId == EditorInfo.IME_ACTION_SEARCH && onItemClickListener != null) {
                        onItemClickListener.onSearch(key.getText().toString().trim());
                        return true;
                    }
                    return false;
                }
            });
            itemView.findViewById(R.id.city_search_btn).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickListener != null) {
                        onItemClickListener.onSearch(key.getText().toString().trim());
                    }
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
            grid.setAdapter(new CityGridAdapter(itemView.getContext(), cities, null));
            grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    if (onItemClickListener != null) {
                        onItemClickListener.onButtonClick(cities.get(position));
                    }
                }
            });
        }
    }
}
