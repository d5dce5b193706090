/*
 * Shows a list of Contact records in rows inflated from fragment_contact_item, masking nearly
 * every detail while MyApplication.user is null. NormalAdapter calls createCustomViewHolder to
 * build a row, and the holder binds its seven TextViews through ButterKnife in its constructor.
 * NormalAdapter then calls bindCustomViewHolder to fill that row for one contact. The masking
 * choice reads the static user field at bind time, so rows already on screen keep their old text
 * until they are bound again after the user changes.
 */
package com.solranex.freightstation.adapter.showroom;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solranex.freightstation.MyApplication;
import com.solranex.freightstation.R;
import com.solranex.freightstation.entity.Contact;
import com.six.fastlibrary.base.BaseViewHolder;
import com.six.fastlibrary.base.NormalAdapter;
import com.six.fastlibrary.utils.StringUtils;

public class ContactFragmentAdapter extends NormalAdapter<Contact,ContactFragmentAdapter.ContactAdapterViewHolder> {

    @Override
    public ContactAdapterViewHolder createCustomViewHolder(ViewGroup parent, int viewType) {
        View view = inflateView(R.layout.fragment_contact_item, parent);
        return new ContactAdapterViewHolder(view);
    }

    @Override
    public void bindCustomViewHolder(ContactAdapterViewHolder holder, Contact contact, int position) {
        // With no user, the name keeps its first character and the mobile its first three, e.g.
        // "13812345678" shows as "138********". A missing name, or a mobile missing or shorter
        // than three characters, shows the asterisks alone.
        if (MyApplication.user == null) {
            String strContactName = StringUtils.isEmpty(contact.getContactPerson()) ? "" : contact.getContactPerson().substring(0, 1);
            String strPhone = contact.getContactMobile() == null || contact.getContactMobile().length() < 3 ? "" : contact.getContactMobile().substring(0, 3);
            holder.contactName.setText(strContactName + "**");
            holder.contactDepartment.setText("******");
            holder.contactPost.setText("******");
            holder.contactPhone.setText("******");
            holder.contactMobile.setText(strPhone + "********");
            holder.contactFax.setText("******");
            holder.contactEmail.setText("******");
        } else {
            // With a user present, every field is shown in full with no masking.
            holder.contactName.setText(contact.getContactPerson());
            holder.contactDepartment.setText(contact.getContactDepartment());
            holder.contactPost.setText(contact.getContactPost());
            // Appending "" turns a null phone, fax or email into the text "null". Department, post
            // and mobile are passed to setText as they are.
            holder.contactPhone.setText(contact.getContactPhone() + "");
            holder.contactMobile.setText(contact.getContactMobile());
            holder.contactFax.setText(contact.getContactFax() + "");
            holder.contactEmail.setText(contact.getContactEmail() + "");
        }
    }

    /**
     * A non-static inner class whose fields are package-visible, so the ViewBinder in the same
     * package can assign them directly.
     */
    class ContactAdapterViewHolder extends BaseViewHolder{
        @BindView(R.id.contact_name)
        TextView contactName;
        @BindView(R.id.contact_department)
        TextView contactDepartment;
        @BindView(R.id.contact_post)
        TextView contactPost;
        @BindView(R.id.contact_phone)
        TextView contactPhone;
        @BindView(R.id.contact_mobile)
        TextView contactMobile;
        @BindView(R.id.contact_fax)
        TextView contactFax;
        @BindView(R.id.contact_email)
        TextView contactEmail;

        public ContactAdapterViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
