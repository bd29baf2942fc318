// Stand-in for the Banner 1.4 library (com.youth.banner): the constants the app passes to Banner.
package com.youth.banner;

public class BannerConfig {
    /** indicator style: one dot per page */
    public static final int CIRCLE_INDICATOR = 1;
    /** indicator gravity: centred */
    public static final int CENTER = 6;
}
