/*
 * Handles a page of older group chat messages: it stops the spinner, places the page ahead of the
 * current messages, redraws and keeps the list near where the reader was.
 */
package app.talk.callback;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.guoxintong.activity.talkactivity.GroupChatActivity;
import com.melvoto.guoxintong.bean.ChatMessageBean;

public class GroupChatMorePageListener extends OkGoListener {
    public final GroupChatActivity activity;

    public GroupChatMorePageListener(GroupChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object response) {
        GroupChatActivity.getRefreshLayout(activity).refreshComplete();
        ChatMessageBean chatMessageBean = (ChatMessageBean) response;
        // older messages go in front of the ones already shown
        GroupChatActivity.getMessages(activity).addAll(0, chatMessageBean.data.list);
        GroupChatActivity.getAdapter(activity).notifyDataSetChanged();
        // Ten is used as the page size here. Example: with 30 messages after the insert and page
        // number 3, the selection is 30 - (3 - 1) * 10 - 1 = 9.
        GroupChatActivity.getListView(activity).setSelection(GroupChatActivity.getMessages(activity).size() - (GroupChatActivity.getPageNo(activity) - 1) * 10 - 1);
    }
}
