/*
 * Handles the type-list response for the edit screen. The data replaces the question-type list,
 * and display names are rebuilt from each entry's value field in the same order. The names are
 * then shown in the question-type popup, or a toast appears when there are none.
 */
package app.listeners;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.baselibrary.utils.ToastUtils;
import com.melvoto.guoxintong.activity.firsttabactivity.EditTepersonActivity;
import com.melvoto.guoxintong.bean.JobTypeBean;

import java.util.List;

public class JobTypeLoadListener extends OkGoListener {
    public final EditTepersonActivity activity;

    public JobTypeLoadListener(EditTepersonActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onResponse(Object response) {
        // The cast assumes a JobTypeBean; when status is false neither list changes.
        JobTypeBean bean = (JobTypeBean) response;
        if (bean.status) {
            EditTepersonActivity.getQuestionTypeNames(activity).clear();
            EditTepersonActivity.getQuestionTypes(activity).clear();
            EditTepersonActivity.getQuestionTypes(activity).addAll(bean.data);

            for (JobTypeBean.DataBean item : (List<JobTypeBean.DataBean>) EditTepersonActivity.getQuestionTypes(activity)) {
                // Labels come from value, not name, so index i in the popup still refers to entry
                // i of getQuestionTypes.
                EditTepersonActivity.getQuestionTypeNames(activity).add(item.value);
            }

            // Zero entries give the "no type data" toast instead of an empty popup.
            if (EditTepersonActivity.getQuestionTypeNames(activity).size() != 0 && EditTepersonActivity.getQuestionTypeNames(activity) != null) {
                EditTepersonActivity.openQuestionTypePopup(activity, (String[]) EditTepersonActivity.getQuestionTypeNames(activity).toArray(new String[EditTepersonActivity.getQuestionTypeNames(activity).size()]));
            } else {
                ToastUtils.show(activity, "暂无相关类型数据!");
            }
        }
    }
}
