/*
 * Applies a person list response to PeopleFragment.
 */
package app.grower.info;

import android.view.View;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.guoxintong.application.MyApplication;
import com.melvoto.guoxintong.bean.PeopleBean;

public class PeopleListCallback extends OkGoListener {

    public final PeopleFragment fragment;

    public PeopleListCallback(PeopleFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(Object o) {
        // Runs first so the pull-to-refresh indicator stops whatever the count is.
        fragment.refreshLayout.refreshComplete();
        PeopleBean bean = (PeopleBean) o;
        // With a count of zero only the list area is hidden; peopleList, the adapter and the area
        // code are left unchanged.
        if (bean.count == 0) {
            fragment.refreshLayout.setVisibility(View.GONE);
        } else {
            fragment.refreshLayout.setVisibility(View.VISIBLE);
            fragment.peopleList.clear();
            // Refilled in place because the adapter holds this same list object.
            fragment.peopleList.addAll(bean.list);
            fragment.adapter.notifyDataSetChanged();
            //恢复默认
            ((MyApplication) fragment.context.getApplicationContext()).setAreaCode(null);
        }
    }
}
