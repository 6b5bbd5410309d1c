/*
 * When a PraiseSaveBean response reports a successful status, runs initData on the detail activity
 * again; a false status does nothing, and no message is shown.
 */
package app.supply.listener;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.guoxintong.activity.supplyanddemandactivity.SupplyDetailActivity;
import com.melvoto.guoxintong.bean.PraiseSaveBean;

/**
 * 处理供应详情点赞结果
 */
public class SupplyPraiseListener extends OkGoListener {
    public final SupplyDetailActivity activity;

    public SupplyPraiseListener(SupplyDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object response) {
        PraiseSaveBean bean = (PraiseSaveBean) response;
        if (bean.status) {
            activity.initData();
        }
    }
}
