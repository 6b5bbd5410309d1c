/*
 * Shows a paged list of job-seeking labor entries with a publish button. initView reads the user
 * id and role names from the host activity's intent, initListener binds JobAdapter to the shared
 * items list, and initData posts page one to JobPageListener. A load-more gesture first requests
 * the user's role and info, answered by RoleCheckListener2, while loadNextPage and loadPage fetch
 * later pages for JobAppendListener. The publish button opens the edit screen for administrators
 * and otherwise asks whether the user is certified.
 */
package app.employ;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.Button;

import app.adapter.JobAdapter;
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
import com.melvoto.guoxintong.bean.JobBean;
import com.melvoto.guoxintong.bean.TypeBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 找工
 */
public class JobListFragment extends BaseFragment implements View.OnClickListener {

    public RefreshLayout refreshLayout;
    public ListViewUtils listView;
    public Button sendButton;
    public int pageCount;
    public String roleNames;
    public List<JobBean.ListBean> items = new ArrayList<>();
    /**
     * Next page number to request; it starts at 2 because initData always fetches page 1, and
     * reload puts it back to 2.
     */
    public int nextPage = 2;
    public JobAdapter adapter;
    public String userId;
    public int currentPage;

    @Override
    public void initData() {
        Map<String, String> param = new HashMap<>();
        param.put("pageNo", "1");
        param.put("pageSize", "10");
        param.put("type", "找工");
        param.put("userId", userId);
        param.put("status", "");
        BigDataRequestLite.newInstance().postApple("a/jicheng/laborListData", param, JobBean.class, new JobPageListener(this));
    }

    /**
     * Same query as initData but for currentPage, answered by JobAppendListener instead of
     * JobPageListener, keeping first-page and later-page handling apart.
     */
    public final void loadPage() {
        Map<String, String> param = new HashMap<>();
        param.put("pageNo", currentPage + "");
        param.put("pageSize", "10");
        param.put("type", "找工");
        param.put("userId", userId);
        param.put("status", "");
        BigDataRequestLite.newInstance().postApple("a/jicheng/laborListData", param, JobBean.class, new JobAppendListener(this));
    }

    @Override
    public void initListener() {
        listView.setDividerHeight(0);
        sendButton.setOnClickListener(this);
        // The adapter wraps the items field itself, so edits to items show up once the adapter is
        // notified.
        adapter = new JobAdapter(context, items);
        listView.setAdapter(adapter);
        refreshLayout.setRefreshListener(new JobRefreshListener(this));
        // Load-more goes through a role and info request first instead of calling loadNextPage
        // directly.
        listView.setOnLoadMoreListener(new JobLoadMoreListener(this));


    }

    @Override
    public View initView() {
        View inflate = ViewInflater.inflate(R.layout.fragment_employ);
        sendButton = inflate.findViewById(R.id.btn_send);
        listView = inflate.findViewById(R.id.lv_listview);
        refreshLayout = inflate.findViewById(R.id.refreshLayout);
        refreshLayout.setRefreshHeader(new MyRefreshHeader(context));
        //获取活动的信息。
        userId = getActivity().getIntent().getStringExtra("id");
        roleNames = getActivity().getIntent().getStringExtra("roleNames");
        return inflate;
    }

    // 判断权限
    public final void fetchRoleAndInfo() {
        // Sends an empty parameter map; the result is handled by RoleCheckListener2.
        HashMap<String, String> param = new HashMap<String, String>();
        BigDataRequestLite.newInstance().postApple("a/gxtapp/getUserRoleAndInfo", param, TypeBean.class, new RoleCheckListener2(this));
    }

    @Override
    public void onClick(View view) {
        // 如果用户拥有管理员权限
        if (roleNames.contains("管理员")) {
            // Administrators skip the certification request entirely.
            openActivity(EditMessageActivity.class);
        } else {
            // 否则获取用户是否认证状态
            checkPhoto();
        }
    }

    public final void checkPhoto() {
        // PhotoCheckListener receives the answer and opens the edit screen or shows a toast.
        HashMap<String, String> param = new HashMap<String, String>();
        BigDataRequestLite.newInstance().postApple("a/gxtapp/user/isPhoto", param, CertificationBean.class, new PhotoCheckListener(this));
    }


    /**
     * Example: right after initData nextPage is 2, so the call sets currentPage to 2 and nextPage
     * to 3; loadPage runs only if LimitChecker.checkLimit(2, pageCount) is true, yet nextPage has
     * advanced either way.
     */
    public final void loadNextPage() {
        currentPage = nextPage++;
        if (LimitChecker.checkLimit(currentPage, pageCount)) {
            loadPage();
        }
    }

    /**
     * Every screen opened from this fragment, the edit screen and the role add screens alike, gets
     * an empty id, the job-seeking type and the fixed design and cooperate values, then the slide
     * transition.
     */
    public final void openActivity(Class<? extends Activity> clazz) {
        Intent intent = new Intent(context, clazz);
        intent.putExtra("id", "");
        intent.putExtra("type", "找工");
        intent.putExtra("design", "design");
        intent.putExtra("cooperate", "cooperate");
        startActivity(intent);
        activity.overridePendingTransition(R.anim.next_in, R.anim.next_out);
    }


    /**
     * Only nextPage is reset; currentPage keeps its old value until loadNextPage overwrites it.
     */
    public final void reload() {
        nextPage = 2;
        initData();
    }

    @Override
    public void onResume() {
        super.onResume();
        MyApplication application = (MyApplication) context.getApplicationContext();
        String areaCode = application.getAreaCode();
        // The application's area code works as a reload flag: only the success value triggers a
        // reload on resume.
        if ("成功".equals(areaCode)) {
            reload();
        }
    }

    /**
     * Static forwarders are the path the listener classes in this package use to reach the
     * fragment.
     */
    public static void refresh(JobListFragment fr) {
        fr.reload();
    }

    public static void triggerRoleFetch(JobListFragment fr) {
        fr.fetchRoleAndInfo();
    }

    public static void loadMore(JobListFragment fr) {
        fr.loadNextPage();
    }

    public static RefreshLayout getRefreshLayout(JobListFragment fr) {
        return fr.refreshLayout;
    }

    public static List<JobBean.ListBean> getItems(JobListFragment fr) {
        return fr.items;
    }

    public static JobAdapter getAdapter(JobListFragment fr) {
        return fr.adapter;
    }

    public static void navigateTo(JobListFragment fr, Class c) {
        fr.openActivity(c);
    }

    /**
     * Returns its argument, so a caller can store and use the page limit in one expression.
     */
    public static int setPageCount(JobListFragment fr, int v) {
        fr.pageCount = v;
        return v;
    }

}
