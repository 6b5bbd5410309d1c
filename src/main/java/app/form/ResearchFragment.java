/*
 * Fragment showing a searchable, pull-to-refresh, paged list of sciencePhotoNews items from the
 * mainIndex listData endpoint. Search edits and pull-to-refresh both reach initData through
 * resetList: it reloads page 1, replaces the adapter rows and stores the last page number in
 * pageCount. Reaching the list end calls loadNextPage, which advances the page counters and, when
 * LimitChecker allows, appends that page through loadList. Tapping a row opens DetailsActivity
 * with that row's fields. openActivity and loadUserRole serve other listeners.
 */
package app.form;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;

import com.melvoto.baselibrary.listenner.MyTextWatcher;
import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.baselibrary.pulltorefresh.MyRefreshHeader;
import com.melvoto.baselibrary.pulltorefresh.RefreshLayout;
import com.melvoto.baselibrary.view.ListViewUtils;
import com.melvoto.guoxintong.R;
import com.melvoto.guoxintong.activity.firsttabactivity.DetailsActivity;
import com.melvoto.guoxintong.bean.ResearchBean;
import com.melvoto.guoxintong.bean.TypeBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.adapter.ResearchAdapter;
import app.address.BigDataRequestLite;
import app.address.LimitChecker;
import app.address.ViewInflater;
import app.fragment.BaseFragment;

public class ResearchFragment extends BaseFragment implements View.OnClickListener, AdapterView.OnItemClickListener {
    //搜索框
    public EditText searchEditText;
    //清除搜索框内容按钮
    public ImageView deleteImage;
    //设置课题和技术列表
    public List<ResearchBean.DataBean.ListBean> items = new ArrayList<>();
    //设置课题和技术适配器
    public ResearchAdapter adapter;
    //listview控件
    public ListViewUtils listView;
    /**
     * Its refreshComplete is called from initData's response handler, which stops the
     * pull-to-refresh header.
     */
    public RefreshLayout refreshLayout;
    /**
     * 搜索关键字
     */
    public String keyword = "";
    /**
     * 设置页数
     */
    public int nextPage = 2;
    /**
     * 页面总数
     */
    public int pageCount;
    /**
     * 当前页
     */
    public int currentPage;

    /**
     * Loads page 1 with 10 rows and replaces the adapter contents; later pages come from loadList
     * with 10 rows each.
     */
    @Override
    public void initData() {

        // Page 1 is always requested here, and title carries the current search keyword.
        Map<String, String> map = new HashMap<String, String>();
        map.put("pageNo", "1");
        map.put("pageSize", "10");
        map.put("title", keyword);
        map.put("type", "sciencePhotoNews");

        BigDataRequestLite.newInstance().postApple("a/gxtapp/mainIndex/listData", map, ResearchBean.class,
                new OkGoListener() {
                    @Override
                    public void onResponse(Object response) {
                        // Called before the status check, so the header stops even when status is
                        // false.
                        refreshLayout.refreshComplete();
                        ResearchBean researchPageBean = (ResearchBean) response;
                        if (researchPageBean.status) {
                            // Replacing the rows drops any pages appended earlier, which fits the
                            // reset of nextPage to 2 in resetList.
                            adapter.refreshDatas(researchPageBean.data.list);
                            // lastPage arrives as text, and the parsed value is the upper bound
                            // that loadNextPage passes to LimitChecker.
                            pageCount = Integer.parseInt(researchPageBean.data.lastPage);
                        }
                    }
                });
    }

    @Override
    public void initListener() {
        // Uses views found in initView, so this must run after initView or these fields are still
        // null.
        searchEditText.setOnClickListener(this);
        deleteImage.setOnClickListener(this);
        listView.setOnItemClickListener(this);

        // onItemClick reads rows from items by position, so positions line up only while the
        // adapter's rows are held in this list.
        adapter = new ResearchAdapter(context, items);
        listView.setAdapter(adapter);

        searchEditText.addTextChangedListener(new MyTextWatcher() {
            @Override
            public void onAfterTextChanged() {
                // trim drops outer spaces, so typing "  rice " searches for "rice".
                keyword = searchEditText.getText().toString().trim();
                // Each edit resets to page 1 with the new keyword; the delete button's setText("")
                // passes through here as well.
                resetList();
            }
        });
        // 列表刷新接口
        refreshLayout.setRefreshListener(new RefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh reloads page 1 with the current keyword, exactly as a search
                // edit does.
                resetList();
            }
        });
        // 加载更多
        listView.setOnLoadMoreListener(new ListViewUtils.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Page loads go through loadNextPage so the page counters move before any request
                // is sent.
                loadNextPage();
            }
        });
    }

    @Override
    public View initView() {
        // Every view below is looked up by id in this inflated tab layout.
        View fragment_researchtab = ViewInflater.inflate(R.layout.fragment_researchtab);
        // 搜索框
        searchEditText = fragment_researchtab.findViewById(R.id.et_search);
        // 搜索框内的删除按钮
        deleteImage = fragment_researchtab.findViewById(R.id.iv_delete);
        // 课题和技术列表
        listView = fragment_researchtab.findViewById(R.id.lv_listview);
        // 列表刷新
        refreshLayout = fragment_researchtab.findViewById(R.id.refreshLayout);
        refreshLayout.setRefreshHeader(new MyRefreshHeader(context));
        // 搜索框灰色文字
        searchEditText.setHintTextColor(Color.parseColor("#7F7F7F"));
        // 搜索框默认状态为无焦点
        searchEditText.setCursorVisible(false);

        // Any listeners are attached later, in initListener.
        return fragment_researchtab;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.et_search:
                // Shows the cursor that initView hid, once the search box is tapped.
                searchEditText.setCursorVisible(true);
                break;
            case R.id.iv_delete:
                // Clearing the text fires the text watcher set in initListener, which reloads page
                // 1 with the keyword now empty.
                searchEditText.setText("");
                break;
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // position is used directly as an index into items for every extra below.
        Intent intent = new Intent(getContext(), DetailsActivity.class);
        intent.putExtra("title", items.get(position).title);
        intent.putExtra("createDate", items.get(position).createDate);
        intent.putExtra("content", items.get(position).content);
        intent.putExtra("id", items.get(position).id);
        intent.putExtra("type", items.get(position).type);

        // createBy may be null; the author name then falls back to the fixed label 系统管理员.
        if (items.get(position).createBy != null) {
            intent.putExtra("name", items.get(position).createBy.name);
        } else {
            intent.putExtra("name", "系统管理员");
        }

        intent.putExtra("photo", items.get(position).photo);
        intent.putExtra("centerTitle", "科研详情");
        startActivity(intent);
        // Plays the next_in/next_out transition on the host activity right after the detail screen
        // is started.
        activity.overridePendingTransition(R.anim.next_in, R.anim.next_out);
    }

    /**
     * 重置课题与技术列表--状态信息
     */
    public final void resetList() {
        // initData always loads page 1, so the next scroll load must ask for page 2.
        nextPage = 2;
        initData();
    }

    /**
     * 加载课题与技术列表--分页信息
     */
    public final void loadNextPage() {
        // Post-increment: currentPage takes the old nextPage and nextPage moves up by one, so
        // right after a reset this gives currentPage 2 and nextPage 3.
        currentPage = nextPage++;
        // LimitChecker compares the requested page with pageCount; when it refuses, nextPage has
        // already advanced and no request is made.
        if (LimitChecker.checkLimit(currentPage, pageCount)) {
            loadList();
        }
    }

    public final void loadList() {
        // Same request as initData except that pageNo is currentPage, so loadNextPage must set
        // currentPage before calling this.
        Map<String, String> map = new HashMap<String, String>();
        map.put("pageNo", currentPage + "");
        map.put("pageSize", "10");
        map.put("title", keyword);
        map.put("type", "sciencePhotoNews");

        BigDataRequestLite.newInstance().postApple("a/gxtapp/mainIndex/listData", map,ResearchBean.class,
                new OkGoListener() {
                    @Override
                    public void onResponse(Object response) {
                        ResearchBean researchPageBean = (ResearchBean) response;
                        // Rows are appended only when status is true and the list is not null.
                        if (researchPageBean.status && researchPageBean.data.list != null) {
                            // Adds rows after the existing ones; pageCount is set only by
                            // initData, not here.
                            adapter.appendDatas(researchPageBean.data.list);
                        }
                    }
                });
    }

    public final void openActivity(Class<? extends Activity> aclass) {
        // Both extras carry their own key as the value, and the next_in/next_out transition plays
        // after the start.
        Intent intent = new Intent(context, aclass);
        intent.putExtra("design", "design");
        intent.putExtra("cooperate", "cooperate");
        startActivity(intent);
        activity.overridePendingTransition(R.anim.next_in, R.anim.next_out);
    }

    public final void loadUserRole() {
        HashMap<String, String> params = new HashMap<>();
        
        // Sends an empty parameter map; RoleResponseListener receives the TypeBean response
        // together with this fragment.
        BigDataRequestLite.newInstance().postApple("a/gxtapp/getUserRoleAndInfo", params,TypeBean.class,
                new RoleResponseListener(this));
    }

    // 供外部监听器访问的方法
    public static void setKeyword(ResearchFragment fragment, String keyword) {
        // Only sets the field; unlike the text watcher, it does not reload the list.
        fragment.keyword = keyword;
    }

    public static EditText getSearchEditText(ResearchFragment fragment) {
        // Returns the field as it is, which is null until initView has run.
        return fragment.searchEditText;
    }
}
