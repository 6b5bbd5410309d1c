/*
 * Handles the match-score reply for a recruitment entry. A count of zero shows a no-match toast.
 * Any other count hands the whole reply to RecruitFragment, which shows its matches in a dialog.
 */
package app.job;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.baselibrary.utils.ToastUtils;
import com.melvoto.guoxintong.bean.MatchJobBean;

public class MatchResponseListener extends OkGoListener {

    public final RecruitFragment fragment;

    public MatchResponseListener(RecruitFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(Object data) {
        MatchJobBean matchJobBean = (MatchJobBean) data;
        if (matchJobBean.count == 0) {
            ToastUtils.show(this.fragment.context, "暂无匹配求职信息!");
        } else {
            RecruitFragment.showMatchDialogOf(this.fragment, matchJobBean);
        }
    }
}
