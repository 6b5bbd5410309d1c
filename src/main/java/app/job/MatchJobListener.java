/*
 * Handles the reply to JobFragment.loadMatchScores: an empty result only shows a toast, and
 * otherwise the matches open in the bottom dialog that showMatchDialog builds.
 */
package app.job;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.baselibrary.utils.ToastUtils;
import com.melvoto.guoxintong.bean.MatchJobBean;

public class MatchJobListener extends OkGoListener {

    public final JobFragment fragment;

    public MatchJobListener(JobFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(Object responseData) {
        MatchJobBean bean = (MatchJobBean) responseData;
        if (bean.count == 0) {
            ToastUtils.show(fragment.context, "暂无匹配招聘信息!");
            return;
        }
        JobFragment.showMatchDialog(fragment, bean);
    }
}
