/*
 * A RecyclerView adapter that shows one low_send_item row for each string in the list it is given.
 * onCreateViewHolder inflates a row into a LowSendViewHolder, and getItemCount follows the list
 * size.
 */
package com.solranex.freightstation.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.solranex.freightstation.R;
import com.six.fastlibrary.base.BaseViewHolder;

import java.util.List;

public class LowSendAdapter extends RecyclerView.Adapter<LowSendAdapter.LowSendViewHolder> {

    private LayoutInflater mInflater;
    private Context mContext;
    /**
     * Kept by reference, so the row count follows whatever the caller's list holds when
     * RecyclerView asks for it.
     */
    private List<String> mDatas;

    public LowSendAdapter(Context context, List<String> datas) {
        mContext = context;
        mDatas = datas;
        mInflater = LayoutInflater.from(mContext);
    }

    @Override
    public LowSendViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself, and passing parent still
        // lets the row's layout params come from its layout file.
        View view = mInflater.inflate(R.layout.low_send_item, parent, false);
        return new LowSendViewHolder(view);
    }

    @Override
    public void onBindViewHolder(LowSendViewHolder holder, int position) {

    }

    @Override
    public int getItemCount() {
        // Throws a NullPointerException if the constructor was given a null list.
        return mDatas.size();
    }

    class LowSendViewHolder extends BaseViewHolder {

        public LowSendViewHolder(View itemView) {
            super(itemView);

        }
    }
}
