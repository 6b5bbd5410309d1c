/*
 * On a pull-to-refresh gesture, fetches the message list again through initData.
 */
package app.chatlist;

import com.melvoto.baselibrary.pulltorefresh.RefreshLayout;

public class MessageRefreshListener implements RefreshLayout.OnRefreshListener {

    public final MessagesFragment fragment;

    public MessageRefreshListener(MessagesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        fragment.initData();
    }
}
