/*
 * Gates more-news access by the user's role. On a successful reply it splits the comma-separated
 * role names and matches the first one against a fixed series of role keywords. A match either
 * shows a dialog with that role's own click listener, built from this listener, or calls the
 * activity's accessLoadMore. A first role that matches no keyword skips the dialog and loads
 * directly.
 */
package app.listeners;

import android.text.TextUtils;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.baselibrary.utils.DialogUtils;
import com.melvoto.guoxintong.activity.firsttabactivity.MoreNewsActivity;
import com.melvoto.guoxintong.bean.TypeBean;

public class RoleCheckListener extends OkGoListener {

    public final MoreNewsActivity activity;

    public RoleCheckListener(MoreNewsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object body) {
        TypeBean typeBean = (TypeBean) body;
        // A failed status, or an empty first role, ends here with neither a dialog nor a load.
        if (typeBean.status) {
            // split always yields at least one element, so role[0] exists even without a comma;
            // for example "A,B" gives role[0] = "A", and B is ignored.
            String[] role = typeBean.data.roleNames.split(",");
            // Only the first role decides whether basic info must be completed first
            if (!TextUtils.isEmpty(role[0])) {
                // Keywords are tested in order with contains, so a first role holding several
                // keywords takes the earliest matching branch.
                if (role[0].contains("种植户")) {
                    // Only the exact string "false" opens the dialog; any other value loads
                    // straight away.
                    if (typeBean.data.no.equals("false")) {
                        // On this path accessLoadMore is not called here; what happens next is
                        // left to the dialog's click listener.
                        DialogUtils.getInstance().getMessage(activity, "温馨提示", "基本信息尚未填写，请前往完善!", new MoreNewsAddMessageClickListener(this));
                    } else {
                        MoreNewsActivity.accessLoadMore(activity);
                    }
                } else if (role[0].contains("果库")) {
                    if (typeBean.data.no.equals("false")) {
                        DialogUtils.getInstance().getMessage(activity, "温馨提示", "基本信息尚未填写，请前往完善!", new StoragePlatformAddClickListener(this));
                    } else {
                        MoreNewsActivity.accessLoadMore(activity);
                    }
                } else if (role[0].contains("技术能人")) {
                    if (typeBean.data.no.equals("false")) {
                        DialogUtils.getInstance().getMessage(activity, "温馨提示", "基本信息尚未填写，请前往完善!", new AddTepersonClickListener(this));
                    } else {
                        MoreNewsActivity.accessLoadMore(activity);
                    }
                } else if (role[0].contains("经纪人")) {
                    if (typeBean.data.no.equals("false")) {
                        DialogUtils.getInstance().getMessage(activity, "温馨提示", "基本信息尚未填写，请前往完善!", new AddAgentMessageClickListener(this));
                    } else {
                        MoreNewsActivity.accessLoadMore(activity);
                    }
                } else if (role[0].contains("合作社")) {
                    if (typeBean.data.no.equals("false")) {
                        DialogUtils.getInstance().getMessage(activity, "温馨提示", "基本信息尚未填写，请前往完善!", new StorageAddBaseClickListener(this));
                    } else {
                        MoreNewsActivity.accessLoadMore(activity);
                    }
                } else if (role[0].contains("专卖店")) {
                    if (typeBean.data.no.equals("false")) {
                        DialogUtils.getInstance().getMessage(activity, "温馨提示", "基本信息尚未填写，请前往完善!", new AddShopClickListener(this));
                    } else {
                        MoreNewsActivity.accessLoadMore(activity);
                    }
                }else if (role[0].contains("消费者")) {
                    if (typeBean.data.no.equals("false")) {
                        DialogUtils.getInstance().getMessage(activity, "温馨提示", "基本信息尚未填写，请前往完善!", new ConsumerClickListener(this));
                    } else {
                        MoreNewsActivity.accessLoadMore(activity);
                    }
                } else {
                    // A first role that matches none of the keywords is treated as having nothing
                    // to complete.
                    MoreNewsActivity.accessLoadMore(activity);
                }
            }
        }
    }

}
