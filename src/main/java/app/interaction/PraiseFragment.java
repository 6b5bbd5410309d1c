/*
 * Shows a pull-to-refresh list of praise entries fetched from the server. initView builds the
 * views, and initListener binds the adapter to the praises list and installs the refresh handler.
 * initData posts the request, and its PraiseLoadListener refills that same list instance. The
 * static getters give that listener access to the refresh layout, the list and the adapter.
 */
package app.interaction;

import android.view.View;
import android.widget.Button;

import app.adapter.PriseAdapter;
import app.address.BigDataRequestLite;
import app.address.ViewInflater;
import app.fragment.BaseFragment;

import com.melvoto.baselibrary.pulltorefresh.MyRefreshHeader;
import com.melvoto.baselibrary.pulltorefresh.RefreshLayout;
import com.melvoto.baselibrary.view.ListViewUtils;
import com.melvoto.guoxintong.R;
import com.melvoto.guoxintong.bean.PriseBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class PraiseFragment extends BaseFragment {

    public Button sendButton;
    public ListViewUtils listView;
    public RefreshLayout refreshLayout;

    public PriseAdapter adapter;
    /**
     * Handed to the adapter in initListener and refilled in place by PraiseLoadListener rather
     * than reassigned.
     */
    public List<PriseBean.DataBean.ListBean> praises = new ArrayList<>();

    @Override
    public View initView() {
        View view = ViewInflater.inflate(R.layout.fragment_employ);
        sendButton = (Button) view.findViewById(R.id.btn_send);
        listView = (ListViewUtils) view.findViewById(R.id.lv_listview);
        refreshLayout = (RefreshLayout) view.findViewById(R.id.refreshLayout);
        refreshLayout.setRefreshHeader(new MyRefreshHeader(context));
        // The shared fragment_employ layout has a send button that this screen does not use.
        // INVISIBLE hides it but keeps its space.
        sendButton.setVisibility(View.INVISIBLE);
        return view;
    }

    @Override
    public void initData() {
        HashMap<String, String> params = new HashMap<String, String>();
        // Posts an empty parameter map. The reply goes to PraiseLoadListener, which replaces the
        // list contents.
        BigDataRequestLite.newInstance().postApple("a/gxtapp/getPraiseInfo", params, PriseBean.class, new PraiseLoadListener(this));
    }

    @Override
    public void initListener() {
        adapter = new PriseAdapter(context, praises);
        listView.setAdapter(adapter);

        // A pull reruns initData through PraiseRefreshListener.
        refreshLayout.setRefreshListener(new PraiseRefreshListener(this));
    }

    public static RefreshLayout getRefreshLayout(PraiseFragment fragment) {
        return fragment.refreshLayout;
    }

    public static List<PriseBean.DataBean.ListBean> getPraises(PraiseFragment fragment) {
        return fragment.praises;
    }

    public static PriseAdapter getAdapter(PraiseFragment fragment) {
        return fragment.adapter;
    }
}
