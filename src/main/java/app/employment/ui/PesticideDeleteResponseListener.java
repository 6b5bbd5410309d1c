/*
 * Handles the result of PesticideListFragment.deleteItem: a true status reloads page 1, which also
 * resets paging, while a false status leaves the list as it is.
 */
package app.employment.ui;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.guoxintong.bean.DeleteBean;

public class PesticideDeleteResponseListener extends OkGoListener {
    public final PesticideListFragment fragment;

    public PesticideDeleteResponseListener(PesticideListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(Object object) {
        DeleteBean deleteBean = (DeleteBean) object;
        // 成功删除
        if (deleteBean.status) {
            PesticideListFragment.invokeReload(fragment);// 重新加载第一页数据
        }
    }
}
