/*
 * On a successful reply, rebuilds the bagging options for PriceDetailFragment and opens the
 * sack-type dialog with their labels, or shows a toast when the reply has no entries; a false
 * status leaves everything unchanged.
 */
package app.purchase;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.baselibrary.utils.ToastUtils;
import com.melvoto.guoxintong.bean.BaggBean;

import java.util.List;

public class BaggListener extends OkGoListener {

    public final PriceDetailFragment fragment;

    public BaggListener(PriceDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(Object t) {
        BaggBean baggBean=(BaggBean)t;
        if (baggBean.status){
            // Both lists are cleared and refilled in the same order, so name i in the dialog
            // belongs to bean i; BaggSelectListener relies on this to map a chosen position back
            // to a value.
            PriceDetailFragment.getBaggNames(fragment).clear();
            PriceDetailFragment.getBaggBeans(fragment).clear();
            PriceDetailFragment.getBaggBeans(fragment).addAll(baggBean.data);
            for (BaggBean.DataBean bean:(List<BaggBean.DataBean>)PriceDetailFragment.getBaggBeans(fragment)){
                PriceDetailFragment.getBaggNames(fragment).add(bean.label);
            }
            if (PriceDetailFragment.getBaggNames(fragment).size()==0||PriceDetailFragment.getBaggNames(fragment)==null){
                ToastUtils.show(fragment.context, "暂无相关套袋数据!");
            }else {
                PriceDetailFragment.showSackTypeDialog(fragment,(String[])PriceDetailFragment.getBaggNames(fragment).toArray(new String[PriceDetailFragment.getBaggNames(fragment).size()]));
            }
        }

    }
}
