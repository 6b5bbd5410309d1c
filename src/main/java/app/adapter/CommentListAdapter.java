/*
 * Fills comment list rows from CommentListBean.ListBean. Each row shows the creator's avatar and
 * name, a district line built from area and updateBy, the publish date cut to its first ten
 * characters, and the content.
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
import com.melvoto.guoxintong.bean.CommentListBean;

import java.util.List;

public class CommentListAdapter extends BaseListViewAdapter<CommentListBean.ListBean> {

    public CommentListAdapter(Context context, List<CommentListBean.ListBean> list) {
        super(context, list);
    }

    /**
     * The district line shows updateBy's name alone when area is null. Otherwise it shows the area
     * name, a space, then updateBy's name: area A with updater B gives "A B". publishDate must
     * have at least ten characters, or substring throws. A value in yyyy-MM-dd HH:mm:ss form keeps
     * only its yyyy-MM-dd part.
     */
    @Override
    public void bindView(BaseListViewHolder holder, List<CommentListBean.ListBean> commentListBeans, int i) {
        GlideUtils.showCircleImage(mContext, commentListBeans.get(i).createBy.photo, ((ImageView) holder.getViewById(R.id.iv_head)));
        ((TextView) holder.getViewById(R.id.tv_name)).setText(commentListBeans.get(i).createBy.name);
        if (commentListBeans.get(i).area == null) {
            ((TextView) holder.getViewById(R.id.tv_district)).setText(commentListBeans.get(i).updateBy.name);
        } else {
            ((TextView) holder.getViewById(R.id.tv_district)).setText(commentListBeans.get(i).area.name + " " + commentListBeans.get(i).updateBy.name);
        }
        ((TextView) holder.getViewById(R.id.tv_time)).setText(commentListBeans.get(i).publishDate.substring(0, 10));
        ((TextView) holder.getViewById(R.id.tv_content)).setText(commentListBeans.get(i).content);
    }

    @Override
    public View createItemView() {
        // item_commentlist must provide iv_head as an ImageView and tv_name, tv_district, tv_time
        // and tv_content as TextViews.
        return ViewInflater.inflate(R.layout.item_commentlist);
    }
}
