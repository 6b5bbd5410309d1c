/*
 * Handles a banner response by appending its entries to MainTabFragment's banner list, building
 * one full image URL per entry and passing those URLs to BannerConfigurator to set up the banner
 * view.
 */
package app.form;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.guoxintong.bean.BannerBean;

import app.address.BannerConfigurator;

import java.util.List;

public class BannerListener extends OkGoListener {
        public final MainTabFragment activity;

        public BannerListener(MainTabFragment activity) {
            this.activity = activity;
        }

        @Override
        public void onResponse(Object bean) {
            BannerBean bannerBean = (BannerBean) bean;
            MainTabFragment.getBannerList(activity).addAll(bannerBean.list);
            // The loop walks the whole shared banner list, not only the entries just added by this
            // response.
            for (BannerBean.ListBean listBean : (List<BannerBean.ListBean>) MainTabFragment.getBannerList(activity)) {
                // The server base comes from the gxt.server system property, with the built-in
                // default used when it is unset.
                MainTabFragment.getBannerTitles(activity).add(System.getProperty("gxt.server", "http://www.server.example:8080") + listBean.picturePath);
            }
            BannerConfigurator.setupBanner(MainTabFragment.getBanner(activity), MainTabFragment.getBannerTitles(activity));
        }
    }
