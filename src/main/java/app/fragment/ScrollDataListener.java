/*
 * Turns a successful headline reply into marquee labels. It replaces HomeFragment's item, title
 * and short-title lists, then hands the short titles to the marquee.
 */
package app.fragment;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.guoxintong.bean.ScrollBean;

import java.util.List;

/**
 * 首页头条新闻标题listener
 */

public class ScrollDataListener extends OkGoListener {
    public final HomeFragment fragment;

    public ScrollDataListener(HomeFragment homeFragment) {
        this.fragment = homeFragment;
    }

    @Override
    public void onResponse(Object object) {
        ScrollBean result = (ScrollBean) object;
        if (result.status) {
            // All three lists are cleared first, so a repeated request replaces the old headlines
            // rather than adding to them.
            HomeFragment.getScrollItems(this.fragment).clear();
            HomeFragment.getTitles(this.fragment).clear();
            HomeFragment.getShortTitles(this.fragment).clear();
            HomeFragment.getScrollItems(this.fragment).addAll(result.data.list);
            List<ScrollBean.DataBean.ListBean> items = HomeFragment.getScrollItems(this.fragment);
            List titles = HomeFragment.getTitles(this.fragment);
            for (ScrollBean.DataBean.ListBean listBean : items) {
                titles.add(listBean.title);
            }
            // A title longer than 18 characters is cut to its first 18 and given "…". A
            // 25-character title becomes a 19-character label; one of 18 or fewer is kept as it
            // is. Exactly one label is added per title, so shortTitles stays index-aligned with
            // scrollItems.
            for (int i = 0; i < HomeFragment.getTitles(this.fragment).size(); i++) {
                if (((String) HomeFragment.getTitles(this.fragment).get(i)).length() > 18) {
                    List shortTitles = HomeFragment.getShortTitles(this.fragment);
                    StringBuilder sb = new StringBuilder();
                    String str = (String) HomeFragment.getTitles(this.fragment).get(i);
                    sb.append(str.substring(0, 18));
                    sb.append("…");
                    shortTitles.add(sb.toString());
                } else {
                    HomeFragment.getShortTitles(this.fragment).add(HomeFragment.getTitles(this.fragment).get(i));
                }
            }
            HomeFragment.getMarquee(this.fragment).setMarqueeLabels(HomeFragment.getShortTitles(this.fragment));
        }
    }
}
