/*
 * Hides, shows or queries the soft keyboard through the system InputMethodManager.
 */
package com.belvira.app.util;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public class KeyBoardUtils {

    // 隐藏
    public static void closeKeybord(View v, Context context) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Needs v attached to a window, since its window token tells which window's keyboard to
        // hide.
        imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
    }

    // 显示
    public static void openKeybord(View v, Context context) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(v, InputMethodManager.SHOW_FORCED);
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
    }

    public static boolean isShow(View v, Context context) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // isActive() is called without a view, so the answer is about the input method as a whole,
        // not about v.
        return imm.isActive();
    }

}
