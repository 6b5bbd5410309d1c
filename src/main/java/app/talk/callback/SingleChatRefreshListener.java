/*
 * Pull-to-refresh on a chat asks for older messages. It clears the running flag, moves pageNo to
 * the next page index and loads that page only if LimitChecker accepts it against maxPage.
 * Otherwise it ends the spinner.
 */
package app.talk.callback;

import com.melvoto.baselibrary.pulltorefresh.RefreshLayout;
import com.melvoto.guoxintong.activity.talkactivity.SingleChatActivity;
import app.address.LimitChecker;

public class SingleChatRefreshListener implements RefreshLayout.OnRefreshListener {

    public final SingleChatActivity activity;

    public SingleChatRefreshListener(SingleChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        // Clearing running makes SingleChatHandler skip its reload ticks, which would otherwise
        // call initData and reset the list.
        SingleChatActivity.setRunning(activity, false);
        SingleChatActivity.setPageNo(activity, SingleChatActivity.nextPageIndex(activity));
        if (LimitChecker.checkLimit(SingleChatActivity.getPageNo(activity), SingleChatActivity.getMaxPage(activity))) {
            SingleChatActivity.loadMore(activity);
        }
        // When the page is out of range no load starts, so the spinner is ended here.
        if (!LimitChecker.checkLimit(SingleChatActivity.getPageNo(activity), SingleChatActivity.getMaxPage(activity))) {
            SingleChatActivity.getRefreshLayout(activity).refreshComplete();
        }
    }
}
