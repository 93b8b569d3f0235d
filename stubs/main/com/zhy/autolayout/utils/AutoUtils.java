/*
 * Stand-in for AutoLayout's AutoUtils, which no registry serves: scales sizes given for a design
 * screen of 720 x 1280 px to this screen.
 */
package com.zhy.autolayout.utils;

import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;

public class AutoUtils {
    private static final int DESIGN_WIDTH = 720;
    private static final int DESIGN_HEIGHT = 1280;

    public static int getPercentHeightSize(int designSize) {
        return designSize * screen().heightPixels / DESIGN_HEIGHT;
    }

    private static int getPercentWidthSize(int designSize) {
        return designSize * screen().widthPixels / DESIGN_WIDTH;
    }

    /** Scales the view's fixed width, height and padding, given in design pixels, to the screen. */
    public static void auto(View view) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params != null) {
            if (params.width > 0) params.width = getPercentWidthSize(params.width);
            if (params.height > 0) params.height = getPercentHeightSize(params.height);
        }
        view.setPadding(getPercentWidthSize(view.getPaddingLeft()), getPercentHeightSize(view.getPaddingTop()),
                getPercentWidthSize(view.getPaddingRight()), getPercentHeightSize(view.getPaddingBottom()));
    }

    private static DisplayMetrics screen() {
        return Resources.getSystem().getDisplayMetrics();
    }
}
