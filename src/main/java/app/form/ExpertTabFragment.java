/*
 * Shows a paged list of lessons from a/lesson/listData and opens PlayVideoActivity for a tapped
 * row. initView inflates the layout and finds the views. initListener dereferences those views, so
 * it needs initView to run first; it wires clicks, search text, refresh and load-more, and binds
 * the adapter to the shared items list. initData fetches page 1 with the current keyword. loadMore
 * picks the next page number, requestPage fetches it, and LessonPageListener appends the rows.
 * resetAndLoad restarts the page counter before fetching page 1 again.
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
import com.melvoto.guoxintong.activity.firsttabactivity.PlayVideoActivity;
import com.melvoto.guoxintong.bean.ExpertSeminarBean;
import com.melvoto.guoxintong.bean.TypeBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.adapter.ExpertSeminarAdapter;
import app.address.BigDataRequestLite;
import app.address.LimitChecker;
import app.address.ViewInflater;
import app.fragment.BaseFragment;

/**
 * Lesson list with keyword search, pull-to-refresh and paging, 10 rows a page.
 */
public class ExpertTabFragment extends BaseFragment implements View.OnClickListener, AdapterView.OnItemClickListener {


    public EditText searchEditText;
    public ImageView deleteButton;
    public ListViewUtils listView;
    public RefreshLayout refreshLayout;
    /**
     * Page number of the latest load-more request; requestPage sends it as pageNo.
     */
    public int currentPage;
    /**
     * Total page count, set through setPageCount and passed with currentPage to LimitChecker in
     * loadMore.
     */
    public int pageCount;
    /**
     * Backing list handed to the adapter; reply listeners mutate it and then call
     * notifyDataSetChanged, so it must stay the same instance.
     */
    public List<ExpertSeminarBean.DataBean.ListBean> items = new ArrayList<>();
    public ExpertSeminarAdapter adapter;
    /**
     * Sent as the title filter on every request; the empty default sends an empty title.
     */
    public String keyword = "";
    /**
     * Next page to request on load-more; starts at 2 because initData always asks for page 1.
     */
    public int nextPageNo = 2;

    @Override
    public void initData() {

        Map<String, String> params = new HashMap<>();
        params.put("pageNo", "1");
        params.put("pageSize", "10");
        params.put("title", keyword);
        BigDataRequestLite.newInstance().postApple("a/lesson/listData", params,
                ExpertSeminarBean.class,
                new SeminarListListener(this));
    }

    @Override
    public void initListener() {
        searchEditText.setOnClickListener(this);
        deleteButton.setOnClickListener(this);
        listView.setOnItemClickListener(this);
        // The adapter is only created here, so getAdapter returns null until initListener has run.
        adapter = new ExpertSeminarAdapter(context, items);
        listView.setAdapter(adapter);
        searchEditText.addTextChangedListener(new SearchWatcher(this));

        refreshLayout.setRefreshListener(new RefreshListener2(this));
        listView.setOnLoadMoreListener(new LoadMoreListener3(this));
    }

    @Override
    public View initView() {
        View view = ViewInflater.inflate(R.layout.fragment_experttab);

        searchEditText = (EditText) view.findViewById(R.id.et_search);
        deleteButton = (ImageView) view.findViewById(R.id.iv_delete);
        listView = (ListViewUtils) view.findViewById(R.id.lv_listview);
        refreshLayout = (RefreshLayout) view.findViewById(R.id.refreshLayout);
        refreshLayout.setRefreshHeader(new MyRefreshHeader(context));

        searchEditText.setHintTextColor(Color.parseColor("#7F7F7F"));
        // The cursor stays hidden until the search box is tapped, when onClick turns it on.
        searchEditText.setCursorVisible(false);

        return view;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.et_search:
                searchEditText.setCursorVisible(true);

                break;
            case R.id.iv_delete:
                // Setting the text to empty also fires the text watcher added in initListener.
                searchEditText.setText("");
                break;
            default:
                break;
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent mIntent = new Intent(getContext(),
                PlayVideoActivity.class);
        mIntent.putExtra("videoPath", items.get(position).videoPath);
        mIntent.putExtra("title", items.get(position).title);
        mIntent.putExtra("date", items.get(position).createDate);
        mIntent.putExtra("summary", items.get(position).summary);
        startActivity(mIntent);
        // The slide animation is applied right after starting the activity; openActivity uses the
        // same pair.
        activity.overridePendingTransition(R.anim.next_in, R.anim.next_out);
    }

    public final void loadUserRole() {
        HashMap<String, String> params2=new HashMap<>();
        // The request carries no parameters; the role reply goes to RoleCheckListener3.
        BigDataRequestLite.newInstance().postApple("a/gxtapp/getUserRoleAndInfo", params2,
                TypeBean.class, new RoleCheckListener3(this));

    }
    public final void loadMore() {
        // Post-increment: the first call requests page 2 and leaves nextPageNo at 3. The counter
        // advances before the limit check, so it has moved on even when checkLimit returns false.
        currentPage = nextPageNo++;
        if (LimitChecker.checkLimit(currentPage, pageCount)) {
            requestPage();
        }
    }

    public final void requestPage() {
        Map<String, String> params = new HashMap<>();
        // Reads currentPage, so loadMore has to set it before calling this.
        params.put("pageNo", "" + currentPage);
        params.put("pageSize", "10");
        params.put("title", keyword);
        BigDataRequestLite.newInstance().postApple("a/lesson/listData", params,
                ExpertSeminarBean.class,
                new LessonPageListener(this));
    }

    public final void openActivity(Class<? extends Activity> clazz) {
        Intent intent = new Intent(context, clazz);
        // Every launch carries the fixed extras design and cooperate, whatever class the caller
        // passes.
        intent.putExtra("design", "design");
        intent.putExtra("cooperate", "cooperate");
        startActivity(intent);
        activity.overridePendingTransition(R.anim.next_in, R.anim.next_out);
    }

    public final void resetAndLoad() {
        // Resetting to 2 makes the first load-more after a reload ask for page 2 again.
        nextPageNo = 2;
        initData();
    }

    public EditText getSearchEditText() {
        return searchEditText;
    }

    public RefreshLayout getRefreshLayout() {
        return refreshLayout;
    }

    public List<ExpertSeminarBean.DataBean.ListBean> getItems() {
        return items;
    }

    public ExpertSeminarAdapter getAdapter() {
        return adapter;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public void setPageCount(int pageCount) {
        this.pageCount = pageCount;
    }
}
