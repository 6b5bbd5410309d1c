/*
 * Appends a page of research rows from the reply to ResearchFragment's items and refreshes the
 * adapter. Unlike ResearchPageListener, which replaces the rows, it keeps the rows already shown.
 */
package app.form;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.guoxintong.bean.ResearchBean;

public class ResearchAppendListener extends OkGoListener {
    public final ResearchFragment fragment;

    public ResearchAppendListener(ResearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(Object data) {
        ResearchBean object = (ResearchBean) data;
        fragment.items.addAll(object.data.list);
        fragment.adapter.notifyDataSetChanged();
    }
}
