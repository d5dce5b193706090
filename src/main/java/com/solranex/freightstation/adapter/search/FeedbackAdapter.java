/*
 * Shows a message list in which each message's type chooses the bubble layout through the view
 * type. The list is held by reference and replaced wholesale with setData.
 */
package com.solranex.freightstation.adapter.search;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.solranex.freightstation.R;
import com.solranex.freightstation.entity.Msg;

import java.util.List;

/**
 * The feedback chat: received messages as left bubbles, sent ones as right bubbles, each with its
 * time.
 */
public class FeedbackAdapter extends RecyclerView.Adapter<FeedbackAdapter.ViewHolder> {
    private List<Msg> mMsgList;

    public FeedbackAdapter(List<Msg> msgList) {
        // The list must be non-null, since getItemCount reads its size.
        mMsgList = msgList;
    }

    public void setData(List<Msg> msgList) {
        mMsgList = msgList;
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // The message type is used directly as the view type.
        return mMsgList.get(position).getType();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Only type 1 gives the sent layout, so types 0 and 2 both give the received bubble.
        int layout = viewType == 1 ? R.layout.feedback_sent_item : R.layout.feedback_received_item;
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(layout, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        Msg msg = mMsgList.get(position);
        holder.content.setText(msg.getContent());
        holder.time.setText(msg.getTime());
        // The time view is hidden for a null or empty time, so no blank line is left under the
        // message.
        holder.time.setVisibility(msg.getTime() == null || msg.getTime().isEmpty() ? View.GONE : View.VISIBLE);
    }

    @Override
    public int getItemCount() {
        return mMsgList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView content;
        final TextView time;

        ViewHolder(View itemView) {
            super(itemView);
            content = (TextView) itemView.findViewById(R.id.msg_content);
            time = (TextView) itemView.findViewById(R.id.msg_time);
        }
    }
}
