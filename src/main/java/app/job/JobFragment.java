/*
 * Shows a paged list of the user's job-seeking posts, filtered by a status picked from a popup,
 * and loads more pages as the list scrolls. initView binds the views and reads the user id,
 * initListener wires the adapter and listeners, and initData asks for page one. Replies arrive in
 * separate listener classes, which reach back into this fragment through the static accessors at
 * the bottom and mutate the shared jobList, currentPage, totalPages and nextPageNo. Row actions
 * chain through listeners as well: a call goes confirm dialog, then permission request, then
 * dialer; a delete goes request, then reload of page one.
 */
package app.job;

import android.app.AlertDialog;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.melvoto.baselibrary.pulltorefresh.MyRefreshHeader;
import com.melvoto.baselibrary.pulltorefresh.RefreshLayout;
import com.melvoto.baselibrary.utils.DialogUtils;
import com.melvoto.baselibrary.utils.LoadingUtils;
import com.melvoto.baselibrary.utils.PopupUtils;
import com.melvoto.baselibrary.view.ListViewUtils;
import com.melvoto.guoxintong.R;
import com.melvoto.guoxintong.application.MyApplication;
import com.melvoto.guoxintong.bean.AreaNameBean;
import com.melvoto.guoxintong.bean.DeleteBean;
import com.melvoto.guoxintong.bean.JobBean;
import com.melvoto.guoxintong.bean.MatchJobBean;

import app.fragment.BaseFragment;
import app.address.BigDataRequest;
import app.address.BigDataRequestLite;
import app.address.ViewInflater;
import app.listener.PermissionHelper;
import app.listener.PermissionNames;
import com.zhy.adapter.abslistview.CommonAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 找工作
 */

public class JobFragment extends BaseFragment implements View.OnClickListener {

    public EditText searchEdit;
    public ImageView deleteButton;
    public ListViewUtils listView;
    public RefreshLayout refreshLayout;
    public CommonAdapter<JobBean.ListBean> adapter;

    /**
     * currentPage is the page number loadPage sends, set beforehand through setCurrentPage;
     * totalPages is the total stored through setTotalPages.
     */
    public int currentPage;
    public int totalPages;
    /**
     * Starts at 2 because initData always fetches page 1 itself; takeNextPageNo hands out this
     * value and advances it.
     */
    public int nextPageNo = 2;

    /**
     * Sent as the status filter on every list request; empty until setStatus stores a choice.
     */
    public String status = "";
    /**
     * Filled in initView from the hosting activity's "id" extra, so list requests carry whatever
     * that extra held.
     */
    public String userId;
    /**
     * The adapter is built on this same list instance, so the reply listeners change it in place
     * and then only have to call notifyDataSetChanged.
     */
    public List<JobBean.ListBean> jobList = new ArrayList<>();
    public String[] statusOptions = new String[]{
            "进行中", "已过期",
    };

    /**
     * Requests page one, ten rows per page, for the current user and status; the reply goes to
     * JobFirstPageCallback.
     */
    @Override
    public void initData() {
        Map<String, String> params = new HashMap<>();
        params.put("pageNo", "1");
        params.put("pageSize", "10");
        params.put("type", "找工");
        params.put("userId", userId);
        params.put("status", status);

        BigDataRequestLite.newInstance().postApple("a/jicheng/laborListData",
                params, JobBean.class, new JobFirstPageCallback(this));
    }

    @Override
    public void initListener() {

        listView.setDividerHeight(0); // 隐藏分割线
        searchEdit.setOnClickListener(this);
        deleteButton.setOnClickListener(this);

        // The adapter is set up before the refresh and load-more listeners are attached, so they
        // never run against a list without an adapter.
        setupAdapter();

        searchEdit.addTextChangedListener(new StatusTextWatcher(this));

        refreshLayout.setRefreshListener(new RefreshListener(this));
        listView.setOnLoadMoreListener(new LoadMoreListener(this));
    }

    @Override
    public View initView() {
        View view = ViewInflater.inflate(R.layout.fragment_recruit);
        searchEdit = (EditText) view.findViewById(R.id.et_search);
        deleteButton = (ImageView) view.findViewById(R.id.iv_delete);
        listView = (ListViewUtils) view.findViewById(R.id.lv_listview);
        refreshLayout = (RefreshLayout) view.findViewById(R.id.refreshLayout);
        refreshLayout.setRefreshHeader(new MyRefreshHeader(context));

        userId = getActivity().getIntent().getStringExtra("id");
        return view;
    }

    @Override
    public void onClick(View v) {
        // Tapping the search field opens the status picker instead of taking typed text; the
        // delete icon empties the field, and because setText fires text watchers, the
        // StatusTextWatcher added in initListener sees that change too.
        switch (v.getId()) {

            case R.id.et_search: {
                showStatusPicker();
                break;
            }

            case R.id.iv_delete: {
                searchEdit.setText("");
                break;
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        MyApplication application = (MyApplication) context.getApplicationContext();
        // The application object carries a flag shared between screens; when it holds "成功" on
        // resume, the list is fetched again from page one.
        if ("成功".equals(application.getAreaCode())) {
            reloadFirstPage();
        }
    }

    public final void setupAdapter() {
        adapter = new JobListAdapter(this, context,
                R.layout.item_job, jobList);
        listView.setAdapter(adapter);
    }

    // 重新加载第一页内容

    public final void reloadFirstPage() {
        nextPageNo = 2;
        initData();
    }

    public final void showStatusPicker() {
        PopupUtils.getInstance().getData(context, "", statusOptions,
                new StatusSelectListener(this));
    }

    /**
     * Asks for the match scores of one post with status "1"; MatchJobListener shows a toast for
     * zero matches and calls showMatchDialog otherwise.
     */
    public final void loadMatchScores(String id) {

        Map<String, String> params = new HashMap<>();
        params.put("status", "1");
        params.put("id", id);
        BigDataRequestLite.newInstance().postApple("f/labor/matchScoreListData",
                params, MatchJobBean.class, new MatchJobListener(this));
    }

    public static void showMatchDialog(JobFragment fragment, MatchJobBean bean) {
        fragment.showMatchDialog(bean);
    }

    public final void showMatchDialog(MatchJobBean bean) {
        // The dialog gets its own copy of the matches, so its adapter never shares a list with
        // jobList.
        List<MatchJobBean.ListBean> data = new ArrayList<>();
        data.clear();
        data.addAll(bean.list);

        final Dialog dialog = new AlertDialog.Builder(context).create();
        dialog.setCancelable(true);
        // show() runs before setContentView because an AlertDialog installs its own layout when
        // first shown, which would replace content set earlier.
        dialog.show();
        View view = ViewInflater.inflate(R.layout.alert_matchs);
        dialog.setContentView(view);
        // A colour drawable of value 0 is fully transparent, so only the inflated layout is
        // visible, anchored to the bottom of the screen.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        // 匹配结果
        TextView matching = (TextView) view.findViewById(R.id.tv_num);
        // Shows the server's total count, not the size of the list, followed by the unit "条"; a
        // count of 7 reads "7条".
        matching.setText(bean.count + "条");

        ListView listView = (ListView) view.findViewById(R.id.lv_listview);
        listView.setDividerHeight(0);
        JobAdapter adapter = new JobAdapter(this, context, R.layout.item_matchs, data);
        listView.setAdapter(adapter);
    }

    /**
     * Same query as initData but for currentPage, which the caller must set first; the reply goes
     * to JobListResponseListener, not the first-page callback.
     */
    public final void loadPage() {
        Map<String, String> params = new HashMap<>();
        params.put("pageNo", "" + currentPage);
        params.put("pageSize", "10");
        params.put("type", "找工");
        params.put("userId", userId);
        params.put("status", status);
        BigDataRequestLite.newInstance().postApple("a/jicheng/laborListData",
                params, JobBean.class, new JobListResponseListener(this));
    }

    /**
     * Shows a loading indicator, looks up the area name for the post id, and carries every field
     * of the post into JobEditAreaListener so its reply handler has them together with the name.
     */
    public final void loadAreaName(String id, String type, String remark, String money, String hours, String num, String job,
            String title, String mobile, String contact, String areaId, String address, String startDate, String endDate) {
        LoadingUtils.show(context, "数据加载中，请稍候……");
        Map<String, String> params = new HashMap<>();
        params.put("id", id);
        BigDataRequest.newInstance().postApple("f/gxtapp/getAreaName",
                params, AreaNameBean.class, new JobEditAreaListener(this, id, type, remark, money, hours, num, job,
                        title, mobile, contact, areaId, address, startDate, endDate));
    }

    /**
     * First step of calling a contact: only the dialog's confirm button moves on to callPhone.
     */
    public final void showCallConfirm(String phone) {
        DialogUtils.getInstance().getMessage(context, "联系方式",
                "确定要拨打此联系方式吗？", new CallConfirmListener(this, phone));
    }

    /**
     * The call itself happens in CallGrantedListener, so no call starts unless the permission
     * request succeeds.
     */
    public final void callPhone(String phone) {
        PermissionHelper.create2().requestPermission(context, PermissionNames.getCallPermission(),
                new CallGrantedListener(this, phone));
    }

    /**
     * DeleteJobListener reloads page one when the server reports success and shows the server's
     * message when it doesn't.
     */
    public final void deleteJob(final String id) {
        Map<String, String> params = new HashMap<>();
        params.put("id", id);
        BigDataRequestLite.newInstance().postApple("f/labor/delete",
                params, DeleteBean.class, new DeleteJobListener(this));
    }

    /**
     * The static methods below only forward to instance methods or read and write fields, giving
     * the listener classes one way to reach this fragment's state.
     */
    public static void reloadFirstPage(JobFragment fragment) {
        fragment.reloadFirstPage();
    }

    public static void loadPage(JobFragment fragment) {
        fragment.loadPage();
    }

    /**
     * Each setter returns the value just stored.
     */
    public static int setCurrentPage(JobFragment fragment, int size) {
        fragment.currentPage = size;
        return fragment.currentPage;
    }

    public static int getCurrentPage(JobFragment fragment) {
        return fragment.currentPage;
    }

    public static int setTotalPages(JobFragment fragment, int pageSize) {
        fragment.totalPages = pageSize;
        return fragment.totalPages;
    }

    public static int getTotalPages(JobFragment fragment) {
        return fragment.totalPages;
    }

    /**
     * Post-increment: with nextPageNo at 2 the call returns 2 and leaves 3, so each call yields a
     * new page number until reloadFirstPage resets it.
     */
    public static int takeNextPageNo(JobFragment fragment) {
        return fragment.nextPageNo++;
    }

    public static String setStatus(JobFragment fragment, String status) {
        fragment.status = status;
        return fragment.status;
    }

    public static EditText getSearchEdit(JobFragment fragment) {
        return fragment.searchEdit;
    }

    public static List<JobBean.ListBean> getJobList(JobFragment fragment) {
        return fragment.jobList;
    }

    /**
     * Returns the adapter as a raw CommonAdapter, so callers lose its element type.
     */
    public static CommonAdapter getAdapter(JobFragment fragment) {
        return fragment.adapter;
    }

    public static RefreshLayout getRefreshLayout(JobFragment fragment) {
        return fragment.refreshLayout;
    }

    public static void loadMatchScores(JobFragment fragment, String id) {
        fragment.loadMatchScores(id);
    }

    public static void loadAreaName(JobFragment fragment, String id, String type, String remark, String money, String hours, String num, String job,
            String title, String mobile, String contact, String areaId, String address, String startDate, String endDate) {
        fragment.loadAreaName(id, type, remark, money, hours, num, job,
                title, mobile, contact, areaId, address, startDate, endDate);
    }

    public static void callPhone(JobFragment fragment, String phone) {
        fragment.callPhone(phone);
    }

    public static void showCallConfirm(JobFragment fragment, String phone) {
        fragment.showCallConfirm(phone);
    }

    public static void deleteJob(JobFragment fragment, String id) {
        fragment.deleteJob(id);
    }
}
