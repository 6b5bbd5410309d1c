/*
 * Shows the recruitment (用工) entries of the user whose id came in the activity intent, as a paged,
 * pull-to-refresh list filtered by status. Each row can be called, edited, deleted or matched.
 * initView binds the views and reads the user id, initListener wires the adapter and listeners,
 * and initData fetches page one; the base class decides when these run. Paging state lives in
 * pageNo, pageCounter and totalPages. The static accessors expose that state and recruitList to
 * the separate listener classes. Each server call passes a response listener that calls back into
 * this fragment.
 */
package app.job;

import android.app.AlertDialog;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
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
import com.melvoto.guoxintong.bean.MatchJobBean;
import com.melvoto.guoxintong.bean.RecruitBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.address.BigDataRequest;
import app.address.BigDataRequestLite;
import app.address.ViewInflater;
import app.fragment.BaseFragment;
import app.listener.PermissionHelper;
import app.listener.PermissionNames;
import com.zhy.adapter.abslistview.CommonAdapter;

public class RecruitFragment extends BaseFragment implements View.OnClickListener {

    /**
     * Assigned in setupAdapter over recruitList and exposed through getAdapter.
     */
    public CommonAdapter<RecruitBean.ListBean> adapter;

    /**
     * Holds the chosen status label. A click opens the status picker, and RecruitStatusWatcher is
     * registered on its text.
     */
    public EditText searchEdit;
    public ImageView deleteIcon;
    public ListViewUtils listView;
    public RefreshLayout refreshLayout;

    /**
     * Read in initView from the host activity's intent extra "id" and sent as userId with every
     * list request.
     */
    public String userId;

    /**
     * Labels passed to the popup in showStatusPicker; the selection goes to
     * RecruitStatusSelectListener.
     */
    public String[] statusOptions = {"进行中", "已过期"};

    /**
     * Handed to the adapter in setupAdapter and exposed through getRecruitList.
     */
    public List<RecruitBean.ListBean> recruitList = new ArrayList();

    /**
     * Page number sent by loadNextPage; it is set through setPageNo, since nothing in this class
     * assigns it.
     */
    public int pageNo;
    /**
     * Status filter sent with every list request; it is empty by default.
     */
    public String status = "";
    /**
     * Next page number for load-more. It starts at 2 because initData always fetches page 1, and
     * reloadData sets it back to 2.
     */
    public int pageCounter = 2;
    public int totalPages;

    /**
     * The static helpers below give the listener classes one call for each field read, field write
     * or action. The setters return the value they store.
     */
    public static EditText getSearchEdit(RecruitFragment fragment) {
        return fragment.searchEdit;
    }

    public static String setStatus(RecruitFragment fragment, String status) {
        fragment.status = status;
        return status;
    }

    public static void callPhoneOf(RecruitFragment fragment, String phone) {
        fragment.callPhone(phone);
    }

    public static CommonAdapter getAdapter(RecruitFragment fragment) {
        return fragment.adapter;
    }

    public static void reloadList(RecruitFragment fragment) {
        fragment.reloadData();
    }

    public static int getPageNo(RecruitFragment fragment) {
        return fragment.pageNo;
    }

    // returns the next page number and advances the counter
    public static int takeNextPageNo(RecruitFragment fragment) {
        // Post-increment: after a reset, the first call returns 2 and leaves the counter at 3, and
        // the next call returns 3.
        return fragment.pageCounter++;
    }

    public static int getTotalPages(RecruitFragment fragment) {
        return fragment.totalPages;
    }

    public static void loadPage(RecruitFragment fragment) {
        fragment.loadNextPage();
    }

    public static void loadMatchScores(RecruitFragment fragment, String id) {
        fragment.requestMatchJobs(id);
    }

    public static RefreshLayout getRefreshLayout(RecruitFragment fragment) {
        return fragment.refreshLayout;
    }

    public static List<RecruitBean.ListBean> getRecruitList(RecruitFragment fragment) {
        return fragment.recruitList;
    }

    public static void showCallConfirm(RecruitFragment fragment, String phone) {
        fragment.showCallConfirm(phone);
    }

    public static void deleteRecruit(RecruitFragment fragment, String id) {
        fragment.deleteRecruit(id);
    }

    public static void showMatchDialogOf(RecruitFragment fragment, MatchJobBean matchJobBean) {
        fragment.showMatchDialog(matchJobBean);
    }

    public static int setTotalPages(RecruitFragment fragment, int totalPages) {
        fragment.totalPages = totalPages;
        return totalPages;
    }

    public static int setPageNo(RecruitFragment fragment, int pageNo) {
        fragment.pageNo = pageNo;
        return pageNo;
    }

    public static void requestAreaAndEdit(RecruitFragment fragment, String districtIds, String userName, String sex, String address, String mobile, String jobType, String num, String money, String isRoom, String startTime, String endTime, String isFoods, String remarks, String id) {
        fragment.requestAreaAndEdit(districtIds, userName, sex, address, mobile, jobType, num, money, isRoom, startTime, endTime, isFoods, remarks, id);
    }

    /**
     * Inflates the layout, finds the four views and attaches the custom refresh header. userId is
     * null if the intent has no "id" extra.
     */
    @Override
    public View initView() {
        //1.绑定布局
        View view = ViewInflater.inflate(R.layout.fragment_recruit);
        searchEdit = (EditText) view.findViewById(R.id.et_search);
        deleteIcon = (ImageView) view.findViewById(R.id.iv_delete);
        listView = (ListViewUtils) view.findViewById(R.id.lv_listview);
        refreshLayout = (RefreshLayout) view.findViewById(R.id.refreshLayout);
        refreshLayout.setRefreshHeader(new MyRefreshHeader(this.context));
        userId = getActivity().getIntent().getStringExtra("id");
        return view;
    }

    /**
     * Requests page 1 of 10 用工 entries for userId with the current status;
     * RecruitFirstPageCallback handles the reply. Unlike loadNextPage, it always sends 1, not
     * pageNo.
     */
    @Override
    public void initData() {
        Map<String, String> map = new HashMap();
        map.put("pageNo", "1");
        map.put("pageSize", "10");
        map.put("type", "用工");
        map.put("userId", userId);
        map.put("status", status);
        BigDataRequestLite.newInstance().postApple("a/jicheng/laborListData", map, RecruitBean.class, new RecruitFirstPageCallback(this));
    }

    /**
     * Must run after initView, since every view it touches is found there.
     */
    @Override
    public void initListener() {
        listView.setDividerHeight(0);
        searchEdit.setOnClickListener(this);
        deleteIcon.setOnClickListener(this);
        setupAdapter();
        searchEdit.addTextChangedListener(new RecruitStatusWatcher(this));
        refreshLayout.setRefreshListener(new RecruitRefreshListener(this));
        listView.setOnLoadMoreListener(new RecruitLoadMoreListener(this));
    }

    /**
     * The delete icon empties the status box, which fires its text watcher; a click on the box
     * opens the status picker.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_delete) {
            searchEdit.setText("");
        } else if (id == R.id.et_search) {
            showStatusPicker();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The list reloads on resume only when the application's area code equals 成功.
        if ("成功".equals(((MyApplication) this.context.getApplicationContext()).getAreaCode())) {
            reloadData();
        }
    }

    /**
     * The call itself is placed by CallPhonePermissionListener, and only after the permission
     * helper reports the permission granted.
     */
    public final void callPhone(String phone) {
        PermissionHelper.create2().requestPermissions(this.context, PermissionNames.callPhone(), new CallPhonePermissionListener(this, phone));
    }

    /**
     * Builds the row adapter over recruitList and attaches it to the list view; initListener calls
     * it.
     */
    public final void setupAdapter() {
        RecruitListAdapter recruitListAdapter = new RecruitListAdapter(this, this.context, R.layout.item_recruit, this.recruitList);
        this.adapter = recruitListAdapter;
        this.listView.setAdapter(recruitListAdapter);
    }

    /**
     * Resets the load-more counter before refetching page 1, so the next load-more asks for page 2
     * again.
     */
    public final void reloadData() {
        this.pageCounter = 2;
        initData();
    }

    /**
     * Asks for confirmation first; PhoneCallConfirmListener then routes through callPhone and its
     * permission check.
     */
    public final void showCallConfirm(String phone) {
        DialogUtils.getInstance().getMessage(this.context, "联系方式", "确定要拨打此联系方式吗？", new PhoneCallConfirmListener(this, phone));
    }

    public final void showStatusPicker() {
        PopupUtils.getInstance().getData(this.context, "", this.statusOptions, new RecruitStatusSelectListener(this));
    }

    /**
     * Shows a loading indicator and looks up area names for the district id. All edit values ride
     * along in RecruitEditAreaListener until the reply decides whether the editor opens.
     */
    public final void requestAreaAndEdit(String districtIds, String userName, String sex, String address, String mobile, String jobType, String num, String money, String isRoom, String startTime, String endTime, String isFoods, String remarks, String id) {
        LoadingUtils.show(this.context, "数据加载中，请稍候……");
        Map map = new HashMap();
        map.put("id", districtIds);
        BigDataRequest.newInstance().postApple("f/gxtapp/getAreaName", map, AreaNameBean.class, new RecruitEditAreaListener(this, districtIds, userName, sex, address, mobile, jobType, num, money, isRoom, startTime, endTime, isFoods, remarks, id));
    }

    /**
     * Deletes by id without any prompt of its own. DeleteResponseListener reloads on success or
     * shows the server's message.
     */
    public final void deleteRecruit(String id) {
        Map map = new HashMap();
        map.put("id", id);
        BigDataRequestLite.newInstance().postApple("f/labor/delete", map, DeleteBean.class, new DeleteResponseListener(this));
    }

    /**
     * Requests match scores for entry id with status fixed to "1". MatchResponseListener shows a
     * toast for zero matches, or calls showMatchDialog otherwise.
     */
    public final void requestMatchJobs(String id) {
        Map map = new HashMap();
        map.put("status", "1");
        map.put("id", id);
        BigDataRequestLite.newInstance().postApple("f/labor/matchScoreListData", map, MatchJobBean.class, new MatchResponseListener(this));
    }

    /**
     * Lists the matches in a bottom-aligned dialog. The rows are copied into a new list, so the
     * dialog's adapter holds its own list, not the bean's.
     */
    public final void showMatchDialog(MatchJobBean matchJobBean) {
        final List data = new ArrayList<>();
        data.clear();
        data.addAll(matchJobBean.list);

        Dialog mMyDialog = new AlertDialog.Builder(this.context).create();
        mMyDialog.setCancelable(true);
        // The content is set after show(), once the AlertDialog has built its own layout, so this
        // layout replaces it. The window then gets a transparent ColorDrawable and gravity 80,
        // which is Gravity.BOTTOM.
        mMyDialog.show();
        View view = ViewInflater.inflate(R.layout.alert_match);
        mMyDialog.setContentView(view);
        mMyDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        mMyDialog.getWindow().setGravity(80);
        TextView tvNum = (TextView) view.findViewById(R.id.tv_num);
        ListView mListview = (ListView) view.findViewById(R.id.lv_listview);
        mListview.setDividerHeight(0);
        // The header uses the reply's count field, while the rows come from its list.
        tvNum.setText(matchJobBean.count + "条");

        MatchJobAdapter adapter = new MatchJobAdapter(this, this.context, R.layout.item_match, data);
        mListview.setAdapter(adapter);
    }

    /**
     * Sends whatever pageNo holds, so it must be set through setPageNo before this call.
     * RecruitNextPageCallback handles the reply.
     */
    public final void loadNextPage() {
        Map map = new HashMap();
        map.put("pageNo", this.pageNo + "");
        map.put("pageSize", "10");
        map.put("type", "用工");
        map.put("userId", this.userId);
        map.put("status", this.status);
        BigDataRequestLite.newInstance().postApple("a/jicheng/laborListData", map, RecruitBean.class, new RecruitNextPageCallback(this));
    }

}
