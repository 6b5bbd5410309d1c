/*
 * Applies a plot list response to MassifFragment.
 */
package app.grower.info;

import android.view.View;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.guoxintong.application.MyApplication;
import com.melvoto.guoxintong.bean.MassifBean;

/**
 * @description :地块列表回调
 */

public class MassifListCallback extends OkGoListener{

    public final MassifFragment fragment;

    public MassifListCallback(MassifFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(Object o) {
        // Runs first so the pull-to-refresh indicator stops whatever the count is.
        fragment.refreshLayout.refreshComplete();
        MassifBean bean = (MassifBean) o;
        // With a count of zero only the list area is hidden; massifList, the adapter and the area
        // code are left unchanged.
        if (bean.count==0){
            fragment.refreshLayout.setVisibility(View.GONE);
        }else {
            fragment.refreshLayout.setVisibility(View.VISIBLE);
            fragment.massifList.clear();
            // The contents are replaced in place because the adapter holds this same list object.
            fragment.massifList.addAll(bean.list);
            fragment.adapter.notifyDataSetChanged();
            //恢复默认
            ((MyApplication) fragment.context.getApplicationContext()).setAreaCode(null);
        }
    }
}
