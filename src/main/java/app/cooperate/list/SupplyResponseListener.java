/*
 * Applies a sale list reply to the fragment; the refresh animation always ends first, whatever the
 * reply holds.
 */
package app.cooperate.list;

import android.view.View;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.guoxintong.application.MyApplication;
import com.melvoto.guoxintong.bean.SellBean;

public class SupplyResponseListener extends OkGoListener {
    public final SupplyFragment fragment;

    public SupplyResponseListener(SupplyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(Object o) {
        SupplyFragment.getRefreshLayout(fragment).refreshComplete();
        SellBean bean = (SellBean) o;
        // A null or empty list hides the whole refresh layout and leaves the previous rows in the
        // backing list.
        if (bean.data == null || bean.data.size() == 0) {
            SupplyFragment.getRefreshLayout(fragment).setVisibility(View.GONE);
        }else {
            SupplyFragment.getRefreshLayout(fragment).setVisibility(View.VISIBLE);
            SupplyFragment.getDataList(fragment).clear();
            SupplyFragment.getDataList(fragment).addAll(bean.data);
            SupplyFragment.getAdapter(fragment).notifyDataSetChanged();
            MyApplication myApplication = (MyApplication) fragment.context.getApplicationContext();
            // Clearing the area code stops onResume from reloading again until it is set to "成功"
            // once more.
            myApplication.setAreaCode(null);
        }
    }
}
