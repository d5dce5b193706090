/*
 * Lists strings in swipeable rows. convert runs per row: tapping the first_person image toasts the
 * row's string, and the first child of the swipe layout's delete view removes that string from the
 * list and refreshes it. The adapter keeps its own reference to the list it was given, so removals
 * edit that list directly.
 */
package com.solranex.freightstation.adapter.info;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.solranex.freightstation.R;
import com.ssyijiu.swipelayout.SwipeLayout;
import com.ssyijiu.swipelayout.SwipeLayoutManager;
import com.ssyijiu.swipelayout.baseadapter.CommonAdapter;
import com.ssyijiu.swipelayout.baseadapter.ViewHolder;

import java.util.List;

public class ContactSwipeAdapter extends CommonAdapter<String> {
    Context context;
    /**
     * The list handed to the constructor; the delete handler removes entries from it.
     */
    private List<String> datas;
    public ContactSwipeAdapter(Context context, List<String> datas, int layoutId) {
        super(context, datas, layoutId);
        this.context = context;
        this.datas = datas;
    }

    @Override
    public void convert(ViewHolder holder, final String s) {
        //开始设置item上面的控件
        ImageView firstPerson= holder.getView(R.id.first_person);//获取view
        // The listener captures the final s, so the toast always shows the string of the row it
        // was bound for.
        firstPerson.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Toast.makeText(context,">>>>>>>>"+ s,Toast.LENGTH_SHORT).show();
            }
        });
        SwipeLayout swipeLayout=holder.getView(R.id.swipelayout_c);
        swipeLayout.setOnSwipeLayoutClickListener(new SwipeLayout.OnSwipeLayoutClickListener(){
            @Override
            public void onClick() {
            }
        });
        // The delete view is cast to LinearLayout and only its first child gets the handler; a
        // delete view of another type fails this cast.
        LinearLayout del_layout=(LinearLayout)swipeLayout.getDeleteView();
        del_layout.getChildAt(0).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Removes this row's string from the shown list. After a removal, any open swipe row
                // is closed.
                if(datas.size()>0){
                    // With duplicate strings, remove(s) takes out the first equal entry, which
                    // need not be the tapped row.
                    datas.remove(s);
                    notifyDataSetChanged();
                    SwipeLayoutManager.getInstance().closeOpenInstance();
                }

                // This toast appears on every tap, including when the list was already empty and
                // nothing was removed.
                Toast.makeText(context,"call",Toast.LENGTH_SHORT).show();
            }
        });
    }
}
