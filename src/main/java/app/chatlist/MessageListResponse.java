/*
 * Handles the message list reply. It stops the refresh indicator, then either replaces the message
 * list or hides it when no data came back.
 */
package app.chatlist;

import android.view.View;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.guoxintong.bean.MessageListBean;

public class MessageListResponse extends OkGoListener {

    public final MessagesFragment fragment;

    public MessageListResponse(MessagesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(Object o) {
        // This runs first, so the pull-to-refresh header stops whatever the reply holds.
        MessagesFragment.getRefreshLayout(fragment).refreshComplete();
        MessageListBean bean = (MessageListBean) o;
        // A null data field and an empty list are both treated as no messages, which hides the
        // layout.
        if (bean.data != null && bean.data.size() != 0) {
            MessagesFragment.getRefreshLayout(fragment).setVisibility(View.VISIBLE);
            // Clearing before addAll makes each poll a full replacement, so the once-per-second
            // reloads do not pile up duplicates.
            MessagesFragment.getMessages(fragment).clear();
            MessagesFragment.getMessages(fragment).addAll(bean.data);
            MessagesFragment.getAdapter(fragment).notifyDataSetChanged();
        } else {
            MessagesFragment.getRefreshLayout(fragment).setVisibility(View.GONE);
        }
    }
}
