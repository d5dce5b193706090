/*
 * Holds the views of one contact row, including a swipe layout, a first-person image, the update,
 * delete and ok texts, and the person, post, department, mobile, phone, fax and mail texts. Each
 * @BindView field is filled from itemView when the constructor calls ButterKnife.bind, and the
 * fields stay null until then.
 */
package com.solranex.freightstation.adapter.search;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solranex.freightstation.R;
import com.six.fastlibrary.base.BaseViewHolder;
import com.ssyijiu.swipelayout.SwipeLayout;

/**
 * Package-private with package-private fields, so the binder in this package can assign them
 * directly.
 */
class ContactAdapterViewHolder extends BaseViewHolder{

    @BindView(R.id.tv_update)
    TextView tvUpdate;
    @BindView(R.id.tv_delete)
    TextView tvDelete;
    @BindView(R.id.first_person)
    ImageView firstPerson;
    @BindView(R.id.swipelayout_c)
    SwipeLayout swipelayout;
    @BindView(R.id.btn_ok)
    TextView btnOk;
    @BindView(R.id.set_first_person)
    LinearLayout setFirstPerson;
    @BindView(R.id.text_person)
    TextView textPerson;
    @BindView(R.id.text_post)
    TextView textPost;
    @BindView(R.id.text_department)
    TextView textDepartment;
    @BindView(R.id.text_modile)
    TextView textModile;
    @BindView(R.id.text_phone)
    TextView textPhone;
    @BindView(R.id.text_fax)
    TextView textFax;
    @BindView(R.id.text_mail)
    TextView textMail;

    public ContactAdapterViewHolder(View itemView) {
        super(itemView);
        // Fails if itemView lacks any of the thirteen bound ids; after it returns, every field
        // refers to a view inside itemView.
        ButterKnife.bind(this,itemView);
    }

}
