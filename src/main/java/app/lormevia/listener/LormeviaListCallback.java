/*
 * Receives a page of LormeviaActivity's list. Every response stops the refresh animation first. A
 * count of zero hides the list. Otherwise the list content is replaced, the total page count is
 * derived from the count, the adapter is notified, and the application's area code is set back to
 * null. IdentifySaveCallback writes that same application field after a successful save.
 */
package app.lormevia.listener;

import android.view.View;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.baselibrary.utils.PageCountUtils;
import com.melvoto.guoxintong.activity.coperativactivity.LormeviaActivity;
import com.melvoto.guoxintong.application.MyApplication;
import com.melvoto.guoxintong.bean.LormeviaBean;

/**
 * 作用：加载合作社列表
 */
public class LormeviaListCallback extends OkGoListener {
    public final LormeviaActivity activity;

    public LormeviaListCallback(LormeviaActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object s) {
        //刷新动画停止
        LormeviaActivity.getRefreshLayout(activity).refreshComplete();
        // The response is cast without a check, so this callback must only be registered for
        // requests that parse into LormeviaBean.
        LormeviaBean result = (LormeviaBean) s;
        // With a zero count only the visibility changes. The old items, the total pages and the
        // area code are left as they were.
        if (result.count == 0) {
            //如果为空，隐藏列表
            LormeviaActivity.getRefreshLayout(activity).setVisibility(View.GONE);
        } else {
            //恢复显示列表
            LormeviaActivity.getRefreshLayout(activity).setVisibility(View.VISIBLE);
            // Clearing before addAll replaces rather than appends, so the adapter shows only this
            // response's list.
            LormeviaActivity.getCooperatives(activity).clear();
            //加载数据
            LormeviaActivity.setTotalPages(activity, PageCountUtils.getCount(result.count));
            LormeviaActivity.getCooperatives(activity).addAll(result.list);
            LormeviaActivity.getAdapter(activity).notifyDataSetChanged();
            ((MyApplication) activity.getApplication()).setAreaCode(null);
        }
    }
}
