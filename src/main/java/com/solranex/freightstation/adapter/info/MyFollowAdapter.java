/*
 * Shows the followed companies (Watchful items) as rows with a logo and a company name. Tapping a
 * row opens StationShowActivity for that company. Tapping the follow icon is passed to a listener
 * the host registers through setMyClickListener. createCustomViewHolder inflates me_follow_item
 * into a holder that binds its widgets, and bindCustomViewHolder fills and wires each row.
 */
package com.solranex.freightstation.adapter.info;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.solranex.freightstation.R;
import com.solranex.freightstation.activity.web.StationShowActivity;
import com.solranex.freightstation.entity.Watchful;
import com.six.fastlibrary.base.BaseViewHolder;
import com.six.fastlibrary.base.NormalAdapter;

//我的关注
public class MyFollowAdapter extends NormalAdapter<Watchful,MyFollowAdapter.MyFollowViewHolder> {
    /**
     * Null until setMyClickListener is called; taps on the follow icon do nothing while it is
     * null.
     */
    private MyClickListener myClickListener;

    @Override
    public MyFollowViewHolder createCustomViewHolder(ViewGroup parent, int viewType) {
        View view = inflateView(R.layout.me_follow_item,parent);
        return new MyFollowViewHolder(view);
    }

    @Override
    public void bindCustomViewHolder(MyFollowViewHolder holder, final Watchful watchful, final int position) {
        // Both branches load an image, so a reused holder never keeps the previous row's logo; a
        // null or empty URL falls back to the morent mipmap.
        if(watchful.getNvc_business_logo()!=null&&!watchful.getNvc_business_logo().equals("")){
            Glide.with(getContext()).load(watchful.getNvc_business_logo()).into(holder.meImageLogo);
        }else {
            Glide.with(getContext()).load(R.mipmap.morent).into(holder.meImageLogo);
        }

        // Only null becomes "--"; an empty company name is set as is and shows blank.
        if(watchful.getNvc_company()==null){
            holder.tvCompanyName.setText("--");
        }else {
            holder.tvCompanyName.setText(watchful.getNvc_company());
        }


        // The row listener captures this watchful, so the page opens for this row's company: its
        // collection identifier goes under "userId" and its company name under "name".
        holder.relativeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent  =new Intent(mContext, StationShowActivity.class);
                intent.putExtra("userId",watchful.getI_collection_identifier());
                intent.putExtra("name",watchful.getNvc_company());
                mContext.startActivity(intent);
            }
        });


        //关注点击事件
        holder.meImageFollow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The field is read at click time, so a listener set after rows were bound still
                // receives taps; the position passed is the one captured at bind time.
                if(myClickListener!=null)
                    myClickListener.OntopicClickListener(v,watchful,position);
            }
        });


    }

    /**
     * May be called at any time; it replaces any earlier listener.
     */
    public void setMyClickListener(MyClickListener MyClickListener) {
        this.myClickListener = MyClickListener;
    }

    /**
     * Receives the clicked view, the row's Watchful and its bind-time position when the follow
     * icon is tapped.
     */
    public interface MyClickListener {
        void OntopicClickListener(View view, Watchful watchful, int position);

    }


    class MyFollowViewHolder extends BaseViewHolder {
        @BindView(R.id.me_image_logo)
        ImageView meImageLogo;
        @BindView(R.id.tv_company_name)
        TextView tvCompanyName;
        @BindView(R.id.me_image_follow)
        ImageView meImageFollow;
        @BindView(R.id.relativeLayout)
        RelativeLayout relativeLayout;
        public MyFollowViewHolder(View view) {
            super(view);
            // Fills the four @BindView fields from the inflated row view, so bindCustomViewHolder
            // can use them right away.
            ButterKnife.bind(this, view);
        }

    }


}
