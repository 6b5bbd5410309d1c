/*
 * Handles a page of older chat messages. It ends the spinner, puts the messages above the ones
 * already loaded and keeps the view near the join instead of jumping to the top or the bottom.
 */
package app.talk.callback;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.guoxintong.activity.talkactivity.SingleChatActivity;
import com.melvoto.guoxintong.bean.ChatMessageBean;

public class SingleChatOlderMessagesListener extends OkGoListener {

    public final SingleChatActivity activity;

    public SingleChatOlderMessagesListener(SingleChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object response) {
        SingleChatActivity.getRefreshLayout(activity).refreshComplete();
        ChatMessageBean bean = (ChatMessageBean) response;
        // Inserting at index 0 places the older page above every message already in the list.
        SingleChatActivity.getMessages(activity).addAll(0, bean.data.list);
        SingleChatActivity.getAdapter(activity).notifyDataSetChanged();
        // The index is size − (pageNo − 1)·10 − 1, where 10 is the page size this formula counts
        // with. For example, with 30 messages after loading page 3, 30 − 20 − 1 = 9, which is the
        // last row of the page just added.
        SingleChatActivity.getListView(activity).setSelection(SingleChatActivity.getMessages(activity).size() - (SingleChatActivity.getPageNo(activity) - 1) * 10 - 1);
    }
}
