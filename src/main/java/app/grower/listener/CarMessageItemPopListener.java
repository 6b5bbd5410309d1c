/*
 * Acts on the item chosen from a car entry's pop-up menu. "修改" opens EditCarMessageActivity. "删除"
 * opens a confirm dialog only when the session preference "remarks" equals "caiji"; otherwise it
 * shows a refusal toast. The dialog gets a CarMessageDeleteClickListener holding this listener,
 * which then calls accessDeleteCar on the activity.
 */
package app.grower.listener;

import com.melvoto.baselibrary.listenner.PopItemListener;
import com.melvoto.baselibrary.utils.DialogUtils;
import com.melvoto.baselibrary.utils.ToastUtils;
import com.melvoto.guoxintong.activity.informationcollectactivity.growersactivity.CarMessageActivity;
import com.melvoto.guoxintong.activity.informationcollectactivity.growersactivity.EditCarMessageActivity;

import app.address.PrefsUtils;

public class CarMessageItemPopListener extends PopItemListener {
    public final CarMessageActivity activity;

    public CarMessageItemPopListener(CarMessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSelected(int index, String str) {
        if (str.equals("修改")) {
            CarMessageActivity.accessLaunchActivity(activity, EditCarMessageActivity.class);
        } else if (str.equals("删除")) {
            // A missing preference defaults to "" here, so it ends in the refusal toast.
            if (((String) PrefsUtils.get("session", "remarks", "")).equals("caiji")) {
                DialogUtils.getInstance().getMessage(activity, "删除", "确定要删除此项信息吗？", new CarMessageDeleteClickListener(CarMessageItemPopListener.this));
            } else {
                ToastUtils.show(activity, "系统检测到您没有删除权限，请联系管理平台认证您的信息!");
            }
        }
    }
}
