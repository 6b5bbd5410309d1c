/*
 * Renders comment rows from ComentListBean.ListBean. Each row gets a circular avatar loaded by
 * GlideUtils from the creator's photo, the creator's name, and paramContent. paramContent is
 * turned into a SpannableString by EmojiUtils.getEmojiDecode. This adapter reads paramContent,
 * while the video and notice comment adapters read reviewContent into the same layout.
 */
package app.adapter;

import android.content.Context;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.address.ViewInflater;
import com.melvoto.baselibrary.adapter.BaseListViewAdapter;
import com.melvoto.baselibrary.adapter.BaseListViewHolder;
import com.melvoto.baselibrary.utils.EmojiUtils;
import com.melvoto.baselibrary.utils.GlideUtils;
import com.melvoto.guoxintong.R;
import com.melvoto.guoxintong.bean.ComentListBean;

import java.util.List;

public class CommentAdapter extends BaseListViewAdapter<ComentListBean.ListBean> {
    public CommentAdapter(Context context, List<ComentListBean.ListBean> list) {
        super(context, list);
    }

    /**
     * 列表数据适配
     *
     * @param holder
     * @param comentListBeans
     * @param i
     */
    @Override
    public void bindView(BaseListViewHolder holder, List<ComentListBean.ListBean> comentListBeans, int i) {
        // The avatar is loaded again on every bind, so a recycled row's ImageView always points at
        // the current creator's photo. createBy must be non-null.
        GlideUtils.showCircleImage(mContext, comentListBeans.get(i).createBy.photo, ((ImageView) holder.getViewById(R.id.iv_head)));
        ((TextView) holder.getViewById(R.id.tv_name)).setText(comentListBeans.get(i).createBy.name);
        // Content is decoded when non-empty; otherwise the recycled row's text is cleared.
        if (!TextUtils.isEmpty(comentListBeans.get(i).paramContent)) {
            // Decoding uses mContext from the base adapter. Only non-empty text reaches it, so the
            // decoder never sees null or "".
            SpannableString spannableString = EmojiUtils.getEmojiDecode(mContext, comentListBeans.get(i).paramContent);
            ((TextView) holder.getViewById(R.id.tv_content)).setText(spannableString);
        } else {
            ((TextView) holder.getViewById(R.id.tv_content)).setText("");
        }
    }

    /**
     * 视图创建
     *
     * @return
     */
    @Override
    public View createItemView() {
        // item_coment is shared with CommentVideoAdapter and NoticeCommentAdapter, so renaming its
        // ids affects all three adapters.
        return ViewInflater.inflate(R.layout.item_coment);
    }
}
