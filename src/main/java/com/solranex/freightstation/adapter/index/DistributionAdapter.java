/*
 * Shows a list of Search entries in a RecyclerView, one row per entry, using the
 * activity_recyclerview row layout. The list given to the constructor is stored as is, and both
 * getItemCount and onBindViewHolder read from it, so changes to that list show up the next time
 * rows are counted or bound.
 */
package com.solranex.freightstation.adapter.index;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.solranex.freightstation.R;
import com.solranex.freightstation.entity.Search;

import java.util.List;

public class DistributionAdapter extends RecyclerView.Adapter<MyViewHolder> {

    private List<Search> mSearchList;

    public DistributionAdapter(List<Search> searchList) {
        mSearchList = searchList;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; the parent is still
        // passed so the row layout's own size parameters are applied.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.activity_recyclerview, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // Every view in the holder is written on each bind, so a reused holder keeps nothing from
        // the row it showed before.
        Search search = mSearchList.get(position);
        holder.Image.setImageResource(search.getImage());
        holder.Title.setText(search.getTitle());
        holder.Address.setText(search.getAddress());
        holder.Text.setText(search.getText());
        holder.Area.setText(search.getArea());
        holder.Text2.setText(search.getText2());
        holder.Supply.setText(search.getSupply());
        holder.page.setText(search.getPage());
        holder.page1.setText(search.getPage1());
        holder.Capacity.setText(search.getCapacity());
        holder.page2.setText(search.getPage2());
        holder.page3.setText(search.getPage3());
    }

    @Override
    public int getItemCount() {
        return mSearchList.size();
    }

}
