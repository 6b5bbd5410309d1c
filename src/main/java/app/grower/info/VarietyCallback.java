/*
 * Turns the apple variety dictionary response into MassifFragment's varietyList and varietyNames,
 * then opens the variety picker with the names.
 */
package app.grower.info;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.baselibrary.utils.ToastUtils;
import com.melvoto.guoxintong.bean.VarietyBean;

public class VarietyCallback extends OkGoListener{
    public final MassifFragment fragment;

    public VarietyCallback(MassifFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(Object o) {
        VarietyBean bean = (VarietyBean)o;
        if (bean.status){
            // Both lists are cleared before refilling so varietyNames[i] stays the label of
            // varietyList[i].
            fragment.varietyNames.clear();//先清空
            fragment.varietyList.clear();
            //这里的dataBean的id就是相关品种的id
            fragment.varietyList.addAll(bean.data);
            for (VarietyBean.DataBean dataBean:fragment.varietyList){
                //界面上展示的是品种的label
                fragment.varietyNames.add(dataBean.label);
            }
            // An empty result shows a toast and returns instead of opening an empty picker.
            if (fragment.varietyNames.size()==0||fragment.varietyNames==null){
                ToastUtils.show(fragment.context,"暂无相关品种数据!");
                return;
            }
            // Nothing happens when status is false: no picker and no message.
            fragment.showVarietyPicker(fragment.varietyNames.toArray(new String[fragment.varietyNames.size()]));
        }
    }
}
