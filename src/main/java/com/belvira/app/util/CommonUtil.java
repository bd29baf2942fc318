/*
 * Screen helpers: dp to px through AppUtil.dip2px, and the display width in pixels.
 */
package com.belvira.app.util;

import android.content.Context;

public class CommonUtil {

    /**
     * dp转px，四舍五入
     */
    public static int dp2px(Context context, float dpValue) {
        return AppUtil.dip2px(context, dpValue);
    }

    /**
     * 屏幕宽度(px)
     */
    public static int getScreenWidth(Context context) {
        // Current display metrics, so the value follows the orientation.
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
