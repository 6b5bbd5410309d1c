/*
 * Handles the first-page reply: it stops the refresh indicator, then either hides the list when
 * the total is zero or replaces the list with page 1, records the page count and clears the
 * application's area code so onResume does not reload again.
 */
package app.forum;

import android.view.View;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.baselibrary.utils.PageCountUtils;
import com.melvoto.guoxintong.application.MyApplication;
import com.melvoto.guoxintong.bean.QuestBean;

public class QuestionRefreshListener extends OkGoListener {

    public final QuestionListFragment fragment;

    public QuestionRefreshListener(QuestionListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(Object t) {
        // The refresh is completed before the reply is checked, so the indicator stops on both
        // branches.
        QuestionListFragment.getRefreshLayout(fragment).refreshComplete();
        QuestBean questBean = (QuestBean) t;
        // When the count is zero, the old items and the area-code marker are left in place, so the
        // next onResume reloads again.
        if (questBean.count == 0) {
            QuestionListFragment.getRefreshLayout(fragment).setVisibility(View.GONE);
        } else {
            QuestionListFragment.getRefreshLayout(fragment).setVisibility(View.VISIBLE);
            // The list is cleared before addAll so a refresh replaces entries instead of
            // duplicating them.
            QuestionListFragment.getQuestions(fragment).clear();
            QuestionListFragment.setPageCount(fragment, PageCountUtils.getCount(questBean.count));
            QuestionListFragment.getQuestions(fragment).addAll(questBean.list);
            QuestionListFragment.getAdapter(fragment).notifyDataSetChanged();

            ((MyApplication)fragment.context.getApplicationContext()).setAreaCode(null);
        }

    }
}
