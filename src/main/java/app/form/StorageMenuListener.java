/*
 * Popup-menu handler for the storage menu, matched by exact label. The first two labels call
 * loadUserInfoForm or loadCompanyData, as ModifyMenuListener does. 仓储信息 opens
 * StorageMessageActivity and 上报信息 opens ReportMessageActivity, both through startCooperateActivity
 * on the owning MainTabFragment. Any other label does nothing.
 */
package app.form;

import com.melvoto.baselibrary.listenner.PopItemListener;
import com.melvoto.guoxintong.activity.storageplatformactivity.ReportMessageActivity;
import com.melvoto.guoxintong.activity.storageplatformactivity.StorageMessageActivity;

public class StorageMenuListener extends PopItemListener {

    public final MainTabFragment owner;

    public StorageMenuListener(MainTabFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onSelected(int position, String selectedItem) {
        if (selectedItem.equals("修改基本信息")) {
            owner.loadUserInfoForm();
        } else if (selectedItem.equals("修改企业信息")) {
            owner.loadCompanyData();
        } else if (selectedItem.equals("仓储信息")) {
            owner.startCooperateActivity(StorageMessageActivity.class);
        } else if (selectedItem.equals("上报信息")) {
            owner.startCooperateActivity(ReportMessageActivity.class);
        }
    }
}
