/*
 * Appends one page of lessons from a requestPage reply to the end of ExpertTabFragment's items and
 * tells the adapter to redraw. Earlier rows are kept.
 */
package app.form;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.guoxintong.bean.ExpertSeminarBean;

public class LessonPageListener extends OkGoListener {
    public final ExpertTabFragment fragment;

    public LessonPageListener(ExpertTabFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(Object data) {
        ExpertSeminarBean object = (ExpertSeminarBean) data;
        fragment.getItems().addAll(object.data.list);
        fragment.getAdapter().notifyDataSetChanged();
    }
}
