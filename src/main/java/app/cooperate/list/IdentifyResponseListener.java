/*
 * Applies a certification list reply to the fragment; the refresh animation always ends first,
 * whatever the reply holds.
 */
package app.cooperate.list;

import android.view.View;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.guoxintong.application.MyApplication;
import com.melvoto.guoxintong.bean.IdentifyBean;

public class IdentifyResponseListener extends OkGoListener {
    public final IdentifyFragment fragment;

    public IdentifyResponseListener(IdentifyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(Object o) {
        IdentifyFragment.getRefreshLayout(fragment).refreshComplete();
        IdentifyBean bean = (IdentifyBean) o;

        // A null or empty list hides the whole refresh layout and leaves the previous rows in the
        // backing list.
        if (bean.data == null || bean.data.size() == 0) {
            IdentifyFragment.getRefreshLayout(fragment).setVisibility(View.GONE);
        }else {
            IdentifyFragment.getRefreshLayout(fragment).setVisibility(View.VISIBLE);
            IdentifyFragment.getDataList(fragment).clear();
            IdentifyFragment.getDataList(fragment).addAll(bean.data);
            IdentifyFragment.getAdapter(fragment).notifyDataSetChanged();
            MyApplication myApplication = (MyApplication) fragment.context.getApplicationContext();
            // Clearing the area code stops onResume from reloading again until it is set to "成功"
            // once more.
            myApplication.setAreaCode(null);
        }
    }
}
