package com.solratra.auction.utils;

import android.text.TextUtils;

public class Utils {
    /** True when the text holds at least one character. */
    public static boolean noEmpty(String text) {
        return !TextUtils.isEmpty(text);
    }
}
