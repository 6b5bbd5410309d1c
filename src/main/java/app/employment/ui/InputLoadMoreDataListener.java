/*
 * Appends each later page returned for AuxiliaryProductFragment to its item list and notifies the
 * adapter; unlike the first-page handler, it neither clears the list nor checks the count.
 */
package app.employment.ui;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.guoxintong.bean.ManureBean;

// 上拉加载更多数据的回调
public class InputLoadMoreDataListener extends OkGoListener {
    public final AuxiliaryProductFragment fragment;

    public InputLoadMoreDataListener(AuxiliaryProductFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(Object object) {
        // 解析网络返回的数据
        ManureBean manureBean = (ManureBean) object;
        // 将新数据添加到列表中
        AuxiliaryProductFragment.getItems(fragment).addAll(manureBean.list);
        AuxiliaryProductFragment.getAdapter(fragment).notifyDataSetChanged(); // 刷新适配器
    }
}
