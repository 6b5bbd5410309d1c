/*
 * Renders "commented on you" notice rows from ComentBean.DataBean.ListBean. Each row shows the
 * creator's avatar, the creator's name with a suffix in a fixed color, and reviewContent decoded
 * by EmojiUtils into a SpannableString.
 */
package app.adapter;

import android.content.Context;
import android.graphics.Color;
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
import com.melvoto.guoxintong.bean.ComentBean;

import java.util.List;

/**
 * The item type is nested two levels deep (DataBean.ListBean), so the caller passes the inner
 * list, not the response object.
 */
public class NoticeCommentAdapter extends BaseListViewAdapter<ComentBean.DataBean.ListBean> {

    public NoticeCommentAdapter(Context context, List<ComentBean.DataBean.ListBean> list) {
        super(context, list);
    }

    /**
     * 列表数据适配
     *
     * @param holder
     * @param comentBeans
     * @param i
     */
    @Override
    public void bindView(BaseListViewHolder holder, List<ComentBean.DataBean.ListBean> comentBeans, int i) {
        // createBy must be non-null, because both the avatar and the name line read from it.
        GlideUtils.showCircleImage(mContext, comentBeans.get(i).createBy.photo, ((ImageView) holder.getViewById(R.id.iv_head)));
        ((TextView) holder.getViewById(R.id.tv_name)).setText(comentBeans.get(i).createBy.name + "评论了你");
        ((TextView) holder.getViewById(R.id.tv_name)).setTextColor(Color.parseColor("#00a99d"));
        // Empty content clears tv_content, so a reused row shows no earlier text.
        if (!TextUtils.isEmpty(comentBeans.get(i).reviewContent)) {
            // Only non-empty reviewContent is decoded, so getEmojiDecode is never passed null or
            // "".
            SpannableString spannableString = EmojiUtils.getEmojiDecode(mContext, comentBeans.get(i).reviewContent);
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
        // item_coment is shared with CommentAdapter and CommentVideoAdapter. The color set on
        // tv_name here applies only to rows bound by this adapter.
        return ViewInflater.inflate(R.layout.item_coment);
    }
}
