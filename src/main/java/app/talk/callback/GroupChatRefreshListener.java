/*
 * Pull handler for the group chat that asks for older messages. It clears the running flag,
 * advances the page number and loads a page only while LimitChecker accepts it against the total
 * page count.
 */
package app.talk.callback;

import com.melvoto.baselibrary.pulltorefresh.RefreshLayout;
import com.melvoto.guoxintong.activity.talkactivity.GroupChatActivity;

import app.address.LimitChecker;

public class GroupChatRefreshListener implements RefreshLayout.OnRefreshListener {
    public final GroupChatActivity activity;

    public GroupChatRefreshListener(GroupChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        // With running cleared, GroupChatHandler stops reloading page one over the older messages.
        GroupChatActivity.setRunning(activity, false);
        GroupChatActivity.setPageNo(activity, GroupChatActivity.incrementPageIndex(activity));
        if (LimitChecker.checkLimit(GroupChatActivity.getPageNo(activity), GroupChatActivity.getTotalPage(activity))) {
            activity.loadNewMessages();
        }
        // When the check fails, no page is requested, so the spinner is ended here instead of by a
        // response.
        if (!LimitChecker.checkLimit(GroupChatActivity.getPageNo(activity), GroupChatActivity.getTotalPage(activity))) {
            GroupChatActivity.getRefreshLayout(activity).refreshComplete();
        }
    }
}
