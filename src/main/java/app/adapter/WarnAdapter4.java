/*
 * Lists warning notices, each row showing a title and the leading part of its creation time.
 */
package app.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.melvoto.baselibrary.adapter.BaseListViewAdapter;
import com.melvoto.baselibrary.adapter.BaseListViewHolder;
import com.melvoto.guoxintong.R;
import com.melvoto.guoxintong.bean.ScrollBean;

import app.address.ViewInflater;

import java.util.List;

/**
 * 预警通知的适配器
 */

public class WarnAdapter4 extends BaseListViewAdapter<ScrollBean.DataBean.ListBean> {
    public WarnAdapter4(Context context, List<ScrollBean.DataBean.ListBean> data) {
        super(context, data);
    }

    @Override
    public void bindView(BaseListViewHolder viewHolder, List<ScrollBean.DataBean.ListBean> listBeen, int position) {
        ((TextView)viewHolder.getViewById(R.id.tv_title)).setText(listBeen.get(position).title);
        ((TextView)viewHolder.getViewById(R.id.tv_date)).setText(listBeen.get(position).createDate.substring(0,10));
    }

    @Override
    public View createItemView() {
        return ViewInflater.inflate(R.layout.item_warn);
    }
}
