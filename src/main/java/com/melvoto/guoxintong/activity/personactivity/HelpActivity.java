/*
 * Lists help questions with paging, a keyword search and a type filter, and opens the answer
 * screen when a row is tapped. initData always requests page 1 with ten rows using the current
 * keyword and type, and loadMore requests page pageNo with the same filters. Pull-to-refresh, the
 * search-box watcher, load-more, the list loads and the type popup are separate listener classes
 * that receive this activity. The static setters and getters expose the list, adapter, views and
 * the paging counters nextPager, pageNo and totalPages to those classes. The delete icon clears
 * the type value, its label and the search text together.
 */
package com.melvoto.guoxintong.activity.personactivity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import app.activity.listener.HelpJobTypeCallback;
import app.activity.listener.HelpKeywordWatcher;
import app.activity.listener.HelpListCallback;
import app.activity.listener.HelpLoadMoreListener;
import app.activity.listener.HelpMoreCallback;
import app.activity.listener.HelpRefreshListener;
import app.activity.listener.HelpSelectListener;
import app.adapter.HelpAdapter;
import app.address.BigDataRequest;
import app.address.BigDataRequestLite;

import com.melvoto.baselibrary.pulltorefresh.MyRefreshHeader;
import com.melvoto.baselibrary.pulltorefresh.RefreshLayout;
import com.melvoto.baselibrary.utils.LoadingUtils;
import com.melvoto.baselibrary.utils.PopupUtils;
import com.melvoto.baselibrary.view.ListViewUtils;
import com.melvoto.guoxintong.R;
import com.melvoto.guoxintong.bean.HelpBean;
import com.melvoto.guoxintong.bean.JobTypeBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import activity.base.BaseActivity;

public class HelpActivity extends BaseActivity implements View.OnClickListener, AdapterView.OnItemClickListener {

    public TextView mTitle;
    public ImageView iv_back;
    public ImageView iv_robot;
    public EditText et_search;
    public ImageView iv_delete;
    public TextView tv_varity;
    public ListViewUtils listView;
    public RefreshLayout refreshLayout;
    /**
     * Rows shown by the adapter; onItemClick uses the tapped position as an index into this list.
     */
    public List<HelpBean.ListBean> datas = new ArrayList<>();
    /**
     * Question types fetched for the filter popup, with str2 holding their labels.
     */
    public List<JobTypeBean.DataBean> tab2 = new ArrayList<>();
    public HelpAdapter adapter;
    public List<String> str2 = new ArrayList<>();
    /**
     * An empty string means no filter; keyword and varietyvalue are sent unchanged as the
     * "question" and "type.value" parameters.
     */
    public String keyword = "";
    public String varietyvalue = "";
    /**
     * Next page for load-more. It starts at 2 because initData always fetches page 1, and refresh
     * sets it back to 2.
     */
    public int nextPager = 2;
    /**
     * totalPages and pageNo are written only through setTotalPages and setPageNo; loadMore sends
     * pageNo, not nextPager.
     */
    public int totalPages;
    public int pageNo;

    //供回调类访问
    public static String setKeyword(HelpActivity activity, String keyword) {
        activity.keyword = keyword;
        return keyword;
    }

    public static List<String> getStr2(HelpActivity activity) {
        return activity.str2;
    }

    public static List<JobTypeBean.DataBean> getTab2(HelpActivity activity) {
        return activity.tab2;
    }

    public static TextView getTvVarity(HelpActivity activity) {
        return activity.tv_varity;
    }

    public static void doRefresh(HelpActivity activity) {
        activity.refresh();
    }

    public static int getPageNo(HelpActivity activity) {
        return activity.pageNo;
    }

    //返回当前值后自增
    public static int incrementNextPager(HelpActivity activity) {
        // Example: with nextPager at 2 the caller gets 2 and the field becomes 3, so repeated
        // calls yield 2, 3, 4 until refresh resets it.
        return activity.nextPager++;
    }

    public static int getTotalPages(HelpActivity activity) {
        return activity.totalPages;
    }

    public static void doLoadMore(HelpActivity activity) {
        activity.loadMore();
    }

    public static RefreshLayout getRefreshLayout(HelpActivity activity) {
        return activity.refreshLayout;
    }

    public static List<HelpBean.ListBean> getDatas(HelpActivity activity) {
        return activity.datas;
    }

    public static HelpAdapter getAdapter(HelpActivity activity) {
        return activity.adapter;
    }

    public static EditText getEtSearch(HelpActivity activity) {
        return activity.et_search;
    }

    public static String setVarietyvalue(HelpActivity activity, String varietyvalue) {
        activity.varietyvalue = varietyvalue;
        return varietyvalue;
    }

    public static void openTypePicker(HelpActivity activity, String[] strs) {
        activity.showTypePicker(strs);
    }

    public static int setTotalPages(HelpActivity activity, int totalPages) {
        activity.totalPages = totalPages;
        return totalPages;
    }

    public static int setPageNo(HelpActivity activity, int pageNo) {
        activity.pageNo = pageNo;
        return pageNo;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_help;
    }

    @Override
    public void initView() {
        iv_back = (ImageView) findViewById(R.id.iv_back);
        iv_robot = (ImageView) findViewById(R.id.iv_robot);
        iv_delete = (ImageView) findViewById(R.id.iv_delete);
        et_search = (EditText) findViewById(R.id.et_search);
        tv_varity = (TextView) findViewById(R.id.tv_varity);
        listView = (ListViewUtils) findViewById(R.id.lv_listview);
        refreshLayout = (RefreshLayout) findViewById(R.id.refreshLayout);
        mTitle = (TextView) findViewById(R.id.tv_centertitle);

        refreshLayout.setRefreshHeader(new MyRefreshHeader(this));
        et_search.setCursorVisible(false);
        mTitle.setText("常见问题");
        et_search.setHint("请输入要查询的问题");
        iv_robot.setVisibility(View.INVISIBLE);

    }

    @Override
    public void initData() {
        // Every first-page load shows a loading dialog, while loadMore shows none.
        LoadingUtils.show(this, "数据加载中，请稍候……");
        Map<String, String> params = new HashMap<>();
        params.put("pageNo", "1");
        params.put("pageSize", "10");
        params.put("state", "是");
        // Example: typing "login" with no type chosen sends question=login and type.value="", so
        // only the keyword narrows the list.
        params.put("question", keyword);
        params.put("type.value", varietyvalue);
        BigDataRequest.newInstance().postApple("a/helpdocument/listData", params, HelpBean.class, new HelpListCallback(this));
    }

    @Override
    public void initListener() {
        iv_back.setOnClickListener(this);
        iv_robot.setOnClickListener(this);
        et_search.setOnClickListener(this);
        tv_varity.setOnClickListener(this);
        iv_delete.setOnClickListener(this);
        listView.setOnItemClickListener(this);
        adapter = new HelpAdapter(this, datas);
        listView.setAdapter(adapter);
        // The watcher receives this activity, and setKeyword is the static entry point that
        // changes keyword.
        et_search.addTextChangedListener(new HelpKeywordWatcher(this));
        refreshLayout.setRefreshListener(new HelpRefreshListener(this));
        listView.setOnLoadMoreListener(new HelpLoadMoreListener(this));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                overridePendingTransition(R.anim.pre_in, R.anim.pre_out);
                break;
            case R.id.iv_delete:
                //清除筛选条件
                varietyvalue = "";
                tv_varity.setText("");
                et_search.setText("");
                break;
            case R.id.et_search:
                et_search.setCursorVisible(true);
                break;
            case R.id.iv_robot:
                //启动操作助手界面
                startActivityTo(CommonProblemActivity.class);
                break;
            case R.id.tv_varity:
                showTypeDialog();
                break;
        }
    }

    /**
     * 重置页码并重新加载第一页
     */
    public final void refresh() {
        // Resetting nextPager before reloading page 1 makes the following load-more count from
        // page 2 again instead of from the old position.
        nextPager = 2;
        initData();
    }

    /**
     * 显示问题类型窗口
     */
    public final void showTypeDialog() {
        LoadingUtils.show(this, "数据加载中，请稍候……");
        Map<String, String> params = new HashMap<>();
        params.put("type", "questions_type");
        // Same dictionary request as EditReflectActivity.loadTypes; the result goes to
        // HelpJobTypeCallback.
        BigDataRequest.newInstance().postApple("a/gxtapp/dictType", params, JobTypeBean.class, new HelpJobTypeCallback(this));
    }

    /**
     * 加载下一页数据
     */
    public final void loadMore() {
        Map<String, String> params = new HashMap<>();
        // pageNo must be set through setPageNo beforehand; left at its default of 0, it is sent as
        // "0".
        params.put("pageNo", "" + pageNo);
        params.put("pageSize", "10");
        params.put("state", "是");
        params.put("question", keyword);
        params.put("type.value", varietyvalue);
        // Uses BigDataRequestLite, and no loading dialog is shown for this request.
        BigDataRequestLite.newInstance().postApple("a/helpdocument/listData", params, HelpBean.class, new HelpMoreCallback(this));
    }

    public final void showTypePicker(String[] strs) {
        PopupUtils.getInstance().getData(HelpActivity.this, "问题类型", strs, new HelpSelectListener(this));
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

        // Only the question and answer are passed on; SolutionActivity receives no item id.
        String question = datas.get(position).question;
        String value = datas.get(position).answer;
        //进入解决方案界面
        Intent intent = new Intent(this, SolutionActivity.class);
        intent.putExtra("question", question);
        intent.putExtra("answer", value);
        startActivity(intent);
        overridePendingTransition(R.anim.next_in, R.anim.next_out);
    }

    /**
     * 跳转到指定界面
     */
    public final void startActivityTo(Class<? extends Activity> activity) {
        // Only the target class is set, and no extras are added.
        Intent intent = new Intent(this, activity);
        startActivity(intent);
        overridePendingTransition(R.anim.next_in, R.anim.next_out);
    }
}
