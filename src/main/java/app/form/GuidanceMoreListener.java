/*
 * Handles a load-more guidance response by appending its items to the fragment's list and
 * refreshing the adapter.
 */
package app.form;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.guoxintong.bean.GuidanceBean;

public class GuidanceMoreListener extends OkGoListener {
        public final GuidanceFragment fragment;

        public GuidanceMoreListener(GuidanceFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public void onResponse(Object bean) {
            GuidanceBean guidanceBean = (GuidanceBean) bean;
            // Nothing is cleared and no status or count is checked; the entries are always
            // appended.
            GuidanceFragment.getItems(fragment).addAll(guidanceBean.data.list);
            GuidanceFragment.getAdapter(fragment).notifyDataSetChanged();
        }
    }
