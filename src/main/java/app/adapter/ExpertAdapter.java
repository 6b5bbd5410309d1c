/*
 * Fills expert list rows: createItemView inflates the item_expert layout, and bindView writes one
 * entry's photo, name, professional title and field of skill into it, taking the entry from the
 * list handed to the constructor.
 */
package app.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.melvoto.baselibrary.adapter.BaseListViewAdapter;
import com.melvoto.baselibrary.adapter.BaseListViewHolder;
import com.melvoto.baselibrary.utils.GlideUtils;
import com.melvoto.guoxintong.R;
import com.melvoto.guoxintong.bean.ExpertListBean;

import java.util.List;

import app.address.ViewInflater;

public class ExpertAdapter extends BaseListViewAdapter<ExpertListBean.ListBean> {
    public ExpertAdapter(Context context, List<ExpertListBean.ListBean> data) {
        super(context, data);
    }

    @Override
    public void bindView(BaseListViewHolder holder, List<ExpertListBean.ListBean> data, int position) {
        // The photo string and the head image view go to GlideUtils, together with mContext, the
        // context field of the base adapter.
        GlideUtils.showCircleCornerImage(mContext, data.get(position).photo, (ImageView) holder.getViewById(R.id.iv_head));
        ((TextView) holder.getViewById(R.id.tv_name)).setText(data.get(position).name);
        // TextUtils.isEmpty counts both null and the empty string as missing, so either case shows
        // a fixed placeholder after the title label.
        if (TextUtils.isEmpty(data.get(position).positionalTitle)) {
            ((TextView) holder.getViewById(R.id.tv_label)).setText("职称：暂无");
        } else {
            ((TextView) holder.getViewById(R.id.tv_label)).setText("职称：" + data.get(position).positionalTitle);
        }
        ((TextView) holder.getViewById(R.id.tv_skilled)).setText("擅长领域：" + data.get(position).field);
    }

    @Override
    public View createItemView() {
        return ViewInflater.inflate(R.layout.item_expert);
    }
}
