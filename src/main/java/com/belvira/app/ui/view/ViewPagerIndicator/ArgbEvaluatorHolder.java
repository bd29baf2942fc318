/*
 * Blends two packed ARGB colours by a fraction, interpolating each channel on its own.
 */
package com.belvira.app.ui.view.ViewPagerIndicator;

/**
 * 算出当前位置的颜色
 */
public class ArgbEvaluatorHolder {

    /**
     * 算出当前位置的颜色
     */
    public  static int eval(float fraction, int startValue, int endValue) {
        int startA = (startValue >> 24) & 0xff;
        int startR = (startValue >> 16) & 0xff;
        int startG = (startValue >> 8) & 0xff;
        int startB = startValue & 0xff;

        int endA = (endValue >> 24) & 0xff;
        int endR = (endValue >> 16) & 0xff;
        int endG = (endValue >> 8) & 0xff;
        int endB = endValue & 0xff;

        // A fraction of 0 returns the start colour. Example: halfway from 0xFF000000 to
        // 0xFFFFFFFF, each RGB channel becomes (int)(0.5 * 255) = 127, giving 0xFF7F7F7F.
        return (startA + (int) (fraction * (endA - startA))) << 24
                | (startR + (int) (fraction * (endR - startR))) << 16
                | (startG + (int) (fraction * (endG - startG))) << 8
                | (startB + (int) (fraction * (endB - startB)));
    }
}
