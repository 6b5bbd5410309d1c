/*
 * Appends a later page of QuestBean rows to the fragment's list and notifies the adapter. Unlike
 * the first-page callback, it neither clears rows nor stops the refresh indicator.
 */
package app.forum;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.guoxintong.bean.QuestBean;

/**
 * 问题列表下一页的回调
 */

public class QuestNextPageCallback extends OkGoListener {
    private final QuestListFragment fragment;

    /*package*/ QuestNextPageCallback(QuestListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(Object response) {
        //解析数据
        QuestBean bean = (QuestBean) response;
        //添加列表数据
        fragment.getQuestList().addAll(bean.list);
        //刷新列表
        fragment.getAdapter().notifyDataSetChanged();
    }
}
