/*
 * Takes the person delete response and reloads PeopleFragment's list when status is true; a false
 * status changes nothing and shows no message.
 */
package app.grower.info;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.guoxintong.bean.DeleteBean;

public class PeopleDeleteCallback extends OkGoListener {

    public final PeopleFragment fragment;

    public PeopleDeleteCallback(PeopleFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(Object o) {
        DeleteBean bean = (DeleteBean) o;
        if (bean.status) {
            fragment.initData();
        }
    }
}
