/*
 * Fills one participant row from an AdminBean.ListBean: the name from userInfo, then the mobile
 * and ID card number, each passed through its masker and given a label. createItemView supplies
 * the item_admin layout in which bindView looks up its view ids.
 */
package app.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import app.address.IdCardMasker;
import app.address.PhoneMasker;
import app.address.ViewInflater;

import com.melvoto.baselibrary.adapter.BaseListViewAdapter;
import com.melvoto.baselibrary.adapter.BaseListViewHolder;
import com.melvoto.guoxintong.R;
import com.melvoto.guoxintong.bean.AdminBean;

import java.util.List;

/**
 * 参与人员Adapter
 */

public class AdminAdapter extends BaseListViewAdapter<AdminBean.ListBean> {

    public AdminAdapter(Context mContext, List<AdminBean.ListBean> mList) {
        super(mContext, mList);
    }

    /**
     * Reads userInfo of each row without a null check, so every entry must carry userInfo. The raw
     * numbers never reach the views, only their masked forms.
     */
    @Override
    public void bindView(BaseListViewHolder holder, List<AdminBean.ListBean> list, int position) {

        ((TextView) holder.getViewById(R.id.tv_name)).setText(list.get(position).userInfo.name);

        ((TextView) holder.getViewById(R.id.tv_phone)).setText("电话：" + PhoneMasker.maskPhone(list.get(position).userInfo.mobile));

        ((TextView) holder.getViewById(R.id.tv_idCard)).setText("身份证号：" + IdCardMasker.maskIdCard(list.get(position).userInfo.idCard));

    }

    @Override
    public View createItemView() {
        return ViewInflater.inflate(R.layout.item_admin);
    }
}
