package com.solranex.freightstation.utils;

import android.content.Context;

/**
 * The app's preferences store: objects kept under their key in the named preferences file.
 */
public class SharedPreferencesUtils extends com.six.fastlibrary.utils.SharedPreferencesUtils {
    public SharedPreferencesUtils(Context context, String fileName) {
        super(context, fileName);
    }
}
