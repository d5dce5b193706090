/*
 * Converts dp to pixels, rounded: 10 dp at density 1.5 is (int) 15.5, so 15.
 */
package com.solranex.freightstation.utils;

import android.content.Context;

public class DisplayUtil {
    public static int dipToPix(Context context, float dip) {
        return (int) (dip * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
