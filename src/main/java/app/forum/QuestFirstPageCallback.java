/*
 * Handles the page-1 response for QuestListFragment. It stops the pull-down indicator and hides
 * the list when count is zero; otherwise it replaces the rows and the page total.
 */
package app.forum;

import android.view.View;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.baselibrary.utils.PageCountUtils;
import com.melvoto.guoxintong.application.MyApplication;
import com.melvoto.guoxintong.bean.QuestBean;

/**
 * 问题列表第一页的回调
 */

public class QuestFirstPageCallback extends OkGoListener {
    private final QuestListFragment fragment;

    /*package*/ QuestFirstPageCallback(QuestListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(Object response) {
        // Runs before the count check, so the refresh indicator also stops for an empty result.
        fragment.getRefreshLayout().refreshComplete();
        //解析数据
        QuestBean bean = (QuestBean) response;
        if (bean.count == 0) {
            fragment.getRefreshLayout().setVisibility(View.GONE);
        } else {
            // The list is cleared before rows are added, so a reload replaces them. Afterwards the
            // area code is set to null so that onResume does not reload again.
            fragment.getRefreshLayout().setVisibility(View.VISIBLE);
            //清空原有的数据
            fragment.getQuestList().clear();
            //刷新分页
            fragment.setTotalPages(PageCountUtils.getCount(bean.count));
            //添加列表数据
            fragment.getQuestList().addAll(bean.list);
            //刷新列表
            fragment.getAdapter().notifyDataSetChanged();
            ((MyApplication) fragment.context.getApplicationContext()).setAreaCode(null);


        }
    }
}
