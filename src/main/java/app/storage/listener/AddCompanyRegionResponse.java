/*
 * Handles the region query reply for AddCompanyMessageActivity. When status is true, it rebuilds
 * the region records and region names from the reply and opens the province dialog with the names.
 * Picks in that dialog index the same region list.
 */
package app.storage.listener;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.guoxintong.activity.storageplatformactivity.AddCompanyMessageActivity;
import com.melvoto.guoxintong.bean.ProvinceBean;

import java.util.List;

/**
 * 查询大区
 */
public class AddCompanyRegionResponse extends OkGoListener {
    public final AddCompanyMessageActivity activity;

    public AddCompanyRegionResponse(AddCompanyMessageActivity addCompanyMessageActivity) {
        this.activity = addCompanyMessageActivity;
    }

    @Override
    public void onResponse(Object t) {
        ProvinceBean bean = (ProvinceBean) t;
        if (bean.status) {
            AddCompanyMessageActivity.getRegionNames(activity).clear();
            // Both lists are cleared so repeated queries replace rather than extend the regions.
            AddCompanyMessageActivity.getRegionList(activity).clear();

            AddCompanyMessageActivity.getRegionList(activity).addAll(bean.data);
            for (ProvinceBean.DataBean dataBean : (List<ProvinceBean.DataBean>) AddCompanyMessageActivity.getRegionList(activity)) {
                AddCompanyMessageActivity.getRegionNames(activity).add(dataBean.name);
            }
            // There is no empty check here, so the dialog opens even when the reply has no
            // regions.
            activity.showProvinceDialog((String[]) AddCompanyMessageActivity.getRegionNames(activity).toArray(new String[AddCompanyMessageActivity.getRegionNames(activity).size()]));
        }
    }
}
