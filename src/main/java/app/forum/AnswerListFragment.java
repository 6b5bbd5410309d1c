/*
 * Shows a paged answer list. initData requests page 1 of a/forumRef/myRefList with ten rows, and
 * ForumFirstPageCallback then replaces the rows and the total page count. A pull-up goes through
 * ForumLoadMoreListener, which moves the page counter into currentPage before loadNextPage appends
 * that page through ForumNextPageCallback. A pull-down, or a "成功" area code seen in onResume,
 * calls resetAndReload. The helper objects reach this state only through the package-private
 * accessors, so they share the same list and adapter.
 */
package app.forum;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;

import app.address.BigDataRequestLite;
import app.address.ViewInflater;
import app.adapter.AnswerAdapter;
import app.fragment.BaseFragment;

import com.melvoto.baselibrary.pulltorefresh.MyRefreshHeader;
import com.melvoto.baselibrary.pulltorefresh.RefreshLayout;
import com.melvoto.baselibrary.view.ListViewUtils;
import com.melvoto.guoxintong.R;
import com.melvoto.guoxintong.activity.personactivity.AddAskActivity;
import com.melvoto.guoxintong.activity.personactivity.CommentListActivity;
import com.melvoto.guoxintong.activity.personactivity.RobotAnswerActivity;
import com.melvoto.guoxintong.application.MyApplication;
import com.melvoto.guoxintong.bean.AnswerBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 交流问答
 */


public class AnswerListFragment extends BaseFragment implements View.OnClickListener, AdapterView.OnItemClickListener {

    private Button addButton;
    private ImageView robotButton;
    private AnswerAdapter adapter;

    //分页
    private int currentPage;
    /**
     * Set from the first-page response and compared with currentPage before each next-page
     * request.
     */
    private int totalPages;
    private RefreshLayout refreshLayout;
    /**
     * These three fields hold the details of the last tapped row. Every openActivity call sends
     * them as extras, including the calls from the buttons, and they are null until a row is
     * tapped.
     */
    private String itemId;
    private String createById;
    private String itemContent;
    /**
     * This is the adapter's backing list, and the callbacks change it in place through
     * getAnswerList before notifying the adapter, so the field must never be reassigned.
     */
    private List<AnswerBean.ListBean> answerList = new ArrayList<>();
    private ListViewUtils listView;
    /**
     * Holds the next page number that nextPage hands out. It starts at 2 because initData always
     * fetches page 1, so the first pull-up asks for page 2.
     */
    private int pageCounter = 2;

    @Override
    public void initData() {
        Map<String, String> map = new HashMap<>();
        map.put("pageNo", "1");
        map.put("pageSize", "10");
        BigDataRequestLite.newInstance().postApple("a/forumRef/myRefList", map, AnswerBean.class, new ForumFirstPageCallback(this));
    }

    @Override
    public void initListener() {
        addButton.setOnClickListener(this);
        robotButton.setOnClickListener(this);
        listView.setOnItemClickListener(this);

        // The adapter wraps answerList itself, so changes the callbacks make to that list in place
        // appear after notifyDataSetChanged.
        adapter = new AnswerAdapter(context, answerList);
        listView.setAdapter(adapter);

        // 下拉刷新，加载当前页
        refreshLayout.setRefreshListener(new ForumRefreshListener(this));
        // 上拉加载，加载下一页
        // 初始化回调
        listView.setOnLoadMoreListener(new ForumLoadMoreListener(this));
    }

    @Override
    public View initView() {
        View view = ViewInflater.inflate(R.layout.fragment_queans);
        addButton = (Button) view.findViewById(R.id.btn_add);
        robotButton = (ImageView) view.findViewById(R.id.iv_robot);
        listView = (ListViewUtils) view.findViewById(R.id.lv_listview);
        refreshLayout = (RefreshLayout) view.findViewById(R.id.refreshLayout);
        refreshLayout.setRefreshHeader(new MyRefreshHeader(context));

        return view;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_add: //添加问题
                openActivity(AddAskActivity.class);
                break;
            case R.id.iv_robot: //机器人回答
                openActivity(RobotAnswerActivity.class);
                break;
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Uses the row's forum.id rather than an id of the row itself. All three values go into
        // fields because openActivity reads them from there.
        itemId = answerList.get(position).forum.id;
        createById = answerList.get(position).createBy.id;
        itemContent = answerList.get(position).content;
        openActivity(CommentListActivity.class);
    }

    @Override
    public void onResume() {
        super.onResume();
        // A non-empty first-page load sets the area code back to null, so one "成功" flag causes one
        // reload rather than a reload on every resume.
        if ("成功".equals(((MyApplication) context.getApplicationContext()).getAreaCode())) {
            resetAndReload();
        }
    }

    //获取下一页数据
    /*package*/  int nextPage() {
        // Post-increment: it returns the counter and then advances it, giving 2 and then 3 on the
        // next call. The counter advances even when the caller then skips the request.
        return pageCounter++;
    }

    /*package*/ void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    /*package*/  int getCurrentPage() {
        return this.currentPage;
    }

    /*package*/  void setTotalPages(int totalPages) {
        this.totalPages = totalPages;
    }

    /*package*/ int getTotalPages() {
        return totalPages;
    }

    //加载下一页数据
    /*package*/  void loadNextPage() {
        Map<String, String> map = new HashMap<>();
        // Reads currentPage, which only ForumLoadMoreListener sets from nextPage, so this call has
        // to follow setCurrentPage.
        map.put("pageNo", "" + currentPage);
        map.put("pageSize", "10");
        BigDataRequestLite.newInstance().postApple("a/forumRef/myRefList", map, AnswerBean.class, new ForumNextPageCallback(this));
    }

    /*package*/ RefreshLayout getRefreshLayout() {
        return this.refreshLayout;
    }

    /*package*/ List getAnswerList() {
        return this.answerList;
    }

    /*package*/ AnswerAdapter getAdapter() {
        return this.adapter;
    }

    //重置页签并重新从第一页开始加载
    /*package*/ void resetAndReload() {
        // Resetting the counter to 2 before page 1 is requested means the next pull-up after a
        // refresh asks for page 2 again.
        pageCounter = 2;
        initData();
    }

    /**
     * Starts the given activity with the last tapped row's values under the keys itemId,
     * createByid and content, then applies the next_in/next_out transition.
     */
    private void openActivity(Class<? extends Activity> activityClass) {
        Intent intent = new Intent(context, activityClass);
        intent.putExtra("itemId", itemId);
        intent.putExtra("createByid", createById);
        intent.putExtra("content", itemContent);
        startActivity(intent);
        activity.overridePendingTransition(R.anim.next_in, R.anim.next_out);
    }
}
