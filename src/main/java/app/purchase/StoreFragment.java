/*
 * Shows a list of records from getNumByUser for the user whose id arrives in the activity's itemId
 * extra, with pull-to-refresh and no paging. StoreRecordListener fills recordList and updates the
 * adapter. StoreRefreshListener and onResume both call reloadData, which simply repeats initData.
 * Tapping a row opens StoreListActivity with that row's storage id.
 */
package app.purchase;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;

import app.adapter.OutgoAdapter;
import app.address.BigDataRequestLite;
import app.address.ViewInflater;
import app.fragment.BaseFragment;

import com.melvoto.baselibrary.pulltorefresh.MyRefreshHeader;
import com.melvoto.baselibrary.pulltorefresh.RefreshLayout;
import com.melvoto.baselibrary.view.ListViewUtils;
import com.melvoto.guoxintong.R;
import com.melvoto.guoxintong.activity.storageplatformactivity.StoreListActivity;
import com.melvoto.guoxintong.application.MyApplication;
import com.melvoto.guoxintong.bean.OutgoBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class StoreFragment extends BaseFragment implements AdapterView.OnItemClickListener {

    public Button sendButton;

    public ListViewUtils listView;
    public RefreshLayout refreshLayout;
    public OutgoAdapter adapter;
    public List<OutgoBean.DataBean> recordList = new ArrayList<>();
    public String userId;

    @Override
    public void initData() {
        Map<String, String> map = new HashMap<>();
        map.put("storageInfo.userInfo.id", userId);
        // Uses BigDataRequestLite with no loading dialog, and the whole list comes back in one
        // response.
        BigDataRequestLite.newInstance().postApple("a/gxtapp/getNumByUser", map, OutgoBean.class, new StoreRecordListener(this));
    }

    @Override
    public void initListener() {
        listView.setOnItemClickListener(this);
        adapter = new OutgoAdapter(context, recordList);
        listView.setAdapter(adapter);
        refreshLayout.setRefreshListener(new StoreRefreshListener(this));
    }

    @Override
    public View initView() {
        // The layout is shared, and its send button is hidden below.
        View contentView = ViewInflater.inflate(R.layout.fragment_employ);
        listView = contentView.findViewById(R.id.lv_listview);
        refreshLayout = contentView.findViewById(R.id.refreshLayout);
        sendButton = contentView.findViewById(R.id.btn_send);
        refreshLayout.setRefreshHeader(new MyRefreshHeader(context));
        // The user id is read from the intent key itemId.
        userId = getActivity().getIntent().getStringExtra("itemId");
        sendButton.setVisibility(View.GONE);
        return contentView;
    }

    public final void reloadData() {
        initData();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The storage id is sent under the key itemId, the same key this fragment reads its own id
        // from.
        String storageId = recordList.get(position).storageInfo.id;
        Intent intent = new Intent(context, StoreListActivity.class);
        intent.putExtra("itemId", storageId);
        startActivity(intent);
        activity.overridePendingTransition(R.anim.next_in, R.anim.next_out);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads only when the application's area code equals this literal. StoreRecordListener
        // sets the code to null after a successful load, so a single mark causes a single reload
        // here.
        if ("成功".equals(((MyApplication) context.getApplicationContext()).getAreaCode())) {
            reloadData();
        }
    }
}
