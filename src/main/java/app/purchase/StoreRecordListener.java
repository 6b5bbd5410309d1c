/*
 * On a successful response, this replaces StoreFragment's records, refreshes the adapter and ends
 * the pull-to-refresh. It then clears the application's area code and hides the list when it is
 * empty.
 */
package app.purchase;

import android.view.View;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.guoxintong.application.MyApplication;
import com.melvoto.guoxintong.bean.OutgoBean;

public class StoreRecordListener extends OkGoListener {
    public final StoreFragment fragment;

    public StoreRecordListener(StoreFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(Object o) {
        OutgoBean bean = (OutgoBean) o;
        if (bean.status) {
            // Clearing before addAll replaces the list rather than appending to it, since every
            // load returns the full set.
            fragment.recordList.clear();
            fragment.recordList.addAll(bean.data);
            fragment.adapter.notifyDataSetChanged();
            fragment.refreshLayout.refreshComplete();

            // 清空标记状态
            ((MyApplication) fragment.context.getApplicationContext()).setAreaCode(null);

            if (fragment.recordList.size() == 0 || fragment.recordList == null) {
                // An empty result hides the whole refresh layout, and a later non-empty load shows
                // it again.
                fragment.refreshLayout.setVisibility(View.GONE);
            } else {
                fragment.refreshLayout.setVisibility(View.VISIBLE);
            }
        }
    }
}
