/*
 * Handles the first page of group chat messages. It stops the refresh spinner, then on a nonzero
 * count replaces the shown messages, stores the total page count, redraws and jumps to the newest
 * message. It also resets the page index, so the next pull for older messages continues from page
 * two.
 */
package app.talk.callback;

import android.view.View;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.baselibrary.utils.PageCountUtils;
import com.melvoto.guoxintong.activity.talkactivity.GroupChatActivity;
import com.melvoto.guoxintong.bean.ChatMessageBean;

public class GroupChatFirstPageListener extends OkGoListener {
    public final GroupChatActivity activity;

    public GroupChatFirstPageListener(GroupChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object response) {
        GroupChatActivity.getRefreshLayout(activity).refreshComplete();
        ChatMessageBean chatMessageBean = (ChatMessageBean) response;
        if (chatMessageBean.data.count == 0) {
            GroupChatActivity.getRefreshLayout(activity).setVisibility(View.GONE);
        } else {
            GroupChatActivity.getRefreshLayout(activity).setVisibility(View.VISIBLE);
            GroupChatActivity.getMessages(activity).clear();
            // PageCountUtils turns the total message count into a number of pages, which
            // GroupChatRefreshListener checks the page number against.
            GroupChatActivity.setTotalPage(activity, PageCountUtils.getCount(chatMessageBean.data.count));
            GroupChatActivity.getMessages(activity).addAll(chatMessageBean.data.list);
            GroupChatActivity.getAdapter(activity).notifyDataSetChanged();
            // scroll to the newest message
            GroupChatActivity.getListView(activity).setSelection(GroupChatActivity.getMessages(activity).size());
            // Because this runs on every first-page load, any reload of page one also restarts
            // paging for older messages.
            GroupChatActivity.setPageIndex(activity, 2);
        }
    }
}
