/*
 * Delivers a page of Photo entries, an error message, or loadNoMoreData when no further page
 * comes.
 */
package com.solranex.freightstation.presenter.view;

import com.solranex.freightstation.entity.Photo;
import com.six.fastlibrary.base.BaseView;

import java.util.List;

public interface GetPhotoView extends BaseView {
    void getPhotoSuccess(List<Photo> photos);

    void getPhotoError(String msg);

    void loadNoMoreData();
}
