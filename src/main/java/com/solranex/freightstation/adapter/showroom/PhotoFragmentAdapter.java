/*
 * Shows a list of Photo records, each as one image loaded with Glide into a row inflated from
 * photo_fragment_item. The holder's constructor binds photoImage through ButterKnife.
 * bindCustomViewHolder then starts the image load for the photo at that position.
 */
package com.solranex.freightstation.adapter.showroom;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solranex.freightstation.R;
import com.solranex.freightstation.entity.Photo;
import com.six.fastlibrary.base.BasePresenter;
import com.six.fastlibrary.base.BaseViewHolder;
import com.six.fastlibrary.base.NormalAdapter;

public class PhotoFragmentAdapter extends NormalAdapter<Photo,PhotoFragmentAdapter.PhotoFragmentViewHolder> {
    public PhotoFragmentAdapter() {
    }




    @Override
    public PhotoFragmentViewHolder createCustomViewHolder(ViewGroup parent, int viewType) {
        View view=inflateView(R.layout.photo_fragment_item,parent);
        return new PhotoFragmentViewHolder(view);


    }

    @Override
    public void bindCustomViewHolder(PhotoFragmentViewHolder holder, Photo photo, int position) {
        // nvc_img_url is relative to the server's address.
        Glide.with(getContext()).load(BasePresenter.baseUrl + photo.getNvc_img_url()).into(holder.photoImage);

    }

    class PhotoFragmentViewHolder extends BaseViewHolder{
        @BindView(R.id.photo_image)
        ImageView photoImage;

        public PhotoFragmentViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
