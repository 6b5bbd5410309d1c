/*
 * Handles the emergency-news response. When the status is true it replaces MainTabFragment's
 * scroll list and shows the first entry's title in the emergency text view.
 */
package app.form;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.guoxintong.bean.ScrollBean;

public class ScrollNewsListener extends OkGoListener {
        public final MainTabFragment activity;

        public ScrollNewsListener(MainTabFragment activity) {
            this.activity = activity;
        }

        @Override
        public void onResponse(Object response) {
            ScrollBean scrollBean = (ScrollBean) response;
            if (scrollBean.status) {
                MainTabFragment.getScrollList(activity).clear();
                MainTabFragment.getScrollList(activity).addAll(scrollBean.data.list);
                // An empty result shows a fixed notice instead of a title, so get(0) is reached
                // only when an entry exists.
                if (MainTabFragment.getScrollList(activity).size() == 0) {
                    MainTabFragment.getEmergencyText(activity).setText("暂无应急信息");
                } else {
                    // Only the first entry's title is displayed, even when more entries arrive.
                    MainTabFragment.getEmergencyText(activity).setText(((ScrollBean.DataBean.ListBean) MainTabFragment.getScrollList(activity).get(0)).title);
                }
            }
        }
    }
