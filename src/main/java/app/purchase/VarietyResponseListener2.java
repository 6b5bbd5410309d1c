/*
 * Builds PriceDetailFragment's variety popup from a dictionary response. It replaces the
 * fragment's variety beans and rebuilds the names from their labels in the same order. It then
 * opens the dialog, or shows a toast when there are none.
 */
package app.purchase;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.baselibrary.utils.ToastUtils;
import com.melvoto.guoxintong.bean.VarietyBean;

public class VarietyResponseListener2 extends OkGoListener {
    public final PriceDetailFragment fragment;

    public VarietyResponseListener2(PriceDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(Object o) {
        VarietyBean bean = (VarietyBean) o;
        if (bean.status) {
            // Both lists are cleared before refilling so repeated requests do not stack entries.
            PriceDetailFragment.getVarietyNames(fragment).clear();
            PriceDetailFragment.getVarietyBeans(fragment).clear();

            PriceDetailFragment.getVarietyBeans(fragment).addAll(bean.data);

            for (VarietyBean.DataBean variety : PriceDetailFragment.getVarietyBeans(fragment)) {
                // Names use each bean's label, while VarietySelectListener2 later takes value from
                // the bean at the same index.
                PriceDetailFragment.getVarietyNames(fragment).add(variety.label);
            }

            if (PriceDetailFragment.getVarietyNames(fragment).size() == 0 || PriceDetailFragment.getVarietyNames(fragment) == null) {
                ToastUtils.show(fragment.context, "暂无相关品种数据!");
            } else {
                PriceDetailFragment.showVarietyDialog(fragment, PriceDetailFragment.getVarietyNames(fragment).toArray(new String[PriceDetailFragment.getVarietyNames(fragment).size()]));
            }
        }
    }
}
