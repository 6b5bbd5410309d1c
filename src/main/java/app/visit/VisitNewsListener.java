/*
 * Replaces VisitActivity's news list with bean.data.list from a MoreNewsBean reply and redraws the
 * news adapter. Clearing first means only the latest reply is shown.
 */
package app.visit;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.guoxintong.activity.visitactivity.VisitActivity;
import com.melvoto.guoxintong.bean.MoreNewsBean;

/**
 * 资讯动态
 */
public class VisitNewsListener extends OkGoListener {
    public final VisitActivity visitActivity;

    public VisitNewsListener(VisitActivity activity) {
        visitActivity = activity;
    }

    @Override
    public void onResponse(Object o) {
        MoreNewsBean bean = (MoreNewsBean) o;
        VisitActivity.getNewsList(visitActivity).clear();
        // data is read without a null test, so the reply must carry a data object.
        VisitActivity.getNewsList(visitActivity).addAll(bean.data.list);
        VisitActivity.getNewsAdapter(visitActivity).notifyDataSetChanged();
    }
}
