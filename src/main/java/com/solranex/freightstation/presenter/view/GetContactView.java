/*
 * Callbacks for contacts: a page of Contact rows or no more data, saving one, making one the first
 * contact, and deleting one.
 */
package com.solranex.freightstation.presenter.view;

import com.solranex.freightstation.entity.Contact;
import com.six.fastlibrary.base.BaseView;

import java.util.List;

public interface GetContactView extends BaseView {
    void getContactSuccess(List<Contact> contacts);

    void loadNoMoreData();

    void getContactError(String msg);

    void saveContactSuccess();

    void saveContactError(String msg);

    void SetFirstContactSuccess();

    void SetFirstContactError(String msg);

    /**
     * Takes no message, unlike SetFirstContactError; DeleteContactFalse has the same shape.
     */
    void SetFirstContactFalse();

    void DeleteContactSuccess();

    void DeleteContactError(String msg);

    void DeleteContactFalse();
}
