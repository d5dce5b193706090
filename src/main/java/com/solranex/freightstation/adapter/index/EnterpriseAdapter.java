/*
 * Lists collected companies, showing each company's logo and name in the enterprise row layout
 * through EnterpriseAdapterViewHolder.
 */
package com.solranex.freightstation.adapter.index;

import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.solranex.freightstation.R;
import com.solranex.freightstation.entity.CollectionCompany;
import com.six.fastlibrary.base.NormalAdapter;

public class EnterpriseAdapter extends NormalAdapter<CollectionCompany, EnterpriseAdapterViewHolder> {

    @Override
    public EnterpriseAdapterViewHolder createCustomViewHolder(ViewGroup parent, int viewType) {
        View view = inflateView(R.layout.enterprise, parent);
        return new EnterpriseAdapterViewHolder(view);
    }

    @Override
    public void bindCustomViewHolder(EnterpriseAdapterViewHolder holder, CollectionCompany s, int position) {
        // Only a null logo falls back to the bundled morent image; any other value goes to Glide,
        // which loads it into the reused image view in place of the previous row's picture.
        if (s.getCompanyLogo() != null){
            Glide.with(mContext).load(s.getCompanyLogo()).into(holder.Image);
        }else {
            Glide.with(mContext).load(R.mipmap.morent).into(holder.Image);
        }

        // A null name shows "--", so a recycled text view does not keep an earlier company's name.
        if (s.getCompanyName() ==null){
            holder.Name.setText("--");
        }else {
            holder.Name.setText(s.getCompanyName());
        }

    }
}
