/*
 * Handles picks from FruitListActivity's menu popup. It compares the chosen label text, not its
 * position, against four fixed labels: edit basic info, edit company info, storage info and report
 * info.
 */
package app.storage.listener;

import com.melvoto.baselibrary.listenner.PopItemListener;
import com.melvoto.guoxintong.activity.storageplatformactivity.FruitListActivity;
import com.melvoto.guoxintong.activity.storageplatformactivity.ReportMessageActivity;
import com.melvoto.guoxintong.activity.storageplatformactivity.StorageMessageActivity;

public class FruitListMenuListener extends PopItemListener {
    public final FruitListActivity activity;

    public FruitListMenuListener(FruitListActivity fruitListActivity) {
        super();
        activity = fruitListActivity;
    }

    @Override
    public void onSelected(int position, String item) {
        // A label must match exactly, and any other text does nothing. The first two choices start
        // data loads on the activity. The last two open their screens directly.
        if (item.equals("修改基本信息")) {
            activity.loadUserInfo();
        } else if (item.equals("修改企业信息")) {
            activity.loadCompanyInfo();
        } else if (item.equals("仓储信息")) {
            activity.openActivity(StorageMessageActivity.class);
        } else if (item.equals("上报信息")) {
            activity.openActivity(ReportMessageActivity.class);
        }
    }
}
