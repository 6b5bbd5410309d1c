/*
 * Shows a company's certification list with pull-to-refresh and an add button, keyed by the
 * company id taken from the launching activity's intent. Tapping a row stores its id, type and
 * dates in fields and opens an edit/delete popup; editing, adding and deleting all read those
 * fields, so they hold whichever row was tapped last. Replies arrive in separate listener classes
 * that reach back through the static accessors. The list reloads after a successful delete, on
 * refresh, and on resume when the application area code equals "成功".
 */
package app.cooperate.list;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;

import app.adapter.IdentifyAdapter;
import app.address.BigDataRequest;
import app.address.BigDataRequestLite;
import app.address.SessionRoleUtils;
import app.address.ViewInflater;
import app.fragment.BaseFragment;

import com.melvoto.baselibrary.pulltorefresh.MyRefreshHeader;
import com.melvoto.baselibrary.pulltorefresh.RefreshLayout;
import com.melvoto.baselibrary.utils.LoadingUtils;
import com.melvoto.baselibrary.utils.PopupUtils;
import com.melvoto.baselibrary.view.ListViewUtils;
import com.melvoto.guoxintong.R;
import com.melvoto.guoxintong.activity.coperativactivity.AddIdentifyActivity;
import com.melvoto.guoxintong.application.MyApplication;
import com.melvoto.guoxintong.bean.DeleteBean;
import com.melvoto.guoxintong.bean.IdentifyBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class IdentifyFragment extends BaseFragment implements View.OnClickListener, AdapterView.OnItemClickListener{
    public ListViewUtils listView;
    public IdentifyAdapter adapter;
    public Button sendButton;
    /**
     * The adapter keeps this list by reference; the response listener clears and refills this same
     * instance rather than replacing it.
     */
    public List<IdentifyBean.DataBean> identifyList = new ArrayList<>();
    public RefreshLayout refreshLayout;
    public String coprateId;
    /**
     * Id of the last tapped row, or null after the add button; it is sent to the editor as the
     * itemId extra.
     */
    public String itemId;
    public String typeValue;
    public String endTime;
    public String startTime;
    /**
     * Popup labels; IdentifyOptionListener compares the chosen name against these exact strings.
     */
    public String[] options = new String[]{"修改", "删除"};

    @Override
    public View initView() {
        View view = ViewInflater.inflate(R.layout.fragment_employ);
        sendButton = view.findViewById(R.id.btn_send);
        listView = view.findViewById(R.id.lv_listview);
        refreshLayout = view.findViewById(R.id.refreshLayout);
        refreshLayout.setRefreshHeader(new MyRefreshHeader(context));
        // Read under the key "coprateId" but passed on as "companyId" in startEditActivity.
        coprateId = getActivity().getIntent().getStringExtra("coprateId");
        sendButton.setText("添加");
        SessionRoleUtils.hideIfNotCaiji(sendButton);
        return view;
    }

    @Override
    public void initData() {
        Map<String, String> params = new HashMap<>();
        params.put("company.id", coprateId);
        BigDataRequestLite.newInstance().postApple("a/gxtapp/companyCertificationList", params, IdentifyBean.class, new IdentifyResponseListener(this));
    }

    @Override
    public void initListener() {
        sendButton.setOnClickListener(this);
        listView.setOnItemClickListener(this);
        // getAdapter returns null until this line has run.
        adapter = new IdentifyAdapter(context, identifyList);
        listView.setAdapter(adapter);
        refreshLayout.setRefreshListener(new IdentifyRefreshListener(this));
    }

    @Override
    public void onClick(View v) {
        // The add button reuses the edit launcher with the last tapped row's fields cleared, so the
        // screen opens empty and saves a new certification.
        itemId = typeValue = startTime = endTime = null;
        startEditActivity(AddIdentifyActivity.class);
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
        // The popup's callbacks only get the fragment, so the row's fields are stored here before
        // it opens.
        itemId = identifyList.get(position).id;
        typeValue = identifyList.get(position).type;
        startTime = identifyList.get(position).certificateDate;
        endTime = identifyList.get(position).validity;
        PopupUtils.getInstance().getData(context, "", options, new IdentifyOptionListener(this));
    }

    @Override
    public void onResume() {
        super.onResume();
        MyApplication myApplication = (MyApplication) context.getApplicationContext();
        // The response listener sets the area code back to null after a non-empty load, so one
        // "成功" marker triggers one reload.
        if ("成功".equals(myApplication.getAreaCode())) {
            initData();
        }
    }

    public static RefreshLayout getRefreshLayout(IdentifyFragment fragment) {
        return fragment.refreshLayout;
    }

    public static List<IdentifyBean.DataBean> getDataList(IdentifyFragment fragment) {
        return fragment.identifyList;
    }

    public static IdentifyAdapter getAdapter(IdentifyFragment fragment) {
        return fragment.adapter;
    }

    /**
     * These static bridges let the listener classes in this package reach the fragment's members.
     */
    public static void deleteSelected(IdentifyFragment fragment) {
        fragment.sendDeleteRequest();
    }

    public static void openActivity(IdentifyFragment fragment, Class activity) {
        fragment.startEditActivity(activity);
    }

    public final void sendDeleteRequest() {
        Map<String, String> params = new HashMap<>();
        // Uses the id stored by the latest row tap; this path is reached only through that row's
        // popup.
        params.put("id", itemId);
        LoadingUtils.show(context, "数据加载中，请稍候……");
        BigDataRequest.newInstance().postApple("a/gxtapp/CompanyCertification/delete", params, DeleteBean.class, new IdentifyDeleteResponseListener(this));
    }

    /** 通用跳转方法 */
    public final void startEditActivity(Class<? extends Activity> activityClass) {
        Intent intent = new Intent(context, activityClass);
        intent.putExtra("companyId", coprateId);
        // After the add button these fields are null and go into the intent as null extras.
        intent.putExtra("itemId", itemId);
        intent.putExtra("typeValue", typeValue);
        intent.putExtra("start", startTime);
        intent.putExtra("end", endTime);
        startActivity(intent);
        // 动画切换
        activity.overridePendingTransition(R.anim.next_in, R.anim.next_out);
    }
}
