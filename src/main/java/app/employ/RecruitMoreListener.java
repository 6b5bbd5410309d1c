/*
 * Appends a later recruit page to the existing items and redraws; unlike the first-page handler it
 * neither clears items nor touches pageCount or the refresh indicator.
 */
package app.employ;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.guoxintong.bean.RecruitBean;

public class RecruitMoreListener extends OkGoListener {
    public final RecruitListFragment owner;

    public RecruitMoreListener(RecruitListFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onResponse(Object o) {
        RecruitBean recruitBean = (RecruitBean) o;
        RecruitListFragment.getItems(owner).addAll(recruitBean.list);
        RecruitListFragment.getAdapter(owner).notifyDataSetChanged();
    }
}
