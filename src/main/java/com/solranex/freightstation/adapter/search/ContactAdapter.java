/*
 * Binds each contact's fields into a swipe row and tracks the preferred mark purely by row
 * position. Three separate listeners handle the preferred tap, edit and delete, and each is
 * skipped when unset. Edit and delete first close whatever swipe row is open, then call their
 * listener.
 */
package com.solranex.freightstation.adapter.search;

import android.view.View;
import android.view.ViewGroup;

import com.solranex.freightstation.R;
import com.solranex.freightstation.entity.Contact;
import com.six.fastlibrary.base.NormalAdapter;
import com.ssyijiu.swipelayout.SwipeLayoutManager;

import java.util.List;

/**
 * The company's contacts, each a swipe row with 编辑 and 删除 behind it. The server lists the
 * preferred contact first; tapping 设为首选 marks another row at once and tells the listener.
 */
public class ContactAdapter extends NormalAdapter<Contact, ContactAdapterViewHolder> {

    public interface MyClickListener {
        void OntopicClickListener(View v, Contact contact, int position);
    }

    public interface DeleteClickListener {
        void OntopicClickListener(View v, Contact contact, int position);
    }

    public interface UpdateClickListener {
        void OntopicClickListener(View v, Contact contact, int position);
    }

    private MyClickListener myClickListener;
    private DeleteClickListener deleteClickListener;
    private UpdateClickListener updateClickListener;
    /** The row showing the preferred mark. */
    private int firstPosition = 0;

    public void setMyClickListener(MyClickListener listener) {
        myClickListener = listener;
    }

    public void setDeleteClickListener(DeleteClickListener listener) {
        deleteClickListener = listener;
    }

    public void setUpdateClickListener(UpdateClickListener listener) {
        updateClickListener = listener;
    }

    @Override
    public void setDatas(List<Contact> datas) {
        // A new list puts the mark back on row 0, since a position kept from the old list could
        // point at another contact.
        firstPosition = 0;
        super.setDatas(datas);
    }

    @Override
    public ContactAdapterViewHolder createCustomViewHolder(ViewGroup parent, int viewType) {
        return new ContactAdapterViewHolder(inflateView(R.layout.contact_list_item, parent));
    }

    @Override
    public void bindCustomViewHolder(ContactAdapterViewHolder holder, final Contact contact, final int position) {
        holder.textPerson.setText(contact.getContactPerson());
        holder.textDepartment.setText(contact.getContactDepartment());
        holder.textPost.setText(contact.getContactPost());
        holder.textModile.setText(contact.getContactMobile());
        holder.textPhone.setText(contact.getContactPhone());
        holder.textFax.setText(contact.getContactFax());
        holder.textMail.setText(contact.getContactEmail());
        // Compares the row index, not the contact, so exactly one row shows the mark.
        boolean first = position == firstPosition;
        holder.firstPerson.setVisibility(first ? View.VISIBLE : View.GONE);
        // The same button shows the current state on the preferred row and the action on the
        // others.
        holder.btnOk.setText(first ? "首选联系人" : "设为首选");
        holder.setFirstPerson.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the row that is already preferred does nothing and does not call the
                // listener.
                if (position != firstPosition) {
                    firstPosition = position;
                    // A full refresh is needed because two rows change: the old mark hides and the
                    // new one shows.
                    notifyDataSetChanged();
                    if (myClickListener != null) {
                        myClickListener.OntopicClickListener(v, contact, position);
                    }
                }
            }
        });
        holder.tvUpdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Any open swipe row is closed before the listener runs.
                SwipeLayoutManager.getInstance().closeOpenInstance();
                if (updateClickListener != null) {
                    updateClickListener.OntopicClickListener(v, contact, position);
                }
            }
        });
        holder.tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SwipeLayoutManager.getInstance().closeOpenInstance();
                if (deleteClickListener != null) {
                    deleteClickListener.OntopicClickListener(v, contact, position);
                }
            }
        });
    }
}
