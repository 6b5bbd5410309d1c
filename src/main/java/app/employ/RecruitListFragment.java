/*
 * Shows a paged list of labor-hiring entries with a publish button. initView reads the user id and
 * role names from the host intent, initListener binds RecruitAdapter to the shared items list, and
 * initData posts page one, which RecruitListListener uses to replace the items and set pageCount.
 * A load-more gesture first runs fetchRoleAndInfo; RoleCheckListener then either prompts for
 * missing basic info or calls loadNextPage, whose page RecruitMoreListener appends.
 * Pull-to-refresh and a resume with the success area code both go through reload.
 */
package app.employ;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.Button;

import app.adapter.RecruitAdapter;
import app.address.BigDataRequestLite;
import app.address.LimitChecker;
import app.address.ViewInflater;
import app.fragment.BaseFragment;

import com.melvoto.baselibrary.pulltorefresh.MyRefreshHeader;
import com.melvoto.baselibrary.pulltorefresh.RefreshLayout;
import com.melvoto.baselibrary.view.ListViewUtils;
import com.melvoto.guoxintong.R;
import com.melvoto.guoxintong.activity.personactivity.EditMessageActivity;
import com.melvoto.guoxintong.application.MyApplication;
import com.melvoto.guoxintong.bean.CertificationBean;
import com.melvoto.guoxintong.bean.RecruitBean;
import com.melvoto.guoxintong.bean.TypeBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 用工
 */
public class RecruitListFragment extends BaseFragment implements View.OnClickListener {

    public Button sendButton;
    public RefreshLayout refreshLayout;
    public ListViewUtils listView;
    public int pageCount;
    /**
     * First page number load-more will request; initData always fetches page 1, so this starts at
     * 2 and reload resets it to 2.
     */
    public int nextPage = 2;
    /**
     * Owned here and shared with the adapter; RecruitListListener clears and refills it, while
     * RecruitMoreListener only appends.
     */
    public List<RecruitBean.ListBean> items = new ArrayList<>();
    public RecruitAdapter adapter;
    public String roleNames;
    public String userId;
    public int currentPage;

    /**
     * Entry point of load-more: it sends an empty parameter map, and RoleCheckListener decides
     * whether paging continues.
     */
    public final void fetchRoleAndInfo() {
        HashMap<String, String> param = new HashMap<String, String>();
        BigDataRequestLite.newInstance().postApple("a/gxtapp/getUserRoleAndInfo", param, TypeBean.class, new RoleCheckListener(this));
    }

    /**
     * Example: with nextPage at 2 after a refresh, the call sets currentPage to 2 and nextPage to
     * 3; if LimitChecker.checkLimit rejects 2 against pageCount nothing is fetched, but nextPage
     * has still advanced.
     */
    public final void loadNextPage() {
        currentPage = nextPage++;
        if (LimitChecker.checkLimit(currentPage, pageCount)) {
            loadPage();
        }
    }

    @Override
    public void initData() {
        Map<String, String> param = new HashMap<>();
        param.put("pageNo", "1");
        param.put("pageSize", "10");
        param.put("type", "用工");
        param.put("userId", userId);
        param.put("status", "");
        BigDataRequestLite.newInstance().postApple("a/jicheng/laborListData", param, RecruitBean.class, new RecruitListListener(this));
    }

    /**
     * Resetting nextPage before initData lines later pages up with the fresh first page;
     * currentPage is not reset.
     */
    public final void reload() {
        nextPage = 2;
        initData();
    }

    @Override
    public void initListener() {
        listView.setDividerHeight(0);
        sendButton.setOnClickListener(this);
        // The adapter wraps the items field directly, so the response listeners only edit items
        // and call notifyDataSetChanged.
        adapter = new RecruitAdapter(context, items);
        listView.setAdapter(adapter);
        refreshLayout.setRefreshListener(new RecruitRefreshListener(this));
        listView.setOnLoadMoreListener(new RecruitLoadMoreListener(this));
    }

    @Override
    public View initView() {
        View inflate = ViewInflater.inflate(R.layout.fragment_employ);
        sendButton = inflate.findViewById(R.id.btn_send);
        listView = inflate.findViewById(R.id.lv_listview);
        refreshLayout = inflate.findViewById(R.id.refreshLayout);
        refreshLayout.setRefreshHeader(new MyRefreshHeader(context));
        userId = getActivity().getIntent().getStringExtra("id");
        roleNames = getActivity().getIntent().getStringExtra("roleNames");
        return inflate;
    }

    @Override
    public void onClick(View view) {
        // 管理员
        if (roleNames.contains("管理员")) {
            // Administrators reach the edit screen without the certification request.
            openActivity(EditMessageActivity.class);
        } else {//检查是否认证
            checkPhoto();
        }
    }

    public final void checkPhoto() {
        HashMap<String, String> param = new HashMap<String, String>();
        // RecruitPhotoCheckListener opens the edit screen only when both status and isphoto are
        // true.
        BigDataRequestLite.newInstance().postApple("a/gxtapp/user/isPhoto", param, CertificationBean.class, new RecruitPhotoCheckListener(this));
    }

    @Override
    public void onResume() {
        super.onResume();
        MyApplication application = (MyApplication) context.getApplicationContext();
        String areaCode = application.getAreaCode();
        // The area code acts as a reload flag: RecruitListListener sets it to null after a
        // non-empty first page, so repeated resumes do not refetch until something sets the
        // success value again.
        if ("成功".equals(areaCode)) {
            reload();
        }
    }

    /**
     * All navigation from this fragment, including the role add screens reached from
     * RoleCheckListener's prompts, carries an empty id, the hiring type and fixed design and
     * cooperate values.
     */
    public final void openActivity(Class<? extends Activity> clazz) {
        Intent intent = new Intent(context, clazz);
        intent.putExtra("id", "");
        intent.putExtra("type", "用工");
        intent.putExtra("design", "design");
        intent.putExtra("cooperate", "cooperate");
        startActivity(intent);
        activity.overridePendingTransition(R.anim.next_in, R.anim.next_out);
    }

    /**
     * Same query as initData but for currentPage; RecruitMoreListener appends the result instead
     * of replacing the list.
     */
    public final void loadPage() {
        Map<String, String> param = new HashMap<>();
        param.put("pageNo", currentPage + "");
        param.put("pageSize", "10");
        param.put("type", "用工");
        param.put("userId", userId);
        param.put("status", "");
        BigDataRequestLite.newInstance().postApple("a/jicheng/laborListData", param, RecruitBean.class, new RecruitMoreListener(this));
    }

    /**
     * Static forwarders are the path the listener classes use to reach this fragment.
     */
    public static void refresh(RecruitListFragment owner) {
        owner.reload();
    }

    public static void triggerRoleFetch(RecruitListFragment owner) {
        owner.fetchRoleAndInfo();
    }

    public static void loadMore(RecruitListFragment owner) {
        owner.loadNextPage();
    }

    public static RefreshLayout getRefreshLayout(RecruitListFragment owner) {
        return owner.refreshLayout;
    }

    public static List<RecruitBean.ListBean> getItems(RecruitListFragment owner) {
        return owner.items;
    }

    public static RecruitAdapter getAdapter(RecruitListFragment owner) {
        return owner.adapter;
    }

    public static void navigateTo(RecruitListFragment owner, Class c) {
        owner.openActivity(c);
    }

    /**
     * Returns its argument, so a caller can store and use the page limit in one expression.
     */
    public static int setPageCount(RecruitListFragment owner, int v) {
        owner.pageCount = v;
        return v;
    }

}
