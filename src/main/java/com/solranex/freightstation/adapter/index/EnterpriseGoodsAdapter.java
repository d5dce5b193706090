/*
 * Lists EnterPrise items in the same enterprise row layout that EnterpriseAdapter uses, showing
 * each item's image and name through EnterpriseGoodsAdapterViewHolder.
 */
package com.solranex.freightstation.adapter.index;

import android.view.View;
import android.view.ViewGroup;

import com.solranex.freightstation.R;
import com.solranex.freightstation.entity.EnterPrise;
import com.six.fastlibrary.base.NormalAdapter;

public class EnterpriseGoodsAdapter extends NormalAdapter<EnterPrise, EnterpriseGoodsAdapterViewHolder> {

    @Override
    public EnterpriseGoodsAdapterViewHolder createCustomViewHolder(ViewGroup parent, int viewType) {
        View view = inflateView(R.layout.enterprise, parent);
        return new EnterpriseGoodsAdapterViewHolder(view);
    }

    @Override
    public void bindCustomViewHolder(EnterpriseGoodsAdapterViewHolder holder, EnterPrise enterPrise, int position) {
        // getImage goes to setImageResource, so its value is read as a drawable resource ID and
        // not as a URL.
        holder.Image.setImageResource(enterPrise.getImage());
        holder.Name.setText(enterPrise.getName());
    }
}
