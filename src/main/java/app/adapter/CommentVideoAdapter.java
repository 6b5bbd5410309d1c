/*
 * Renders video comment rows from ComentVideoBean.ListBean. Each row gets a circular avatar, the
 * creator's name, and reviewContent with emoji decoded into a SpannableString. It uses the same
 * item_coment layout as CommentAdapter but reads reviewContent.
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
import com.melvoto.guoxintong.bean.ComentVideoBean;

import java.util.List;

/**
 * Every item must have a non-null createBy, because both the avatar and the name are read from it
 * on each bind.
 */
public class CommentVideoAdapter extends BaseListViewAdapter<ComentVideoBean.ListBean> {
    public CommentVideoAdapter(Context context, List<ComentVideoBean.ListBean> list) {
        super(context, list);
    }

    /**
     * 列表数据适配
     *
     * @param holder
     * @param comentVideoBeans
     * @param i
     */
    @Override
    public void bindView(BaseListViewHolder holder, List<ComentVideoBean.ListBean> comentVideoBeans, int i) {
        // The avatar is loaded again on each bind, so a reused row's ImageView always shows the
        // current creator's photo.
        GlideUtils.showCircleImage(mContext, comentVideoBeans.get(i).createBy.photo, ((ImageView) holder.getViewById(R.id.iv_head)));
        ((TextView) holder.getViewById(R.id.tv_name)).setText(comentVideoBeans.get(i).createBy.name);
        // Empty content clears tv_content, so a reused row shows no stale text.
        if (!TextUtils.isEmpty(comentVideoBeans.get(i).reviewContent)) {
            // getEmojiDecode receives only non-empty text, because the TextUtils.isEmpty check
            // filters out both null and "".
            SpannableString spannableString = EmojiUtils.getEmojiDecode(mContext, comentVideoBeans.get(i).reviewContent);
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
        // Shares item_coment with CommentAdapter and NoticeCommentAdapter, so a change to that
        // layout shows up in all three lists.
        return ViewInflater.inflate(R.layout.item_coment);
    }
}
