/*
 * Decides from the server's role response whether the user goes straight to the next page or is
 * first asked to fill in basic information. Only the first comma-separated role name is examined.
 * For each known role, a no value of false raises a dialog whose button, one of the Open*Click
 * classes, opens that role's entry page through the lormeviaActivity held here.
 */
package app.lormevia.listener;

import android.text.TextUtils;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.baselibrary.utils.DialogUtils;
import com.melvoto.guoxintong.activity.coperativactivity.LormeviaActivity;
import com.melvoto.guoxintong.bean.TypeBean;

/*
  服务器返回角色回调方法
 */
public class RoleResponseListener extends OkGoListener {
    public final LormeviaActivity lormeviaActivity;

    public RoleResponseListener(LormeviaActivity activity) {
        super();
        lormeviaActivity = activity;
    }

    @Override
    public void onResponse(Object response) {
        TypeBean bean = (TypeBean) response;
        // On a failed status nothing happens: no dialog and no next page.
        if (!bean.status) {
            return;
        }
        String roleName = bean.data.roleNames;
        // For roleNames 果库,种植户, names[0] is 果库, so the storage branch runs and the second role is
        // ignored.
        String[] names = roleName.split(",");
        // An empty first name, as from an empty roleNames or a leading comma, skips every branch,
        // so neither a dialog nor the next page follows.
        if (!TextUtils.isEmpty(names[0])) {
            // Tests use contains and run in this order, so a name holding two of these words takes
            // the earlier branch.
            if (names[0].contains("种植户")) {//种植户
                // Only the exact string false triggers the dialog; any other value of no, such as
                // true, goes straight to loadNextPage.
                if (bean.data.no.equals("false")) {
                    DialogUtils.getInstance().getMessage(lormeviaActivity, "温馨提示", "基本信息尚未填写，请前往完善!", new OpenAddMessageClick(this));
                } else {
                    lormeviaActivity.loadNextPage();
                }
            } else if (names[0].contains("果库")) {
                if (bean.data.no.equals("false")) {
                    DialogUtils.getInstance().getMessage(lormeviaActivity, "温馨提示", "基本信息尚未填写，请前往完善!", new OpenStorageBaseClick(this));
                } else {
                    lormeviaActivity.loadNextPage();
                }
            } else if (names[0].contains("技术能人")) {
                if (bean.data.no.equals("false")) {
                    DialogUtils.getInstance().getMessage(lormeviaActivity, "温馨提示", "基本信息尚未填写，请前往完善!", new OpenAddPersonClick(this));
                } else {
                    lormeviaActivity.loadNextPage();
                }
            } else if (names[0].contains("经纪人")) {
                if (bean.data.no.equals("false")) {
                    DialogUtils.getInstance().getMessage(lormeviaActivity, "温馨提示", "基本信息尚未填写，请前往完善!", new OpenAddAgentClick(this));
                } else {
                    lormeviaActivity.loadNextPage();
                }
            } else if (names[0].contains("合作社")) {
                if (bean.data.no.equals("false")) {
                    DialogUtils.getInstance().getMessage(lormeviaActivity, "温馨提示", "基本信息尚未填写，请前往完善!", new OpenAddBaseCoopClick(this));
                } else {
                    lormeviaActivity.loadNextPage();
                }
            } else if (names[0].contains("专卖店")) {
                if (bean.data.no.equals("false")) {
                    DialogUtils.getInstance().getMessage(lormeviaActivity, "温馨提示", "基本信息尚未填写，请前往完善!", new OpenAddShopClick(this));
                } else {
                    lormeviaActivity.loadNextPage();
                }
            } else if (names[0].contains("消费者")) {
                if (bean.data.no.equals("false")) {
                    DialogUtils.getInstance().getMessage(lormeviaActivity, "温馨提示", "基本信息尚未填写，请前往完善!", new OpenConsumerClick(this));
                } else {
                    lormeviaActivity.loadNextPage();
                }
            } else {
                // A non-empty role matching none of the listed words proceeds without a dialog.
                lormeviaActivity.loadNextPage();
            }
        }
    }
}
