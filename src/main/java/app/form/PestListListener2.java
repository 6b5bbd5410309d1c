/*
 * Appends the items of a further PestsFragment page, requested by loadPests, to the shared list
 * and notifies the adapter; nothing is cleared, so earlier pages stay.
 */
package app.form;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.guoxintong.bean.PestBean;

public class PestListListener2 extends OkGoListener {
    public final PestsFragment fragment;

    public PestListListener2(PestsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(Object s) {
        PestBean bean = (PestBean) s;
        PestsFragment.getPestList(fragment).addAll(bean.data.list);
        PestsFragment.getAdapter(fragment).notifyDataSetChanged();
    }
}
