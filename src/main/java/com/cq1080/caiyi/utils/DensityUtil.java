package com.cq1080.caiyi.utils;

import android.content.res.Resources;

public class DensityUtil {

    /**
     * dp to pixels at the screen's density, rounded.
     */
    public static int dp2px(float dp) {
        float density = Resources.getSystem().getDisplayMetrics().density;
        return (int) (dp * density + 0.5f);
    }
}
