/*
 * Stand-in for Banner 1.x's BannerConfig (com.youth.banner.BannerConfig), written for this project: the style
 * and gravity constants.
 */
package com.youth.banner;

public class BannerConfig {
    public static final int CIRCLE_INDICATOR = 1;
    public static final int CENTER = 6;
    public static final int TIME = 2000;
    public static final boolean IS_AUTO_PLAY = true;
}
