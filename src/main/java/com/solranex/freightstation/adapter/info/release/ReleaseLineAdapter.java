/*
 * Shows a fixed list of LineInfo items in a RecyclerView, one my_release_line_1 row per item. Each
 * row shows the origin and destination, or "--" when either is empty, and the condition text. The
 * list passed to the constructor is stored as is, not copied.
 */
package com.solranex.freightstation.adapter.info.release;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.solranex.freightstation.R;
import com.solranex.freightstation.entity.LineInfo;
import com.six.fastlibrary.utils.StringUtils;

import java.util.List;

public class ReleaseLineAdapter extends RecyclerView.Adapter<ReleaseLineAdapterViewHolder> {
    private List<LineInfo> mLineInfoList;
    /**
     * A null list is allowed and yields zero items in getItemCount.
     */
    public ReleaseLineAdapter(List<LineInfo> LineInfoList) {
        mLineInfoList = LineInfoList;
    }

    @Override
    public ReleaseLineAdapterViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(parent.getContext())
                .inflate(R.layout.my_release_line_1,parent,false);
        return new ReleaseLineAdapterViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ReleaseLineAdapterViewHolder holder, int position) {
        // The position comes from RecyclerView and lies within getItemCount, so it indexes the
        // list directly.
        LineInfo lineInfo = mLineInfoList.get(position);

        if(!StringUtils.isEmpty(lineInfo.getOrigin())){
            holder.lineStartAddress.setText(lineInfo.getOrigin());
        }else {
            holder.lineStartAddress.setText("--");
        }

        if(!StringUtils.isEmpty(lineInfo.getDestination())){
            holder.lineEndAddress.setText(lineInfo.getDestination());
        }else {
            holder.lineEndAddress.setText("--");
        }

        // The condition text goes into text0; the other bound views are not set here.
        holder.text0.setText(lineInfo.getCondition());


    }

    @Override
    public int getItemCount() {
        // Guards the null list from the constructor; otherwise the count is the list's current
        // size.
        return mLineInfoList == null ? 0 : mLineInfoList.size();
    }
}
