package com.solranex.freightstation.adapter.city;

import android.support.v7.widget.RecyclerView;

import com.solranex.freightstation.entity.Address;

/**
 * The city list of the main-business-area screen: a search box, then each province with its
 * cities. Tapping a city marks it and reports it through onButtonClick; the search box reports its
 * text through onSearch.
 */
public class MarketingAdapter extends CityListAdapter {
    private Address.CityBean selected;
    private OnItemClickListener onItemClickListener;

    public interface OnItemClickListener {
        void onDeleteClick(String data, int position);

        void onButtonClick(Address.CityBean cityBean);

        void onSearch(String keys);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public int getItemCount() {
        return 1 + datas.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (position > 0) {
            Address province = datas.get(position - 1);
            ((SectionHolder) holder).bind(province.getNvc_province(), province.getCity());
        }
    }

    @Override
    protected Address.CityBean selected() {
        return selected;
    }

    @Override
    protected void search(String keys) {
        if (onItemClickListener != null) {
            onItemClickListener.onSearch(keys);
        }
    }

    @Override
    protected void pick(Address.CityBean city) {
        selected = city;
        notifyDataSetChanged();
        if (onItemClickListener != null) {
            onItemClickListener.onButtonClick(selected);
        }
    }
}
