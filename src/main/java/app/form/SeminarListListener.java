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
        // The refresh spinner is stopped before the status check, so it also stops when the
        // request reports failure.
        ExpertTabFragment.getRefreshLayout(fragment).refreshComplete();
        ExpertSeminarBean bean = (ExpertSeminarBean) s;
        if (bean.status) {
            // With no results the whole list area is hidden rather than showing an empty list.
            if (bean.data.count == 0) {
                ExpertTabFragment.getRefreshLayout(fragment).setVisibility(View.GONE);

            } else {
                ExpertTabFragment.getRefreshLayout(fragment).setVisibility(View.VISIBLE);
                // Clears before adding because this listener loads the first page and replaces
                // earlier results.
                ExpertTabFragment.getSeminarList(fragment).clear();
                fragment.setPageCount(PageCountUtils.getCount(bean.data.count));
                ExpertTabFragment.getSeminarList(fragment).addAll(bean.data.list);
                ExpertTabFragment.getAdapter(fragment).notifyDataSetChanged();
            }
        }

    }
}
