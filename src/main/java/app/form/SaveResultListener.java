/*
 * Handles a save response. When the status is true it stores the response's message field as
 * MainTabFragment's area name.
 */
package app.form;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.guoxintong.bean.SaveBean;

public class SaveResultListener extends OkGoListener {
        public final MainTabFragment activity;

        public SaveResultListener(MainTabFragment activity) {
            this.activity = activity;
        }

        @Override
        public void onResponse(Object response) {
            SaveBean saveBean = (SaveBean) response;
            if (saveBean.status) {
                // On a false status the area name keeps its earlier value.
                MainTabFragment.setAreaName(activity, saveBean.message);
            }
        }
    }
