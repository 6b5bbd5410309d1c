/*
 * On a successful reply, rebuilds the storage-type options and opens the storage-type dialog with
 * their labels; names and beans are filled in the same order so FruitTypeSelectListener can map a
 * picked position back to its bean.
 */
package app.purchase;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.guoxintong.bean.FruitTypeBean;

import java.util.List;

public class FruitTypeListener extends OkGoListener {

    public final PriceDetailFragment fragment;

    public FruitTypeListener(PriceDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(Object t) {
        FruitTypeBean fruitTypeBean=(FruitTypeBean)t;
        if (fruitTypeBean.status){
            PriceDetailFragment.getStorageNames(fragment).clear();
            PriceDetailFragment.getStorageBeans(fragment).clear();
            PriceDetailFragment.getStorageBeans(fragment).addAll(fruitTypeBean.data);
            for (FruitTypeBean.DataBean bean:(List<FruitTypeBean.DataBean>)PriceDetailFragment.getStorageBeans(fragment)){
                PriceDetailFragment.getStorageNames(fragment).add(bean.label);
            }
            // There is no empty check here, so an empty reply still opens the dialog, with no
            // names.
            PriceDetailFragment.showStorageTypeDialog(fragment,(String[])PriceDetailFragment.getStorageNames(fragment).toArray(new String[PriceDetailFragment.getStorageNames(fragment).size()]));
        }
    }
}
