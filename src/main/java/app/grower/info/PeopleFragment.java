/*
 * Lists the people recorded for one grower, with add, edit and delete. initView reads userId from
 * the host Activity's intent, initData posts it to the population list endpoint, and
 * PeopleListCallback refills peopleList. Tapping a row copies that person's fields into this
 * fragment, and openActivity passes them as extras, so the edit screen opens already filled in.
 * PeopleItemMenuListener and its confirm listener call back into this fragment for edit and
 * delete.
 */
package app.grower.info;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;

import app.adapter.PeopleAdapter;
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
import com.melvoto.guoxintong.activity.informationcollectactivity.growersactivity.AddPeopleActivity;
import com.melvoto.guoxintong.application.MyApplication;
import com.melvoto.guoxintong.bean.DeleteBean;
import com.melvoto.guoxintong.bean.PeopleBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @description :人员列表
 */
public class PeopleFragment extends BaseFragment implements View.OnClickListener, AdapterView.OnItemClickListener {

    public String userId;
    public ListViewUtils listView;
    public RefreshLayout refreshLayout;
    public PeopleAdapter adapter;
    public Button addButton;//添加
    /**
     * The adapter holds this same list object, and PeopleListCallback refills it in place.
     */
    public List<PeopleBean.ListBean> peopleList = new ArrayList<>();

    /**
     * PeopleItemMenuListener matches these labels by exact text.
     */
    public String[] options = new String[]{"修改", "删除"};
    /**
     * These fields hold the last tapped row and are never reset, so the add button also sends them
     * as extras.
     */
    public String itemId;
    public String name;//人员姓名
    public String sex;//性别
    public String year;
    /**
     * Set to null when the row has no degree.
     */
    public String edu;//学历
    public String isWork;


    @Override
    public View initView() {
        View view = ViewInflater.inflate(R.layout.fragment_employ);
        addButton = (Button) view.findViewById(R.id.btn_send);
        listView = (ListViewUtils) view.findViewById(R.id.lv_listview);
        refreshLayout = (RefreshLayout) view.findViewById(R.id.refreshLayout);
        refreshLayout.setRefreshHeader(new MyRefreshHeader(context));
        addButton.setText("添加");
        SessionRoleUtils.hideIfNotCaiji(addButton);
        //获取从父Activity传过来的用户id
        userId = getActivity().getIntent().getStringExtra("userId");
        return view;
    }

    @Override
    public void initListener() {
        addButton.setOnClickListener(this);
        listView.setOnItemClickListener(this);
        adapter = new PeopleAdapter(context, peopleList);
        listView.setAdapter(adapter);
        refreshLayout.setRefreshListener(new PeopleRefreshListener(PeopleFragment.this));
    }

    @Override
    public void initData() {
        Map<String, String> params = new HashMap<>();
        // This list is filtered only by userId; there is no search here.
        params.put("userInfo.id", userId);
        BigDataRequestLite.newInstance().postApple("a/population/listData",
                params, PeopleBean.class, new PeopleListCallback(PeopleFragment.this));
    }

    @Override
    public void onClick(View v) {
        // Each click opens the add screen, because only addButton registers this listener.
        openActivity(AddPeopleActivity.class);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        itemId = peopleList.get(position).id;
        name = peopleList.get(position).name;
        sex = peopleList.get(position).sex;
        // Concatenating with an empty string turns year into text for the String field and extra.
        year = peopleList.get(position).year + "";
        isWork = peopleList.get(position).isWork;
        // A row without a degree clears edu.
        if (peopleList.get(position).degree != null) {
            edu = peopleList.get(position).degree.value;
        } else {
            edu = null;
        }
        // PeopleItemMenuListener reads the fields stored above.
        PopupUtils.getInstance().getData(context, "", options, new PeopleItemMenuListener(PeopleFragment.this));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads only when the application's area code equals the marker, which
        // PeopleListCallback resets to null after a non-empty load.
        if ("成功".equals(((MyApplication) context.getApplicationContext()).getAreaCode())) {
            initData();
        }
    }

    /**
     * 打开添加或修改人员的Activity
     */
    public final void openActivity(Class<? extends Activity> activity) {
        Intent intent = new Intent(context, activity);
        intent.putExtra("userId", userId);
        intent.putExtra("itemId", itemId);
        intent.putExtra("name", name);
        intent.putExtra("sex", sex);
        intent.putExtra("year", year);
        // The extra key is "work" while the field is isWork, and receiving screens must read that
        // key.
        intent.putExtra("work", isWork);
        // edu can be null here, so readers of this extra must handle a missing value.
        intent.putExtra("edu", edu);
        startActivity(intent);
        this.activity.overridePendingTransition(R.anim.next_in, R.anim.next_out);
    }

    /**
     * 确认删除
     */
    public final void deletePeople() {
        Map<String, String> params = new HashMap<>();
        // Deletes the last tapped person, and PeopleDeleteCallback reloads on success.
        params.put("id", itemId);
        LoadingUtils.show(context, "数据加载中，请稍候……");
        BigDataRequest.newInstance().postApple("a/population/delete",
                params, DeleteBean.class, new PeopleDeleteCallback(PeopleFragment.this));
    }
}
