/*
 * Weather warning list screen with a search box, pull-to-refresh and load-more paging. initView
 * finds the views, initListener wires the adapter over the shared warnList and attaches listener
 * classes, and initData posts page 1 of 10 items, whose response WarnListListener uses to replace
 * the list and set totalPages. Later pages come from loadNextPage and requestPage, and
 * WarnMoreListener appends them; reloadData resets the page counter before reloading page 1.
 * Static accessors let the package's listener classes reach the fragment's fields and methods.
 */
package app.form;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;

import com.melvoto.baselibrary.pulltorefresh.MyRefreshHeader;
import com.melvoto.baselibrary.pulltorefresh.RefreshLayout;
import com.melvoto.baselibrary.view.ListViewUtils;
import com.melvoto.guoxintong.R;
import com.melvoto.guoxintong.activity.firsttabactivity.DetailsActivity;
import com.melvoto.guoxintong.bean.TypeBean;
import com.melvoto.guoxintong.bean.WeatherWarnBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.address.BigDataRequestLite;
import app.address.LimitChecker;
import app.address.ViewInflater;
import app.adapter.WarnAdapter;
import app.fragment.BaseFragment;

/**
 * 气象预警列表页面
 */

public class WarnFragment extends BaseFragment implements View.OnClickListener, AdapterView.OnItemClickListener {
    /**
     * Sent as the title parameter of both list requests; starts empty and is changed through
     * setTitle.
     */
    public String title = "";
    public EditText etSearch;
    public ImageView ivDelete;
    public ListViewUtils lvListview;
    public WarnAdapter adapter;
    public RefreshLayout refreshLayout;
    /**
     * Page number of the most recent load-more request, copied from pageIndex in loadNextPage.
     */
    public int pageNo;
    /**
     * Next page number to request; starts at 2 because initData always fetches page 1.
     */
    public int pageIndex = 2;
    /**
     * Shared with WarnAdapter, so listeners that change it must call notifyDataSetChanged for the
     * list view to update.
     */
    public List<WeatherWarnBean.DataBean.ListBean> warnList = new ArrayList<>();
    /**
     * Page count set by WarnListListener from the server's total item count; stays 0 until that
     * first response arrives.
     */
    public int totalPages;

    public static EditText getSearchEditText(WarnFragment parent) {
        return parent.etSearch;
    }

    /**
     * Stores the title for the next request and returns the same value.
     */
    public static String setTitle(WarnFragment parent, String title) {
        parent.title = title;
        return title;
    }

    public static void reloadDataOf(WarnFragment parent) {
        parent.reloadData();
    }

    public static void requestRolesOf(WarnFragment parent) {
        parent.requestRoles();
    }

    /**
     * Used by RoleCheckListener once the role check allows paging on.
     */
    public static void loadNextPageOf(WarnFragment parent) {
        parent.loadNextPage();
    }

    public static RefreshLayout getRefreshLayout(WarnFragment parent) {
        return parent.refreshLayout;
    }

    public static List<WeatherWarnBean.DataBean.ListBean> getWarnList(WarnFragment parent) {
        return parent.warnList;
    }

    public static WarnAdapter getAdapter(WarnFragment parent) {
        return parent.adapter;
    }

    /**
     * 初始化数据
     */
    @Override
    public void initData() {
        // Always requests page 1 of 10 items, whatever pageIndex holds; paging state is reset only
        // by reloadData.
        Map<String, String> map = new HashMap<>();
        map.put("pageNo", "1");
        map.put("pageSize", "10");
        map.put("title", title);
        map.put("type", "weatherWarning");
        // WarnListListener replaces warnList with this response rather than appending.
        BigDataRequestLite.newInstance().postApple("a/gxtapp/mainIndex/listData", map, WeatherWarnBean.class, new WarnListListener(this));
    }

    /**
     * 初始化listenner
     */
    @Override
    public void initListener() {

        // Relies on the views found in initView; each is null until that has run.
        etSearch.setOnClickListener(this);
        ivDelete.setOnClickListener(this);

        lvListview.setOnItemClickListener(this);
        adapter = new WarnAdapter(context, warnList);
        lvListview.setAdapter(adapter);

        // Typing, pull-to-refresh and scrolling to the end each hand this fragment to a listener
        // class that calls back into it.
        etSearch.addTextChangedListener(new SearchTextWatcher2(this));
        refreshLayout.setRefreshListener(new RefreshListener(this));
        lvListview.setOnLoadMoreListener(new LoadMoreListener2(this));
    }

    /**
     * 获取view
     * @return
     */
    @Override
    public View initView() {
        View view = ViewInflater.inflate(R.layout.fragment_warntab);
        etSearch = (EditText) view.findViewById(R.id.et_search);
        ivDelete = (ImageView) view.findViewById(R.id.iv_delete);
        lvListview = (ListViewUtils) view.findViewById(R.id.lv_listview);
        refreshLayout = (RefreshLayout) view.findViewById(R.id.refreshLayout);
        refreshLayout.setRefreshHeader(new MyRefreshHeader(context));
        //搜索框提示文字颜色
        etSearch.setHintTextColor(Color.parseColor("#7F7F7F"));
        // Cursor stays hidden until the search box is tapped; onClick turns it on.
        etSearch.setCursorVisible(false);
        return view;
    }

    /**
     * 点击事件
     * @param v
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.et_search:
                etSearch.setCursorVisible(true);
                break;
            case R.id.iv_delete:
                // Setting empty text also fires the text watcher added in initListener, so
                // clearing acts like a search edit.
                etSearch.setText("");
                break;
        }

    }

    /**
     * listview条目点击事件
     * @param parent
     * @param view
     * @param position
     * @param id
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // position indexes warnList directly, so the adapter must show warnList in the same order.
        Intent intent = new Intent(getContext(), DetailsActivity.class);
        intent.putExtra("title", warnList.get(position).title);
        intent.putExtra("createDate", warnList.get(position).createDate);
        intent.putExtra("content", warnList.get(position).content);
        intent.putExtra("id", warnList.get(position).id);
        intent.putExtra("type", warnList.get(position).type);
        intent.putExtra("name", warnList.get(position).createBy.name);
        // Fixed heading for the details screen, unlike the other extras taken from the tapped
        // item.
        intent.putExtra("centerTitle", "气象详情");
        startActivity(intent);
        activity.overridePendingTransition(R.anim.next_in, R.anim.next_out);
    }

    /**
     * 请求网络加载角色数据
     */
    public final void requestRoles() {
        // No parameters are sent; RoleCheckListener then decides whether a dialog appears or the
        // next page loads.
        HashMap<String, String> map = new HashMap<>();
        BigDataRequestLite.newInstance().postApple("a/gxtapp/getUserRoleAndInfo",
                map, TypeBean.class, new RoleCheckListener(this));
    }

    /**
     * 加载下一页
     */
    public final void loadNextPage() {
        // Example: after reloadData pageIndex is 2, so this sets pageNo to 2 and pageIndex to 3;
        // the next call asks for page 3.
        pageNo = pageIndex++;
        // A request is sent only when LimitChecker.checkLimit accepts pageNo against totalPages;
        // pageIndex has already advanced either way.
        if (LimitChecker.checkLimit(pageNo,totalPages)) {
            requestPage();
        }
    }

    /**
     * 刷新后重新加载
     */
    public final void reloadData() {
        // Reset before initData so the first load-more after a refresh asks for page 2 again.
        pageIndex = 2;
        initData();
    }

    /**
     * Static bridge used by click listeners such as ConsumerClickListener.
     */
    public static void openActivity(WarnFragment parent, Class activityClass) {
        parent.openActivity(activityClass);
    }

    public static int setTotalPages(WarnFragment parent, int totalPages) {
        parent.totalPages = totalPages;
        return totalPages;
    }

    /**
     * 打开activity
     * @param activityClass
     */
    public final void openActivity(Class<? extends Activity> activityClass){
        Intent intent = new Intent(context, activityClass);
        // Both extras are added whatever activity is opened.
        intent.putExtra("design","design");
        intent.putExtra("cooperate","cooperate");
        startActivity(intent);
        // Same slide transition as used when opening a warning's details.
        activity.overridePendingTransition(R.anim.next_in, R.anim.next_out);
    }

    /**
     * 请求下一页数据
     */
    public final void requestPage() {
        Map<String, String> map = new HashMap<>();
        map.put("pageNo", "" + pageNo);
        map.put("pageSize", "10");
        map.put("title", title);
        map.put("type", "weatherWarning");
        // WarnMoreListener appends this page to warnList instead of replacing it.
        BigDataRequestLite.newInstance().postApple("a/gxtapp/mainIndex/listData", map,
                WeatherWarnBean.class, new WarnMoreListener(this));
    }
}
