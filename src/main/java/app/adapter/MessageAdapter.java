/*
 * Builds the message list from MessageListBean.DataBean items. A message with no sender is shown
 * under its group, with avatar and name taken from groupId; otherwise the sender's avatar and name
 * are used. The text is messageDetail.content after EmojiUtils decoding, and the time is the first
 * ten characters of createDate.
 */
package app.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.address.ViewInflater;

import com.melvoto.baselibrary.adapter.BaseListViewAdapter;
import com.melvoto.baselibrary.adapter.BaseListViewHolder;
import com.melvoto.baselibrary.utils.EmojiUtils;
import com.melvoto.baselibrary.utils.GlideUtils;
import com.melvoto.guoxintong.R;
import com.melvoto.guoxintong.bean.MessageListBean;

import java.util.List;

/**
 * 消息列表Adapter
 */

public class MessageAdapter extends BaseListViewAdapter<MessageListBean.DataBean> {

    public MessageAdapter(Context mContext, List<MessageListBean.DataBean> mList) {
        super(mContext, mList);
    }

    @Override
    public void bindView(BaseListViewHolder holder, List<MessageListBean.DataBean> list, int position) {

        // sender decides where both the avatar and the name come from, so the two always come from
        // the same object. groupId is only required when sender is null.
        if (list.get(position).sender == null) {

            GlideUtils.showCircleImage(
                    mContext,
                    list.get(position).groupId.photo,
                    (ImageView) holder.getViewById(R.id.iv_head));

            ((TextView) holder.getViewById(R.id.tv_name)).setText(list.get(position).groupId.name);
        } else {
            GlideUtils.showCircleImage(
                    mContext,
                    list.get(position).sender.photo,
                    (ImageView) holder.getViewById(R.id.iv_head));

            ((TextView) holder.getViewById(R.id.tv_name)).setText(list.get(position).sender.name);
        }

        ((TextView) holder.getViewById(R.id.tv_message)).setText(EmojiUtils.getEmojiDecode(mContext, list.get(position).messageDetail.content));

        ((TextView) holder.getViewById(R.id.tv_time)).setText(list.get(position).createDate.substring(0, 10));

    }

    /**
     * Uses item_message, which must contain iv_head, tv_name, tv_message and tv_time.
     */
    @Override
    public View createItemView() {
        return ViewInflater.inflate(R.layout.item_message);
    }
}
