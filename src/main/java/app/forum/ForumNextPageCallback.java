/*
 * Appends a later page of AnswerBean rows to the fragment's list and notifies the adapter. Unlike
 * the first-page callback, it neither clears rows nor stops the refresh indicator.
 */
package app.forum;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.guoxintong.bean.AnswerBean;

/**
 * 回答列表下一页的回调
 */

public class ForumNextPageCallback extends OkGoListener {
    private final AnswerListFragment fragment;

    /*package*/ ForumNextPageCallback(AnswerListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(Object response) {
        //解析数据
        AnswerBean bean = (AnswerBean) response;
        //添加列表数据
        fragment.getAnswerList().addAll(bean.list);
        //刷新列表
        fragment.getAdapter().notifyDataSetChanged();
    }
}
