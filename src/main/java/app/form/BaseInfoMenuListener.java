/*
 * Popup-menu handler that routes the chosen item by its exact label: 基础信息 calls checkBaseInfo on
 * the owning MainTabFragment, and 查看信息 opens PlatMapActivity through startFruitActivity.
 */
package app.form;

import com.melvoto.baselibrary.listenner.PopItemListener;
import com.melvoto.guoxintong.activity.firsttabactivity.PlatMapActivity;

public class BaseInfoMenuListener extends PopItemListener {

    public final MainTabFragment owner;

    public BaseInfoMenuListener(MainTabFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onSelected(int position, String selectedItem) {
        // Matching ignores position, so any label other than these two does nothing.
        if (selectedItem.equals("基础信息")) {
            owner.checkBaseInfo();
        } else if (selectedItem.equals("查看信息")) {
            owner.startFruitActivity(PlatMapActivity.class);
        }
    }
}
