/*
 * Fills the shared city-list layout for the city picker with four fixed rows before the provinces.
 * Row 1 reads the located city and row 2 the recent cities from static MyApplication fields at
 * bind time. Row 3 rebuilds hot-city beans from the HotCity list on each bind, and rows from 4
 * onward map to datas. Taps go straight to the listener; no city is marked, since selected() is
 * not overridden.
 */
package com.solranex.freightstation.adapter.city;

import android.support.v7.widget.RecyclerView;

import com.solranex.freightstation.MyApplication;
import com.solranex.freightstation.entity.Address;
import com.solranex.freightstation.entity.HotCity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The city list of SelectCityActivity: a search box, then the located city, the recent visits,
 * the hot cities (after 全国), and each province with its cities. Tapping a city reports it
 * through onButtonClick, the search box reports its text through onSearch.
 */
public class SelectCityAdapter extends CityListAdapter {
    /** The rows before the provinces: search box, located city, recent visits, hot cities. */
    private static final int HEADERS = 4;

    /**
     * Never null, because setHotCities replaces null with an empty list.
     */
    private List<HotCity> hotCities = new ArrayList<>();
    private OnItemClickListener onItemClickListener;

    public interface OnItemClickListener {
        void onDeleteClick(String data, int position);

        void onButtonClick(Address.CityBean cityBean);

        void onSearch(String text);

        void onShow(Address.CityBean cityBean);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setHotCities(List<HotCity> hotCities) {
        this.hotCities = hotCities == null ? new ArrayList<HotCity>() : hotCities;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // For example, 30 provinces give 34 rows.
        return HEADERS + datas.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (position == 0) {
            // The search header needs no binding; its holder wires its own listeners in the
            // constructor.
            return;
        }
        SectionHolder section = (SectionHolder) holder;
        if (position == 1) {
            // With no located city an empty list is bound, so the section shows its title over an
            // empty grid.
            section.bind("定位城市", MyApplication.defaultLocalcity == null
                    ? new ArrayList<Address.CityBean>() : Collections.singletonList(MyApplication.defaultLocalcity));
        } else if (position == 2) {
            section.bind("最近访问", MyApplication.recentCity.getCityBeens());
        } else if (position == 3) {
            List<Address.CityBean> hot = new ArrayList<>();
            // The nationwide entry always comes first, before the server's hot cities.
            hot.add(MyApplication.nationwide());
            for (HotCity city : hotCities) {
                // Each HotCity is converted to a CityBean so a pick hands over the same type as
                // the other sections. The city code goes into nvc_areacode.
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
            // The header rows are subtracted, so position 4 maps to datas index 0.
            Address province = datas.get(position - HEADERS);
            section.bind(province.getNvc_province(), province.getCity());
        }
    }

    @Override
    protected void search(String text) {
        if (onItemClickListener != null) {
            onItemClickListener.onSearch(text);
        }
    }

    @Override
    protected void pick(Address.CityBean city) {
        if (onItemClickListener != null) {
            onItemClickListener.onButtonClick(city);
        }
    }
}
