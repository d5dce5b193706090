// Stand-in for the app maker's base library com.six.fastlibrary (not available here): the base view.
package com.six.fastlibrary.base;

public interface BaseView {
    void onError(String reason);
}
