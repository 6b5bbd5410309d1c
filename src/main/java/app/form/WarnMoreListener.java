/*
 * Handles a later weather warning page from requestPage by appending its items to warnList and
 * redrawing the adapter; unlike WarnListListener it leaves the refresh layout and totalPages
 * untouched.
 */
package app.form;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.guoxintong.bean.WeatherWarnBean;

public class WarnMoreListener extends OkGoListener {
    public final WarnFragment parent;

    public WarnMoreListener(WarnFragment parent) {
        this.parent = parent;
    }

    @Override
    public void onResponse(Object response) {
        WeatherWarnBean bean = (WeatherWarnBean) response;
        WarnFragment.getWarnList(parent).addAll(bean.data.list);
        WarnFragment.getAdapter(parent).notifyDataSetChanged();
    }
}
