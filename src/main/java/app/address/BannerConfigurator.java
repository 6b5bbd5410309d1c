/*
 * Hands a list of image addresses to a banner and starts it, with a centred circle indicator and
 * auto-play on, showing each slide for 3000 ms.
 */
package app.address;

import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;

import java.util.List;

import app.ui.widget.BannerImageLoader;

/**
 * 设置轮播图的图片并开始轮播
 */
public class BannerConfigurator {

    public static void setupBanner(Banner banner, List<String> images) {
        banner.setImageLoader(new BannerImageLoader())
                .setImages(images)
                .setBannerStyle(BannerConfig.CIRCLE_INDICATOR)
                .setIndicatorGravity(BannerConfig.CENTER)
                .setDelayTime(3000)
                .isAutoPlay(true)
                .start();
    }
}
