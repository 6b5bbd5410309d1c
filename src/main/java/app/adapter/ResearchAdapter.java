/*
 * Shows research articles from ResearchBean.DataBean.ListBean with a rounded image, the title, a
 * date cut to the first ten characters of createDate, and the fixed source label "系统管理员" (system
 * administrator) on every row.
 */
package app.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.address.ViewInflater;

import com.melvoto.baselibrary.adapter.BaseListViewAdapter;
import com.melvoto.baselibrary.adapter.BaseListViewHolder;
import com.melvoto.baselibrary.utils.GlideUtils;
import com.melvoto.guoxintong.R;
import com.melvoto.guoxintong.bean.ResearchBean;

import java.util.List;

public class ResearchAdapter extends BaseListViewAdapter<ResearchBean.DataBean.ListBean> {


    public ResearchAdapter(Context context, List<ResearchBean.DataBean.ListBean> items) {
        super(context, items);
    }

    @Override
    public void bindView(BaseListViewHolder holder, List<ResearchBean.DataBean.ListBean> items, int position) {
        // A non-empty photo has every "|" removed before loading, so "a/b.jpg|" becomes "a/b.jpg".
        // An empty or null photo skips replace, which would throw on null, and goes to GlideUtils
        // unchanged.
        if(!TextUtils.isEmpty(items.get(position).photo)){
            GlideUtils.showCircleCornerImage(mContext,items.get(position).photo.replace("|",""),(ImageView) holder.getViewById(R.id.iv_newsImage));
        }else {
            GlideUtils.showCircleCornerImage(mContext,items.get(position).photo,(ImageView) holder.getViewById(R.id.iv_newsImage));
        }
        ((TextView)holder.getViewById(R.id.tv_title)).setText(items.get(position).title);
        ((TextView)holder.getViewById(R.id.tv_date)).setText(items.get(position).createDate.substring(0,10));
        ((TextView)holder.getViewById(R.id.tv_type)).setText("系统管理员");
    }

    @Override
    public View createItemView() {
        return ViewInflater.inflate(R.layout.item_research);
    }
}
