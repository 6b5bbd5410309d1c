/*
 * Shows a pull-to-refresh list of forum questions, ten per page, filtered by a fixed
 * questionStatus, and opens the detail, ask and robot screens from it. initData fetches page 1 and
 * passes the reply to QuestionRefreshListener, which replaces the contents of questions and sets
 * pageCount. loadNextPage and loadQuestionPage fetch later pages, which QuestionLoadMoreListener
 * appends. The static helpers give those listener classes access to the fragment, and the
 * listeners share the questions list with the adapter, so the list is changed in place and never
 * reassigned.
 */
package app.forum;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;

import app.adapter.QuestAdapter;
import app.address.BigDataRequest;
import app.address.BigDataRequestLite;
import app.address.LimitChecker;
import app.address.ViewInflater;
import app.fragment.BaseFragment;

import com.melvoto.baselibrary.pulltorefresh.MyRefreshHeader;
import com.melvoto.baselibrary.pulltorefresh.RefreshLayout;
import com.melvoto.baselibrary.utils.LoadingUtils;
import com.melvoto.baselibrary.view.ListViewUtils;
import com.melvoto.guoxintong.R;
import com.melvoto.guoxintong.activity.personactivity.AddAskActivity;
import com.melvoto.guoxintong.activity.personactivity.CommentListActivity;
import com.melvoto.guoxintong.activity.personactivity.RobotAnswerActivity;
import com.melvoto.guoxintong.application.MyApplication;
import com.melvoto.guoxintong.bean.QuestBean;
import com.melvoto.guoxintong.bean.TypeBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class QuestionListFragment extends BaseFragment implements View.OnClickListener, AdapterView.OnItemClickListener {

    public Button btnAdd;
    public ListViewUtils listView;
    public RefreshLayout refreshLayout;
    public ImageView robotAnswer;
    /**
     * Details of the last tapped question, which openActivity copies into intent extras; they are
     * null until an item is tapped and keep their last values afterward.
     */
    public String createByid;
    public String itemId,content;
    public List<QuestBean.ListBean> questions=new ArrayList<>();
    public QuestAdapter adapter;
    /**
     * Page that the next loadNextPage requests; it starts at 2 because initData always fetches
     * page 1.
     */
    public int nextPage = 2;
    /**
     * Total pages, recorded by the last non-empty refresh; 0 until then.
     */
    public int pageCount;
    public int currentPage;

    public static void reloadQuestions(QuestionListFragment fragment) {
        fragment.resetAndReload();
    }

    public static void loadUserRole(QuestionListFragment fragment) {
        fragment.loadUserRole();
    }

    public static void loadNextPage(QuestionListFragment fragment) {
        fragment.loadNextPage();
    }

    public static RefreshLayout getRefreshLayout(QuestionListFragment fragment) {
        return fragment.refreshLayout;
    }

    public static List<QuestBean.ListBean> getQuestions(QuestionListFragment fragment) {
        return fragment.questions;
    }

    public static QuestAdapter getAdapter(QuestionListFragment fragment) {
        return fragment.adapter;
    }

    @Override
    public View initView() {
        View view = ViewInflater.inflate(R.layout.fragment_queans);
        btnAdd = (Button) view.findViewById(R.id.btn_add);
        robotAnswer = (ImageView) view.findViewById(R.id.iv_robot);
        listView = (ListViewUtils) view.findViewById(R.id.lv_listview);
        refreshLayout= (RefreshLayout) view.findViewById(R.id.refreshLayout);
        refreshLayout.setRefreshHeader(new MyRefreshHeader(context));
        return view;
    }

    @Override
    public void initData() {
        LoadingUtils.show(context, "数据加载中，请稍候……");
        Map<String, String> map = new HashMap<>();
        map.put("pageNo", "1");
        map.put("pageSize", "10");
        map.put("questionStatus", "审核通过");
        BigDataRequest.newInstance().postApple("a/technicalForum/listData", map, QuestBean.class, new QuestionRefreshListener(this));
    }

    @Override
    public void initListener() {
        btnAdd.setOnClickListener(this);
        robotAnswer.setOnClickListener(this);
        listView.setOnItemClickListener(this);
        // The adapter wraps the same questions instance that the listeners clear and fill, so
        // notifyDataSetChanged picks up their changes.
        adapter = new QuestAdapter(context,questions);
        listView.setAdapter(adapter);

        refreshLayout.setRefreshListener(new ManageRefreshListener(this));
        listView.setOnLoadMoreListener(new ManageLoadMoreListener(this));
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_add:
                openActivity(AddAskActivity.class);
                break;
            case R.id.iv_robot:
                openActivity(RobotAnswerActivity.class);
                break;
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // These fields must be set before openActivity, because it reads them into the intent.
        itemId = questions.get(position).id;
        createByid = questions.get(position).createBy.id;
        content = questions.get(position).content;
        openActivity(CommentListActivity.class);
    }

    @Override
    public void onResume() {
        super.onResume();
        String areaCode = ((MyApplication) context.getApplicationContext()).getAreaCode();
        // With the constant first, a null area code (cleared after each non-empty refresh) gives
        // false instead of throwing, so the list reloads only while the marker string is set.
        if ("成功".equals(areaCode)){
            resetAndReload();
        }
    }

    public static void openActivity(QuestionListFragment fragment, Class activity) {
        fragment.openActivity(activity);
    }

    public final void loadUserRole() {
        HashMap<String, String> hashMap = new HashMap<>();
        // The parameter map is empty; RoleCheckListener decides from the reply whether to prompt
        // for profile details or call loadNextPage.
        BigDataRequestLite.newInstance().postApple("a/gxtapp/getUserRoleAndInfo", hashMap, TypeBean.class, new RoleCheckListener(this));
    }

    public final void loadNextPage() {
        // Post-increment: after a reset the first call requests page 2 and leaves nextPage at 3,
        // and the next call requests page 3; nextPage moves on even when the limit check rejects
        // the page.
        currentPage = nextPage++;
        // Only request the page while it is within the known page count
        if (LimitChecker.checkLimit(currentPage, pageCount)) {
            loadQuestionPage();
        }
    }

    public final void resetAndReload() {
        // nextPage is reset before page 1 is fetched, so paging resumes at page 2 for the new
        // list.
        nextPage = 2;
        initData();
    }

    public static int setPageCount(QuestionListFragment fragment, int count) {
        return fragment.pageCount = count;
    }

    public final void loadQuestionPage() {
        Map<String, String> map = new HashMap<>();
        // currentPage is set by loadNextPage, which must run before this method.
        map.put("pageNo", currentPage + "");
        map.put("pageSize", "10");
        map.put("questionStatus", "审核通过");
        // QuestionLoadMoreListener appends the reply to questions without clearing the list first.
        BigDataRequestLite.newInstance().postApple("a/technicalForum/listData", map, QuestBean.class, new QuestionLoadMoreListener(this));
    }

    public final void openActivity(Class<? extends Activity> activity) {
        Intent intent = new Intent(context, activity);
        // Every screen opened here gets the last tapped question's details plus two fixed extras,
        // including the ask and robot screens.
        intent.putExtra("itemId",itemId);
        intent.putExtra("createByid",createByid);
        intent.putExtra("content",content);
        intent.putExtra("design", "design");
        intent.putExtra("cooperate", "cooperate");
        startActivity(intent);
        // This runs right after startActivity, so the custom enter and exit animations apply to
        // this transition.
        this.activity.overridePendingTransition(R.anim.next_in, R.anim.next_out);

    }
}
