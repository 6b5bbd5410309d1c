/*
 * Appends a further page of expert-seminar entries to the technology screen's items and refreshes
 * the adapter. It does not clear the list, check the status or stop the refresh spinner.
 */
package app.daldevo;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.guoxintong.activity.yantaiactivity.TechnologyActivity;
import com.melvoto.guoxintong.bean.ExpertSeminarBean;

public class TechnologyAppendListener extends OkGoListener {

    public final TechnologyActivity activity;

    public TechnologyAppendListener(TechnologyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object o) {
        ExpertSeminarBean bean = (ExpertSeminarBean) o;
        TechnologyActivity.getItems(activity).addAll(bean.data.list);
        TechnologyActivity.getAdapter(activity).notifyDataSetChanged();
    }
}
