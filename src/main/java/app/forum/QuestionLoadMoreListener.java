/*
 * Appends a later page of questions to the fragment's shared list and refreshes the adapter; it
 * never clears the list or changes pageCount, so pages build up in order.
 */
package app.forum;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.guoxintong.bean.QuestBean;

public class QuestionLoadMoreListener extends OkGoListener {

    public final QuestionListFragment fragment;

    public QuestionLoadMoreListener(QuestionListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(Object t) {
        QuestBean questBean = (QuestBean) t;
        QuestionListFragment.getQuestions(fragment).addAll(questBean.list);
        QuestionListFragment.getAdapter(fragment).notifyDataSetChanged();
    }
}
