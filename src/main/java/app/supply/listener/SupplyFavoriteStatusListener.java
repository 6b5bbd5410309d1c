/*
 * Sets the detail screen's heart button image from a StatusBean: a successful response with data
 * true shows heart_select, and one with data false shows heart_normal.
 */
package app.supply.listener;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.guoxintong.R;
import com.melvoto.guoxintong.activity.supplyanddemandactivity.SupplyDetailActivity;
import com.melvoto.guoxintong.bean.StatusBean;

/**
 * 处理供应详情收藏状态响应
 */
public class SupplyFavoriteStatusListener extends OkGoListener {
    public final SupplyDetailActivity activity;

    public SupplyFavoriteStatusListener(SupplyDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object response) {
        StatusBean bean = (StatusBean) response;
        // A false status leaves the current image in place, so a failed request never flips the
        // icon.
        if (bean.status) {
            if (bean.data) {
                SupplyDetailActivity.getHeartButton(activity).setImageResource(R.mipmap.heart_select);
            } else {
                SupplyDetailActivity.getHeartButton(activity).setImageResource(R.mipmap.heart_normal);
            }
        }
    }
}
