/*
 * Shows one user's employment records as a paged list filtered by year and job type, with
 * pull-to-refresh, load-more and a per-row edit/delete popup. initView binds the views and reads
 * userId from the host activity's intent. initListener depends on those views, because it wires
 * the listeners and builds the adapter over the shared items list. initData and resetAndLoad fetch
 * page 1, loadMore fetches pageNumber, and deleteItem posts the selected id, with a separate
 * listener class handling each reply. Those listeners read and change the fragment's state through
 * the static helpers, and onItemClick must run before openActivity or deleteItem because both use
 * the selected* fields it fills.
 */
package app.employment.ui;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.adapter.GardenAdapter;
import app.address.BigDataRequest;
import app.address.BigDataRequestLite;
import app.address.SessionRoleUtils;
import app.address.ViewInflater;
import app.fragment.BaseFragment;

import com.melvoto.baselibrary.pulltorefresh.MyRefreshHeader;
import com.melvoto.baselibrary.pulltorefresh.RefreshLayout;
import com.melvoto.baselibrary.utils.DateUtils;
import com.melvoto.baselibrary.utils.LoadingUtils;
import com.melvoto.baselibrary.utils.PopupUtils;
import com.melvoto.baselibrary.view.ListViewUtils;
import com.melvoto.guoxintong.R;
import com.melvoto.guoxintong.application.MyApplication;
import com.melvoto.guoxintong.bean.DeleteBean;
import com.melvoto.guoxintong.bean.GardenBean;
import com.melvoto.guoxintong.bean.JobTypeBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EmploymentFragment extends BaseFragment implements View.OnClickListener, AdapterView.OnItemClickListener {


    public LinearLayout yearFilter;
    public TextView yearView;
    public LinearLayout typeFilter;
    public TextView typeView;
    public LinearLayout refreshFilter;
    public ListViewUtils listView;
    public RefreshLayout refreshLayout;
    public Button addButton;
    /**
     * Page sent by loadMore; in this class it is only assigned through setPageNumber, so it must
     * be updated before loadMore is called.
     */
    public int pageNumber;//当前页
    public List<GardenBean.ListBean> items = new ArrayList<>();
    public List<JobTypeBean.DataBean> jobTypes = new ArrayList<>();
    public List<String> jobTypeNames = new ArrayList<>();

    /**
     * Year filter choices are the current year and the two before it, each computed from
     * DateUtils.getTimes("yyyy"); if the current year is Y, the picker shows Y, Y-1, Y-2.
     */
    public String[] yearOptions = {DateUtils.getTimes("yyyy"), (Integer.parseInt(DateUtils.getTimes("yyyy")) - 1) + "", (Integer.parseInt(DateUtils.getTimes("yyyy")) - 2) + ""};
    /**
     * Choices for the add button's picker: the current year and the one before it.
     */
    public String[] recentYears = {DateUtils.getTimes("yyyy"), (Integer.parseInt(DateUtils.getTimes("yyyy")) - 1) + ""};
    /**
     * ItemActionListener dispatches on these exact labels, so renaming one here without changing
     * it there means that action no longer matches.
     */
    public String[] actionOptions = {"修改", "删除"};
    public String userId;
    public GardenAdapter adapter;
    /**
     * Next page for load-more. It starts at 2 because initData always fetches page 1. takeNextPage
     * hands out the value and then increments it, and resetAndLoad puts it back to 2.
     */
    public int nextPage     = 2;
    /**
     * Total page count, set through setPageCount.
     */
    public int pageCount;
    /**
     * Year filter, defaulting to the current year; the refresh button restores this default and
     * clears filterType.
     */
    public String filterYear     = DateUtils.getTimes("yyyy");
    public String filterType     = "";
    /**
     * Set through setSelectedYearText and passed to the opened activity as the "nian" extra.
     */
    public String selectedYearText = "";
    /**
     * Snapshot of the last clicked row, filled by onItemClick; these strings become the extras in
     * openActivity, and selectedId is the id sent by deleteItem.
     */
    public String selectedId;
    public String selectedJob;
    public String selectedQuantity;
    public String selectedUnitPrice;
    public String selectedAmount;
    public String selectedYear;

    /**
     * The static helpers below give the listener classes in this package access to the fragment's
     * fields and actions.
     */
    public static void resetAndLoad(EmploymentFragment fragment) {
        fragment.resetAndLoad();
    }

    public static int getPageNumber(EmploymentFragment fragment) {
        return fragment.pageNumber;
    }

    public static List<String> getJobTypeNames(EmploymentFragment fragment) {
        return fragment.jobTypeNames;
    }

    public static List<JobTypeBean.DataBean> getJobTypes(EmploymentFragment fragment) {
        return fragment.jobTypes;
    }

    public static TextView getTypeView(EmploymentFragment fragment) {
        return fragment.typeView;
    }

    public static TextView getYearView(EmploymentFragment fragment) {
        return fragment.yearView;
    }

    public static void deleteItem(EmploymentFragment fragment) {
        fragment.deleteItem();
    }

    /**
     * Post-increment: with nextPage at 2 this returns 2 and leaves 3, so each call yields a new
     * page number.
     */
    public static int takeNextPage(EmploymentFragment fragment) {
        return fragment.nextPage++;
    }

    public static int getPageCount(EmploymentFragment fragment) {
        return fragment.pageCount;
    }

    public static void loadMore(EmploymentFragment fragment) {
        fragment.loadMore();
    }

    public static RefreshLayout getRefreshLayout(EmploymentFragment fragment) {
        return fragment.refreshLayout;
    }

    public static List<GardenBean.ListBean> getItems(EmploymentFragment fragment) {
        return fragment.items;
    }

    public static GardenAdapter getAdapter(EmploymentFragment fragment) {
        return fragment.adapter;
    }

    /**
     * Fetches page 1 with page size 10, the current userId and both filters, behind a loading
     * dialog; ListLoadResultListener receives the GardenBean result.
     */
    @Override
    public void initData() {
        LoadingUtils.show(context, "数据加载中，请稍候……");
        Map<String, String> map = new HashMap<>();
        map.put("pageNo", "1");
        map.put("pageSize", "10");
        map.put("userInfo.id", userId);
        map.put("year", filterYear);
        map.put("type.value", filterType);
        BigDataRequest.newInstance().postApple("a/employment/listData", map, GardenBean.class, new ListLoadResultListener(this));
    }

    /**
     * The adapter is built over items itself, so response listeners change items and then only
     * need to notify the adapter.
     */
    @Override
    public void initListener() {
        yearFilter.setOnClickListener(this);
        typeFilter.setOnClickListener(this);
        refreshFilter.setOnClickListener(this);
        addButton.setOnClickListener(this);
        listView.setOnItemClickListener(this);
        adapter = new GardenAdapter(context, items);
        listView.setAdapter(adapter);
        refreshLayout.setRefreshListener(new RefreshListener(this));
        listView.setOnLoadMoreListener(new LoadMoreListener(this));
    }


    @Override
    public View initView() {
        View view = ViewInflater.inflate(R.layout.fragment_garden);
        yearView = view.findViewById(R.id.tv_year);
        yearFilter = view.findViewById(R.id.ll_year);
        typeView = view.findViewById(R.id.tv_type);
        typeFilter = view.findViewById(R.id.ll_type);
        refreshFilter = view.findViewById(R.id.ll_flush);
        listView = view.findViewById(R.id.lv_listview);
        refreshLayout = view.findViewById(R.id.refreshLayout);
        addButton = view.findViewById(R.id.btn_add);
        SessionRoleUtils.hideIfNotCaiji(addButton);
        refreshLayout.setRefreshHeader(new MyRefreshHeader(context));
        // userId comes from the host activity's "userId" extra; it is sent as userInfo.id on every
        // list request and forwarded by openActivity.
        userId = getActivity().getIntent().getStringExtra("userId");
        return view;
    }

    @Override
    public void onClick(View v) {
        // Year and type taps open pickers, and the type list is fetched anew each time. The add
        // button opens the two-year picker. The refresh tap resets both filters and labels to
        // their defaults and reloads page 1.
        switch (v.getId()) {
            case R.id.ll_year:
                showYearPicker();
                break;
            case R.id.ll_type:
                loadJobTypes();
                break;
            case R.id.btn_add:
                showRecentYearPicker();
                break;
            case R.id.ll_flush:
                filterYear = DateUtils.getTimes("yyyy");
                yearView.setText("");
                filterType = "";
                typeView.setText("");
                resetAndLoad();
                break;
            default:
                break;
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // position indexes items directly, which lines up because the adapter was created over the
        // same list; numeric fields are turned into strings by concatenation.
        selectedId = items.get(position).id;
        selectedJob = items.get(position).type.value;
        selectedQuantity = items.get(position).quantity + "";
        selectedUnitPrice = items.get(position).unitPrice + "";
        selectedAmount = items.get(position).amout + "";
        selectedYear = items.get(position).year + "";
        PopupUtils.getInstance().getData(context, "", actionOptions, new ItemActionListener(this));
    }

    @Override
    public void onResume() {
        super.onResume();
        // On return to this screen, the list reloads only when the application's getAreaCode()
        // equals "成功"; otherwise the shown list stays as it was.
        if ("成功".equals(((MyApplication) context.getApplicationContext()).getAreaCode())) {
            this.resetAndLoad();
        }
    }

    /**
     * The setters store the value and return it unchanged.
     */
    public static int setPageNumber(EmploymentFragment fragment, int pageNumber) {
        fragment.pageNumber = pageNumber;
        return pageNumber;
    }

    public static String setFilterYear(EmploymentFragment fragment, String filterYear) {
        fragment.filterYear = filterYear;
        return filterYear;
    }

    public static String setSelectedYearText(EmploymentFragment fragment, String selectedYearText) {
        fragment.selectedYearText = selectedYearText;
        return selectedYearText;
    }

    /**
     * Requests the "manpower_type" dictionary; JobTypesListener rebuilds jobTypes and jobTypeNames
     * from it and opens the type picker.
     */
    public final void loadJobTypes() {
        LoadingUtils.show(context, "数据加载中，请稍候……");
        Map<String, String> map = new HashMap<>();
        map.put("type", "manpower_type");
        BigDataRequest.newInstance().postApple("a/gxtapp/dictType", map, JobTypeBean.class, new JobTypesListener(this));
    }

    /**
     * nextPage goes back to 2 before page 1 is refetched, so load-more after a filter change
     * continues from page 2 of the new results.
     */
    public final void resetAndLoad() {
        nextPage = 2;
        initData();
    }



    public final void showYearPicker() {
        PopupUtils.getInstance().getData(context, "年份", yearOptions, new YearSelectListener(this));
    }

    public static void showJobTypePicker(EmploymentFragment fragment, String[] typeNames) {
        fragment.showJobTypePicker(typeNames);
    }

    public static int setPageCount(EmploymentFragment fragment, int pageCount) {
        fragment.pageCount = pageCount;
        return pageCount;
    }

    /**
     * Same query as initData, but with pageNumber as pageNo and no loading dialog.
     * ListAppendResultListener gets the result, and pageNumber has to be set first through
     * setPageNumber.
     */
    public final void loadMore() {
        Map<String, String> map = new HashMap<>();
        map.put("pageNo", "" + pageNumber);
        map.put("pageSize", "10");
        map.put("userInfo.id", userId);
        map.put("year", filterYear);
        map.put("type.value", filterType);
        BigDataRequestLite.newInstance().postApple("a/employment/listData", map, GardenBean.class, new ListAppendResultListener(this));
    }

    public static String setFilterType(EmploymentFragment fragment, String filterType) {
        fragment.filterType = filterType;
        return filterType;
    }

    /**
     * Posts selectedId from the last row click; ListDeleteResultListener handles the DeleteBean
     * response.
     */
    public final void deleteItem() {
        Map<String, String> map = new HashMap<>();
        map.put("id", selectedId);
        LoadingUtils.show(context, "数据加载中，请稍候……");
        BigDataRequest.newInstance().postApple("a/employment/delete", map, DeleteBean.class, new ListDeleteResultListener(this));
    }

    public static void openActivity(EmploymentFragment fragment, Class<? extends Activity> cls) {
        fragment.openActivity(cls);
    }

    /**
     * Extras carry the year text, userId and the selection captured in onItemClick, under fixed
     * keys such as "itemId" and "year1".
     */
    public final void openActivity(Class<? extends Activity> cls) {
        Intent intent = new Intent(context, cls);
        intent.putExtra("nian", selectedYearText);
        intent.putExtra("userId", userId);
        intent.putExtra("itemId", selectedId);
        intent.putExtra("job", selectedJob);
        intent.putExtra("num", selectedQuantity);
        intent.putExtra("price", selectedUnitPrice);
        intent.putExtra("money", selectedAmount);
        intent.putExtra("year1", selectedYear);
        startActivity(intent);
        activity.overridePendingTransition(R.anim.next_in, R.anim.next_out);
    }

    /**
     * The chosen year is handled by AddGardenMenuListener.
     */
    public final void showRecentYearPicker() {
        PopupUtils.getInstance().getData(context, "年份", recentYears, new AddGardenMenuListener(this));
    }

    public final void showJobTypePicker(String[] typeNames) {
        PopupUtils.getInstance().getData(context, "用工类型", typeNames, new JobTypeSelectListener(this));
    }
}
