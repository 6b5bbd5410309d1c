/*
 * Adapter for the group chat list that picks one of two row layouts for each message and fills it
 * in. getLayoutIndex maps an item to 0 or 1, and convert switches on the same two values, so the
 * order of the layout array passed in must match them. Both layouts show the sender's round avatar
 * and leave the rest to the activity's shared bindItem.
 */
package app.talk.callback;

import android.content.Context;

import com.melvoto.baselibrary.adapter.CommonViewHolder;
import com.melvoto.baselibrary.adapter.MultiCommonAdapter;
import com.melvoto.guoxintong.R;
import com.melvoto.guoxintong.activity.talkactivity.GroupChatActivity;
import com.melvoto.guoxintong.bean.ChatMessageBean;

import java.util.List;

public class GroupChatMessageAdapter extends MultiCommonAdapter<ChatMessageBean.DataBean.ListBean> {
    public final GroupChatActivity activity;

    public GroupChatMessageAdapter(GroupChatActivity activity, Context context, List<ChatMessageBean.DataBean.ListBean> datas, int[] layoutID) {
        super(context, datas, layoutID);
        this.activity = activity;
    }

    @Override
    public int getLayoutIndex(ChatMessageBean.DataBean.ListBean item) {
        // A remarks value of "answer" selects layout 0; any other value selects layout 1.
        if (item.remarks.equals("answer")) {
            return 0;
        } else {
            return 1;
        }
    }

    @Override
    public void convert(CommonViewHolder holder, ChatMessageBean.DataBean.ListBean bean, int position, int layoutId) {
        switch (layoutId) {
            case 0:
                // Only layout 0 shows the sender's name; layout 1 binds the avatar alone before
                // the shared binding.
                holder.setCircleImage(activity, bean.sender.photo, com.melvoto.guoxintong.R.id.iv_userhead);
                holder.setText(com.melvoto.guoxintong.R.id.tv_name, bean.sender.name);
                GroupChatActivity.bindItem(activity, holder, bean);
                break;
            case 1:
                holder.setCircleImage(activity, bean.sender.photo, com.melvoto.guoxintong.R.id.iv_userhead);
                GroupChatActivity.bindItem(activity, holder, bean);
                break;
        }
    }
}
