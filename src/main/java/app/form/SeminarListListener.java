/*
 * Handles the seminar list reply for ExpertTabFragment. On a true status with items, it replaces
 * the items, stores the page count from PageCountUtils.getCount, and notifies the adapter.
 */
package app.form;

import android.view.View;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.baselibrary.utils.PageCountUtils;
import com.melvoto.guoxintong.bean.ExpertSeminarBean;

public class SeminarListListener extends OkGoListener {

    public final ExpertTabFragment fragment;


    public SeminarListListener(ExpertTabFragment expertTabFragment) {
        this.fragment = expertTabFragment;
    }

    @Override
    public void onResponse(Object s) {
        // The refresh spinner is stopped before any status check, so it ends even when the reply
        // reports a false status.
        fragment.getRefreshLayout().refreshComplete();
        ExpertSeminarBean bean = (ExpertSeminarBean) s;
        if (bean.status) {
            if (bean.data.count == 0) {
                // With zero results the old items are not cleared, only hidden along with the
                // layout.
                fragment.getRefreshLayout().setVisibility(View.GONE);

            } else {
                fragment.getRefreshLayout().setVisibility(View.VISIBLE);
                fragment.getItems().clear();
                fragment.setPageCount(PageCountUtils.getCount(bean.data.count));
                fragment.getItems().addAll(bean.data.list);
                fragment.getAdapter().notifyDataSetChanged();
            }
        }

    }
}
