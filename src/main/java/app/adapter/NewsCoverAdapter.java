/*
 * Renders official news items with the same bean type and item_news layout as NewsAdapter, filling
 * the rounded-corner cover, the title, the date and the constant "系统管理员" label.
 */
package app.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.address.ViewInflater;

import com.melvoto.baselibrary.adapter.BaseListViewAdapter;
import com.melvoto.baselibrary.adapter.BaseListViewHolder;
import com.melvoto.baselibrary.utils.GlideUtils;
import com.melvoto.guoxintong.R;
import com.melvoto.guoxintong.bean.MoreNewsBean;

import java.util.List;

/**
 * 官方咨询
 */

public class NewsCoverAdapter extends BaseListViewAdapter<MoreNewsBean.DataBean.ListBean> {

    public NewsCoverAdapter(Context mContext, List<MoreNewsBean.DataBean.ListBean> mList) {
        super(mContext, mList);
    }

    /**
     * Pipes in the photo are stripped before loading, e.g. "a|b" gives "ab". createDate must hold
     * at least ten characters, and only those ten are shown.
     */
    @Override
    public void bindView(BaseListViewHolder holder, List<MoreNewsBean.DataBean.ListBean> list, int position) {

        // Unlike NewsAdapter, the photo is only null-checked here, so a null or empty photo is
        // passed to Glide as an empty string.
        GlideUtils.showCircleCornerImage(
                mContext,
                list.get(position).photo == null ? "" : list.get(position).photo.replace("|", ""),
                (ImageView) holder.getViewById(R.id.iv_newsImage));

        ((TextView) holder.getViewById(R.id.tv_title)).setText(list.get(position).title);

        ((TextView) holder.getViewById(R.id.tv_date)).setText(list.get(position).createDate.substring(0, 10));

        ((TextView) holder.getViewById(R.id.tv_type)).setText("系统管理员");
    }

    /**
     * Returns item_news, the same layout NewsAdapter inflates, so both bind tv_title, tv_date,
     * tv_type and iv_newsImage.
     */
    @Override
    public View createItemView() {
        return ViewInflater.inflate(R.layout.item_news);
    }
}
