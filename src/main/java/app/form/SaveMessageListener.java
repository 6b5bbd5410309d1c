/*
 * Handles a save response. When the status is true it shows the server's message through
 * MainTabFragment and stores the fragment's user id on the application object with setRole. A
 * false status does nothing.
 */
package app.form;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.guoxintong.application.MyApplication;
import com.melvoto.guoxintong.bean.SaveBean;

public class SaveMessageListener extends OkGoListener {
        public final MainTabFragment activity;

        public SaveMessageListener(MainTabFragment activity) {
            this.activity = activity;
        }

        @Override
        public void onResponse(Object response) {
            SaveBean saveBean = (SaveBean) response;
            if (saveBean.status) {
                MainTabFragment.showMessage(activity, saveBean.message);
                ((MyApplication) activity.context.getApplicationContext()).setRole(MainTabFragment.getUserId(activity));
            }
        }
    }
