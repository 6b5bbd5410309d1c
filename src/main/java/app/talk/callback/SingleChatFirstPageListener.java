/*
 * Loads the newest page of a chat. It ends the spinner and hides the list when there are no
 * messages. Otherwise it replaces the messages, stores the page count, redraws, scrolls to the end
 * and resets the next page to 2.
 */
package app.talk.callback;

import android.view.View;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.baselibrary.utils.PageCountUtils;
import com.melvoto.guoxintong.activity.talkactivity.SingleChatActivity;
import com.melvoto.guoxintong.bean.ChatMessageBean;

public class SingleChatFirstPageListener extends OkGoListener {

    public final SingleChatActivity activity;

    public SingleChatFirstPageListener(SingleChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object response) {
        SingleChatActivity.getRefreshLayout(activity).refreshComplete();
        ChatMessageBean bean = (ChatMessageBean) response;
        if (bean.data.count == 0) {
            SingleChatActivity.getRefreshLayout(activity).setVisibility(View.GONE);
        } else {
            SingleChatActivity.getRefreshLayout(activity).setVisibility(View.VISIBLE);
            SingleChatActivity.getMessages(activity).clear();
            // maxPage is PageCountUtils.getCount applied to the total message count.
            // SingleChatRefreshListener checks page numbers against this value before loading
            // older messages.
            SingleChatActivity.setMaxPage(activity, PageCountUtils.getCount(bean.data.count));
            SingleChatActivity.getMessages(activity).addAll(bean.data.list);
            SingleChatActivity.getAdapter(activity).notifyDataSetChanged();
            // Selecting at the list size moves the view to its end, so the newest messages are on
            // screen.
            SingleChatActivity.getListView(activity).setSelection(SingleChatActivity.getMessages(activity).size());
            // This response fills page 1, so the next older page to request is 2. The reset also
            // applies after earlier pulls have moved the page number further.
            SingleChatActivity.setNextPage(activity, 2);
        }
    }
}
