/*
 * Handles a choice from the technical-person popup menu. The basic-information item opens the add
 * page when no id is stored yet, and otherwise loads the existing form. The view-information item
 * opens TepersonActivity. Any other item does nothing.
 */
package app.form;

import android.text.TextUtils;

import com.melvoto.baselibrary.listenner.PopItemListener;
import com.melvoto.guoxintong.activity.firsttabactivity.AddTepersonActivity;
import com.melvoto.guoxintong.activity.firsttabactivity.TepersonActivity;

public class TepersonPopListener extends PopItemListener {
        public final MainTabFragment activity;

        public TepersonPopListener(MainTabFragment activity) {
            this.activity = activity;
        }

        @Override
        public void onSelected(int position, String text) {
            // The item is matched by an exact comparison of its label text, so the labels must
            // equal these strings.
            if (text.equals("基础信息")) {
                // TextUtils.isEmpty treats both null and an empty id as having no record yet.
                if (TextUtils.isEmpty(MainTabFragment.getTepersonId(activity))) {
                    activity.startFruitActivity(AddTepersonActivity.class);
                } else {
                    activity.loadTechForm();
                }
            } else if (text.equals("查看信息")) {
                activity.startFruitActivity(TepersonActivity.class);
            }
        }
    }
