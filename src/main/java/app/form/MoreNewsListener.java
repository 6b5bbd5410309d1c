/*
 * Handles a news-list response. When the status is true it replaces MainTabFragment's news list
 * with the returned entries and refreshes the news adapter.
 */
package app.form;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.guoxintong.bean.MoreNewsBean;

public class MoreNewsListener extends OkGoListener {
        public final MainTabFragment activity;

        public MoreNewsListener(MainTabFragment activity) {
            this.activity = activity;
        }

        @Override
        public void onResponse(Object response) {
            MoreNewsBean moreNewsBean = (MoreNewsBean) response;
            if (moreNewsBean.status) {
                // Clearing first makes each successful response replace the list. A failed status
                // leaves the old list as it was.
                MainTabFragment.getNewsList(activity).clear();
                MainTabFragment.getNewsList(activity).addAll(moreNewsBean.data.list);
                MainTabFragment.getNewsAdapter(activity).notifyDataSetChanged();
            }
        }
    }
