/*
 * Applies the page-one reply for the purchase list. It ends the pull-to-refresh, then either
 * replaces the list contents and the page total or hides the list when the server reports no
 * items.
 */
package app.agent.sale;

import android.view.View;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.baselibrary.utils.PageCountUtils;
import com.melvoto.guoxintong.application.MyApplication;
import com.melvoto.guoxintong.bean.DataMessageBean;

/**
 *收购信息的里面的第一页数据回调
 */

public class PurchaseFirstPageListener extends OkGoListener{
    public final PurchaseFragment fragment;
    public PurchaseFirstPageListener(PurchaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(Object object) {
        // This runs before the count check, so the refresh indicator stops whether or not data
        // came back.
        PurchaseFragment.getRefreshLayout(fragment).refreshComplete();
        DataMessageBean bean = (DataMessageBean) object;
        if (bean.count != 0) {
            PurchaseFragment.getRefreshLayout(fragment).setVisibility(View.VISIBLE);
            // Clearing first makes page one replace what was shown before a refresh instead of
            // adding to it.
            PurchaseFragment.getDataList(fragment).clear();
            PurchaseFragment.setTotalPages(fragment, PageCountUtils.getCount(bean.count));
            PurchaseFragment.getDataList(fragment).addAll(bean.list);
            PurchaseFragment.getAdapter(fragment).notifyDataSetChanged();
            //置空地区编码
            ((MyApplication) fragment.context.getApplicationContext()).setAreaCode(null);
        } else {
            PurchaseFragment.getRefreshLayout(fragment).setVisibility(View.GONE);
        }



    }
}
