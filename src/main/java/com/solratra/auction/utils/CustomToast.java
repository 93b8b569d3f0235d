/*
 * Shows a short toast built from the application context rather than the context passed in.
 */
package com.solratra.auction.utils;

import android.content.Context;
import android.widget.Toast;

public class CustomToast {
    public static void showToast(Context context, String msg) {
        Toast.makeText(context.getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
    }
}
