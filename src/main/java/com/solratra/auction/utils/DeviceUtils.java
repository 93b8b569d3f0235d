/*
 * Reads the screen width in pixels from the context's display metrics.
 */
package com.solratra.auction.utils;

import android.content.Context;

public class DeviceUtils {
    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
