package app.storage.listener;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.guoxintong.activity.storageplatformactivity.EditSellActivity;
import com.melvoto.guoxintong.bean.ProvinceBean;

import java.util.List;

/**
 * 查询大区
 */
public class EditSellRegionResponse extends OkGoListener {
    public final EditSellActivity activity;

    /**
     * Handles the region lookup on the edit sell screen.
     */
    public EditSellRegionResponse(EditSellActivity addBaseMessageActivity) {
        this.activity = addBaseMessageActivity;
    }

    @Override
    public void onResponse(Object t) {
        ProvinceBean bean = (ProvinceBean) t;
        if (bean.status) {
            // Clearing first means each response replaces the earlier region data.
            EditSellActivity.getRegionNames(activity).clear();
            EditSellActivity.getRegionList(activity).clear();

            // Names follow the data order, so the position EditSellItemSelect gets maps to the
            // right region id.
            EditSellActivity.getRegionList(activity).addAll(bean.data);
            for (ProvinceBean.DataBean dataBean : (List<ProvinceBean.DataBean>) EditSellActivity.getRegionList(activity)) {
                EditSellActivity.getRegionNames(activity).add(dataBean.name);
            }
            //拿到大区数据  填充到  大区通用弹窗
            EditSellActivity.showRegionPop(activity, (String[]) EditSellActivity.getRegionNames(activity).toArray(new String[EditSellActivity.getRegionNames(activity).size()]));
        }
    }
}
