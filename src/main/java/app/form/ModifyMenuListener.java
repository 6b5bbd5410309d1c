/*
 * Popup-menu handler for the modify menu. By exact label it calls loadUserInfoForm or
 * loadCompanyData, or opens AddCoprateActivity through startCooperateActivity on the owning
 * MainTabFragment. Unmatched labels do nothing.
 */
package app.form;

import com.melvoto.baselibrary.listenner.PopItemListener;
import com.melvoto.guoxintong.activity.coperativactivity.AddCoprateActivity;

public class ModifyMenuListener extends PopItemListener {

    public final MainTabFragment owner;

    public ModifyMenuListener(MainTabFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onSelected(int position, String selectedItem) {
        if (selectedItem.equals("修改基本信息")) {
            owner.loadUserInfoForm();
        } else if (selectedItem.equals("修改企业信息")) {
            owner.loadCompanyData();
        } else if (selectedItem.equals("修改合作社")) {
            owner.startCooperateActivity(AddCoprateActivity.class);
        }
    }
}
