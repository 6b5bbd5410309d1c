/*
 * Binds each SelviMexBean.ListBean to an item_shop2 row showing the shop's date, its name and its
 * detailed address.
 */
package app.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import app.address.ViewInflater;

import com.melvoto.baselibrary.adapter.BaseListViewAdapter;
import com.melvoto.baselibrary.adapter.BaseListViewHolder;
import com.melvoto.guoxintong.R;
import com.melvoto.guoxintong.bean.SelviMexBean;

import java.util.List;

public class ShopAdapter extends BaseListViewAdapter<SelviMexBean.ListBean> {

    public ShopAdapter(Context mContext, List<SelviMexBean.ListBean> dataList) {
        super(mContext, dataList);
    }

    @Override
    public View createItemView() {
        return ViewInflater.inflate(R.layout.item_shop2);
    }

    /**
     * createDate needs at least ten characters, because substring(0, 10) keeps only its leading
     * date part. The name goes into the view tv_companyname, and the address is prefixed with its
     * label.
     */
    @Override
    public void bindView(BaseListViewHolder viewholder, List<SelviMexBean.ListBean> dataList, int position) {
        ((TextView) viewholder.getViewById(R.id.tv_time)).setText(dataList.get(position).createDate.substring(0, 10));
        ((TextView) viewholder.getViewById(R.id.tv_companyname)).setText(dataList.get(position).shopName);
        ((TextView) viewholder.getViewById(R.id.tv_position)).setText("地址：" + "" + dataList.get(position).detailAddress);
    }
}
