/*
 * Shows a pull-to-refresh list of comments fetched from the server. initView builds the views, and
 * initListener binds the adapter to the comments list and installs the refresh handler. initData
 * posts the request, and its CommentLoadListener refills that same list instance. The static
 * getters give that listener access to the refresh layout, the list and the adapter.
 */
package app.interaction;

import android.view.View;
import android.widget.Button;

import app.adapter.NoticeCommentAdapter;
import app.address.BigDataRequestLite;
import app.address.ViewInflater;
import app.fragment.BaseFragment;

import com.melvoto.baselibrary.pulltorefresh.MyRefreshHeader;
import com.melvoto.baselibrary.pulltorefresh.RefreshLayout;
import com.melvoto.baselibrary.view.ListViewUtils;
import com.melvoto.guoxintong.R;
import com.melvoto.guoxintong.bean.ComentBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class CommentFragment extends BaseFragment {

    public Button sendButton;
    public ListViewUtils listView;
    public RefreshLayout refreshLayout;

    public NoticeCommentAdapter adapter;
    /**
     * Handed to the adapter in initListener and refilled in place by CommentLoadListener rather
     * than reassigned.
     */
    public List<ComentBean.DataBean.ListBean> comments = new ArrayList<>();

    @Override
    public View initView() {
        View view = ViewInflater.inflate(R.layout.fragment_employ);
        sendButton = (Button) view.findViewById(R.id.btn_send);
        listView = (ListViewUtils) view.findViewById(R.id.lv_listview);
        refreshLayout = (RefreshLayout) view.findViewById(R.id.refreshLayout);
        refreshLayout.setRefreshHeader(new MyRefreshHeader(context));
        // The fragment_employ layout is also used by the praise and supply lists. Here its send
        // button is hidden, though as INVISIBLE it still takes up space.
        sendButton.setVisibility(View.INVISIBLE);
        return view;
    }

    @Override
    public void initData() {
        HashMap<String, String> params = new HashMap<String, String>();
        // Posts an empty parameter map. The reply goes to CommentLoadListener, which replaces the
        // list contents.
        BigDataRequestLite.newInstance().postApple("a/gxtapp/getCommentInfo", params, ComentBean.class, new CommentLoadListener(this));
    }

    @Override
    public void initListener() {
        adapter = new NoticeCommentAdapter(context, comments);
        listView.setAdapter(adapter);

        // A pull reruns initData through CommentRefreshListener.
        refreshLayout.setRefreshListener(new CommentRefreshListener(this));
    }

    public static RefreshLayout getRefreshLayout(CommentFragment fragment) {
        return fragment.refreshLayout;
    }

    public static List<ComentBean.DataBean.ListBean> getComments(CommentFragment fragment) {
        return fragment.comments;
    }

    public static NoticeCommentAdapter getAdapter(CommentFragment fragment) {
        return fragment.adapter;
    }
}
