/*
 * Renders chat messages with two row layouts. getLayoutIndex picks a layout for each message from
 * its remarks field, and convert fills that layout's avatar and hands the rest of the binding to
 * the activity's bindMessage. Messages whose remarks are "answer" show the page's own photo, and
 * every other message shows its sender's photo.
 */
package app.talk.callback;

import android.content.Context;

import com.melvoto.baselibrary.adapter.CommonViewHolder;
import com.melvoto.baselibrary.adapter.MultiCommonAdapter;
import com.melvoto.guoxintong.R;
import com.melvoto.guoxintong.activity.talkactivity.SingleChatActivity;
import com.melvoto.guoxintong.bean.ChatMessageBean;

import java.util.List;

public class ChatMessageAdapter extends MultiCommonAdapter<ChatMessageBean.DataBean.ListBean> {

    public final SingleChatActivity activity;

    public ChatMessageAdapter(SingleChatActivity activity, Context context, List<ChatMessageBean.DataBean.ListBean> datas, int[] layoutIds) {
        super(context, datas, layoutIds);
        this.activity = activity;
    }

    @Override
    public void convert(CommonViewHolder holder, ChatMessageBean.DataBean.ListBean bean, int position, int layoutIndex) {
        // The two branches differ only in whose photo goes into iv_userhead. All other fields are
        // bound by bindMessage in both cases.
        switch (layoutIndex){
            case 0:// "answer" 消息，头像取自页面
                holder.setCircleImage(activity, SingleChatActivity.getPhoto(activity), R.id.iv_userhead);
                activity.bindMessage(holder,bean);
                break;
            case 1:// 其他消息，显示发送者头像
                holder.setCircleImage(activity, bean.sender.photo, R.id.iv_userhead);
                activity.bindMessage(holder,bean);
                break;
        }
    }

    @Override
    public int getLayoutIndex(ChatMessageBean.DataBean.ListBean bean) {
        // The match is exact and case-sensitive, so any other remarks value, such as "Answer",
        // goes to layout 1.
        return bean.remarks.equals("answer") ? 0 : 1;
    }
}
