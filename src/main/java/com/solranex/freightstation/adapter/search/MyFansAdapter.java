/*
 * Binds MyFans entries to rows inflated from activity_my_fans_item. Each row shows the company
 * logo, loaded through Glide, and the company name. A tap on the row opens CompanyShowActivity
 * with the fan's user id as an extra. A null entry leaves its row views as they were.
 */
package com.solranex.freightstation.adapter.search;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.solranex.freightstation.R;
import com.solranex.freightstation.activity.web.CompanyShowActivity;
import com.solranex.freightstation.entity.MyFans;
import com.six.fastlibrary.base.NormalAdapter;

public class MyFansAdapter extends NormalAdapter<MyFans, MyFansViewHolder> {

    @Override
    public MyFansViewHolder createCustomViewHolder(ViewGroup parent, int viewType) {
        View view = inflateView(R.layout.activity_my_fans_item, parent);
        return new MyFansViewHolder(view);
    }

    @Override
    public void bindCustomViewHolder(MyFansViewHolder holder, final MyFans fans, int position) {

        // A null item skips all binding, so a recycled row keeps the logo, name and click handler
        // of its previous item.
        if (fans != null) {
            if (fans.getCompanyLogo() !=null){
                Glide.with(getContext()).load(fans.getCompanyLogo()).into(holder.fansLogoImg);
            }else {

                // Without a logo a bundled image is loaded, which also replaces any logo left in a
                // recycled row.
                Glide.with(getContext()).load(R.mipmap.morent).into(holder.fansLogoImg);

            }

            if (fans.getCompanyName() == null) {
                // "--" is shown only when the name is null; an empty name is set as it is.
                holder.fansName.setText("--");
            } else {
                holder.fansName.setText(fans.getCompanyName());
            }



            // A new listener is set on each bind and captures this item's fans, replacing the
            // previous one, so a recycled row opens the company of its current item.
            holder.fansLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    Intent intent = new Intent(mContext, CompanyShowActivity.class);
                    intent.putExtra("userId", fans.getUserId());
                    mContext.startActivity(intent);


                }
            });
        }
    }
}
