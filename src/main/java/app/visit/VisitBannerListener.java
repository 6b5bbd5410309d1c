/*
 * Builds VisitActivity's image carousel from a BannerBean reply. New entries are appended to the
 * activity's banner list, an image address is formed for each entry in that list, and the banner
 * view is set up with those addresses.
 */
package app.visit;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.guoxintong.activity.visitactivity.VisitActivity;
import com.melvoto.guoxintong.bean.BannerBean;

import app.address.BannerConfigurator;

/**
 * 轮播图
 */
public class VisitBannerListener extends OkGoListener {
    public final VisitActivity visitActivity;

    public VisitBannerListener(VisitActivity activity) {
        visitActivity = activity;
    }

    @Override
    public void onResponse(Object o) {
        BannerBean bean = (BannerBean) o;
        VisitActivity.getBannerList(visitActivity).addAll(bean.list);
        // The loop walks the whole banner list, including entries kept from earlier replies, not
        // only bean.list. The server prefix comes from the gxt.server system property when set,
        // otherwise from a built-in default.
        for (BannerBean.ListBean b : VisitActivity.getBannerList(visitActivity)) {
            // Each picture path is joined onto the server address, so paths are expected to begin
            // with a slash.
            VisitActivity.getBannerImages(visitActivity).add(System.getProperty("gxt.server", "http://www.farm-info.example:8080") + b.picturePath);
        }
        BannerConfigurator.setupBanner(VisitActivity.getBanner(visitActivity), VisitActivity.getBannerImages(visitActivity));
    }
}
