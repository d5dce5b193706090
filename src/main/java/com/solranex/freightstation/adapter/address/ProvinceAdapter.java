/*
 * Shows each province as a row holding a grid of toggle chips, and keeps every ticked chip in one
 * list shared by all rows. bindCustomViewHolder rebuilds a row's chips from chips(), which adds a
 * whole-province entry when the data lacks one and fills in missing province ids. Each chip's
 * click handler adds its bean to the shared list or removes it, then restyles only that chip.
 * Ticks are matched by province id and city id rather than by object, so a freshly built
 * whole-province bean still finds its earlier tick after a rebind. Subclasses can override chips()
 * to narrow which chips appear.
 */
package com.solranex.freightstation.adapter.address;

import android.support.v4.content.ContextCompat;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.TextView;

import com.solranex.freightstation.R;
import com.solranex.freightstation.entity.Address;
import com.solranex.freightstation.utils.DisplayUtil;
import com.six.fastlibrary.base.BaseViewHolder;
import com.six.fastlibrary.base.NormalAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * The provinces with their cities as chips to tick; each province's first chip 全省 stands for the
 * whole province (a CityBean with city id 0). The ticked ones are kept in getCityBeanList().
 */
public class ProvinceAdapter extends NormalAdapter<Address, ProvinceAdapter.ProvinceViewHolder> {
    /**
     * Entries stay here until their chip is tapped again or setCitysIsUnCheck runs, so ticks
     * survive scrolling and row recycling.
     */
    private final ArrayList<Address.CityBean> cityBeanList = new ArrayList<>();

    /** The ticked cities and whole provinces, in the order they were ticked; the live list. */
    public List<Address.CityBean> getCityBeanList() {
        // The list itself is returned, so a caller that edits it changes what the chips show on
        // their next bind.
        return cityBeanList;
    }

    /** Unticks everything and redraws. */
    public void setCitysIsUnCheck() {
        cityBeanList.clear();
        // The full redraw rebinds every row, so each chip's colour follows the emptied list.
        notifyDataSetChanged();
    }

    @Override
    public ProvinceViewHolder createCustomViewHolder(ViewGroup parent, int viewType) {
        return new ProvinceViewHolder(inflateView(R.layout.item_province_area, parent));
    }

    @Override
    public void bindCustomViewHolder(ProvinceViewHolder holder, Address address, int position) {
        holder.provinceName.setText(address.getNvc_province());
        // Holders are recycled, so without this the chips of the province last bound to this row
        // would stay in the grid.
        holder.cities.removeAllViews();
        for (Address.CityBean bean : chips(address)) {
            holder.cities.addView(chip(holder.cities, bean));
        }
    }

    /** The province's chips: 全省 first, then its cities, each knowing its province. */
    List<Address.CityBean> chips(Address address) {
        List<Address.CityBean> beans = new ArrayList<>();
        boolean hasWhole = false;
        if (address.getCity() != null) {
            for (Address.CityBean bean : address.getCity()) {
                // Any entry with city id 0 already counts as the whole-province chip, so no second
                // one is added.
                hasWhole |= bean.getI_city_identifier() == 0;
                beans.add(bean);
            }
        }
        if (!hasWhole) {
            // A new bean is made on every call with its city id left at 0, so indexOf must match
            // it by ids rather than by identity.
            Address.CityBean whole = new Address.CityBean();
            whole.setI_province_identifier(address.getI_province_identifier());
            whole.setNvc_province(address.getNvc_province());
            whole.setNvc_province_code(address.getNvc_province_code());
            // Inserting at index 0 keeps the whole-province chip first.
            beans.add(0, whole);
        }
        for (Address.CityBean bean : beans) {
            // This sets the id on the bean itself, so the Address data is changed in place. For
            // example, a city with id 5 and province id 0 in province 3 becomes (3, 5) and then
            // matches a tick stored as (3, 5).
            if (bean.getI_province_identifier() == 0) {
                bean.setI_province_identifier(address.getI_province_identifier());
            }
        }
        return beans;
    }

    private TextView chip(ViewGroup parent, final Address.CityBean bean) {
        final TextView chip = new TextView(parent.getContext());
        chip.setText(bean.getI_city_identifier() == 0 ? "全省" : bean.getNvc_city_name());
        chip.setGravity(Gravity.CENTER);
        chip.setTextSize(13);
        int margin = DisplayUtil.dipToPix(parent.getContext(), 4);
        // Undefined row and column specs with a column weight of 1, together with width 0 below,
        // make the chips in a grid row share its width equally.
        GridLayout.LayoutParams params = new GridLayout.LayoutParams(GridLayout.spec(GridLayout.UNDEFINED),
                GridLayout.spec(GridLayout.UNDEFINED, 1f));
        params.width = 0;
        params.height = DisplayUtil.dipToPix(parent.getContext(), 32);
        params.setMargins(margin, margin, margin, margin);
        chip.setLayoutParams(params);
        // The initial look comes from the shared list, so a recycled row shows the current state.
        showChecked(chip, indexOf(bean) >= 0);
        chip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The index is looked up at click time because the list may have changed since the
                // chip was bound.
                int index = indexOf(bean);
                if (index >= 0) {
                    cityBeanList.remove(index);
                } else {
                    cityBeanList.add(bean);
                }
                // A negative index means the bean was just added, so the chip turns checked. Only
                // this chip is restyled and no notify is sent.
                showChecked(chip, index < 0);
            }
        });
        return chip;
    }

    /**
     * Returns the position of the first entry with the same province id and city id, or -1 when
     * none matches.
     */
    private int indexOf(Address.CityBean bean) {
        for (int i = 0; i < cityBeanList.size(); i++) {
            Address.CityBean ticked = cityBeanList.get(i);
            if (ticked.getI_province_identifier() == bean.getI_province_identifier()
                    && ticked.getI_city_identifier() == bean.getI_city_identifier()) {
                return i;
            }
        }
        return -1;
    }

    private static void showChecked(TextView chip, boolean checked) {
        // Sets the selected state along with the background and text colour, so all three always
        // agree.
        chip.setSelected(checked);
        chip.setBackgroundResource(checked ? R.drawable.account_menu_chip_checked : R.drawable.account_menu_chip_normal);
        chip.setTextColor(ContextCompat.getColor(chip.getContext(), checked ? R.color.white : R.color.value_color));
    }

    static class ProvinceViewHolder extends BaseViewHolder {
        final TextView provinceName;
        final GridLayout cities;

        ProvinceViewHolder(View itemView) {
            super(itemView);
            provinceName = (TextView) itemView.findViewById(R.id.province_name);
            cities = (GridLayout) itemView.findViewById(R.id.province_cities);
        }
    }
}
