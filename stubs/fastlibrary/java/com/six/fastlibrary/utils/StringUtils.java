// Stand-in for the app maker's base library com.six.fastlibrary (not available here).
package com.six.fastlibrary.utils;

public class StringUtils {
    public static boolean isEmpty(String s) {
        return s == null || s.trim().length() == 0;
    }
}
