/*
 * Fills expert forum rows from item_expertseminar: bindView loads a frame of each entry's video as
 * the cover image, then writes the entry's title, creation date and creator name.
 */
package app.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.melvoto.baselibrary.adapter.BaseListViewAdapter;
import com.melvoto.baselibrary.adapter.BaseListViewHolder;
import com.melvoto.baselibrary.utils.GlideUtils;
import com.melvoto.guoxintong.R;
import com.melvoto.guoxintong.bean.ExpertSeminarBean;

import java.util.List;

import app.address.ViewInflater;

//专家论坛
public class ExpertSeminarAdapter extends BaseListViewAdapter<ExpertSeminarBean.DataBean.ListBean> {
    public ExpertSeminarAdapter(Context context, List<ExpertSeminarBean.DataBean.ListBean> data) {
        super(context, data);
    }

    @Override
    public void bindView(BaseListViewHolder holder, List<ExpertSeminarBean.DataBean.ListBean> data, int position) {
        // loadFrameCover is given the video path, not an image URL, and puts the frame it loads
        // into the news image view.
        GlideUtils.loadFrameCover(mContext, data.get(position).videoPath, (ImageView) holder.getViewById(R.id.iv_newsImage));
        ((TextView) holder.getViewById(R.id.tv_title)).setText(data.get(position).title);
        ((TextView) holder.getViewById(R.id.tv_date)).setText(data.get(position).createDate.substring(0, 10));
        ((TextView) holder.getViewById(R.id.tv_type)).setText(data.get(position).createBy.name);
    }

    @Override
    public View createItemView() {
        return ViewInflater.inflate(R.layout.item_expertseminar);
    }
}
