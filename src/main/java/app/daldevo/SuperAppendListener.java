/*
 * Adds the rows of a later SuperviseBean page after SuperActivity's existing items and redraws the
 * adapter. It never clears the items or changes the page count.
 */
package app.daldevo;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.guoxintong.activity.yantaiactivity.SuperActivity;
import com.melvoto.guoxintong.bean.SuperviseBean;

/**
 * 上拉添加
 */
public class SuperAppendListener extends OkGoListener {
    public final SuperActivity superActivity;

    public SuperAppendListener(SuperActivity activity) {
        this.superActivity=activity;
    }

    @Override
    public void onResponse(Object o) {
        SuperviseBean bean = (SuperviseBean) o;
        SuperActivity.getItems(superActivity).addAll(bean.list);
        SuperActivity.getAdapter(superActivity).notifyDataSetChanged();
    }
}
