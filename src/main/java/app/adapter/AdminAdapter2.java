/*
 * Binds credit-list rows from CreditBean.DataBean.ListBean. Each row shows the name, a code whose
 * label depends on status, and the residence address, in the item_adminy view built by
 * createItemView. The status field only chooses the label and is never displayed itself.
 */
package app.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import app.address.ViewInflater;

import com.melvoto.baselibrary.adapter.BaseListViewAdapter;
import com.melvoto.baselibrary.adapter.BaseListViewHolder;
import com.melvoto.guoxintong.R;
import com.melvoto.guoxintong.bean.CreditBean;

import java.util.List;

/**
 * Description:信用
 */

public class AdminAdapter2 extends BaseListViewAdapter<CreditBean.DataBean.ListBean> {


    public AdminAdapter2(Context context, List<CreditBean.DataBean.ListBean> items) {
        super(context, items);
    }

    @Override
    public void bindView(BaseListViewHolder holder, List<CreditBean.DataBean.ListBean> items, int position) {
        ((TextView)holder.getViewById(R.id.tv_name)).setText(items.get(position).name);
        // An empty or null status labels code as an ID card number (身份证号). Any non-empty status,
        // whatever its text, labels it as a unified social credit code (统一社会信用代码).
        if(TextUtils.isEmpty(items.get(position).status)){
            ((TextView)holder.getViewById(R.id.tv_phone)).setText("身份证号："+items.get(position).code);
        }else {
            ((TextView)holder.getViewById(R.id.tv_phone)).setText("统一社会信用代码："+items.get(position).code);
        }

        ((TextView)holder.getViewById(R.id.tv_idCard)).setText("地址："+items.get(position).residence);
    }

    @Override
    public View createItemView() {
        return ViewInflater.inflate(R.layout.item_adminy);
    }
}
