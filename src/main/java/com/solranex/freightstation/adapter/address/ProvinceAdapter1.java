package com.solranex.freightstation.adapter.address;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.solranex.freightstation.R;
import com.solranex.freightstation.entity.Address;
import com.six.fastlibrary.base.BaseViewHolder;
import com.six.fastlibrary.base.NormalAdapter;
import com.zhy.view.flowlayout.FlowLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * The provinces, each with its cities as tick boxes, for the station search's business-area
 * filter. Only real cities can be ticked (the filter sends city ids), so whole-province entries
 * (city id 0) are not shown, nor a province without cities.
 */
public class ProvinceAdapter1 extends NormalAdapter<Address, ProvinceAdapter1.ViewHolder> {
    private final ArrayList<Address.CityBean> cityBeanList = new ArrayList<>();

    @Override
    public void setDatas(List<Address> datas) {
        List<Address> shown = new ArrayList<>();
        if (datas != null) {
            for (Address address : datas) {
                if (!cities(address).isEmpty()) {
                    shown.add(address);
                }
            }
        }
        super.setDatas(shown);
    }

    private static List<Address.CityBean> cities(Address address) {
        List<Address.CityBean> cities = new ArrayList<>();
        if (address.getCity() != null) {
            for (Address.CityBean city : address.getCity()) {
                if (city.getI_city_identifier() != 0) {
                    cities.add(city);
                }
            }
        }
        return cities;
    }

    @Override
    public ViewHolder createCustomViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(inflateView(R.layout.item_province_city, parent));
    }

    @Override
    public void bindCustomViewHolder(ViewHolder holder, Address address, int position) {
        holder.provinceName.setText(address.getNvc_province());
        holder.cityGrid.removeAllViews();
        LayoutInflater inflater = LayoutInflater.from(holder.itemView.getContext());
        for (final Address.CityBean city : cities(address)) {
            TextView cell = (TextView) inflater.inflate(R.layout.item_city_check, holder.cityGrid, false);
            cell.setText(city.getNvc_city_name());
            cell.setBackgroundResource(cityBeanList.contains(city)
                    ? R.drawable.new_search_background_checked : R.drawable.new_search_background);
            cell.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!cityBeanList.remove(city)) {
                        cityBeanList.add(city);
                    }
                    notifyDataSetChanged();
                }
            });
            holder.cityGrid.addView(cell);
        }
    }

    /** The ticked cities, in the order they were ticked. */
    public List<Address.CityBean> getCityBeanList() {
        return cityBeanList;
    }

    /** Unticks every city. */
    public void setCitysIsUnCheck() {
        cityBeanList.clear();
        notifyDataSetChanged();
    }

    static class ViewHolder extends BaseViewHolder {
        TextView provinceName;
        FlowLayout cityGrid;

        ViewHolder(View itemView) {
            super(itemView);
            provinceName = (TextView) itemView.findViewById(R.id.province_name);
            cityGrid = (FlowLayout) itemView.findViewById(R.id.city_grid);
        }
    }
}
