/*
 * Fragment that lists orchard-technology guidance items, with a search box, pull-to-refresh and
 * paged load-more, and opens a detail page for a tapped item. initView finds the views,
 * initListener wires the adapter over the shared items list along with the watcher and refresh and
 * load-more listeners, and initData posts the request for page one. GuidanceListListener replaces
 * the items from a page-one response and GuidanceMoreListener appends later pages; both reach the
 * fragment's fields through its static accessors. initListener uses the views that initView
 * assigns, so it must run after initView.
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
import com.melvoto.guoxintong.bean.GuidanceBean;
import com.melvoto.guoxintong.bean.TypeBean;

import app.adapter.GuidanceAdapter;
import app.address.BigDataRequestLite;
import app.address.LimitChecker;
import app.address.ViewInflater;
import app.fragment.BaseFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GuidanceFragment extends BaseFragment implements View.OnClickListener, AdapterView.OnItemClickListener {
        public EditText searchEdit;
        public ImageView clearButton;
        public RefreshLayout refreshLayout;
        public ListViewUtils listView;
        /**
         * pageCount is the total number of pages, set from the first-page response. currentPage is
         * the page loadPage will request. nextPage starts at 2 because initData always fetches
         * page 1.
         */
        public int pageCount, currentPage, nextPage = 2;
        /**
         * This list is shared with the adapter, so the listeners change it in place and then
         * notify the adapter.
         */
        public List<GuidanceBean.DataBean.ListBean> items = new ArrayList<>();
        public GuidanceAdapter adapter;
        /**
         * Sent as the title filter on every list request. It starts empty and is changed through
         * setKeyword.
         */
        public String keyword = "";

        /**
         * These static helpers let the listener classes in this package read and change the
         * fragment's state. The setters return the value they assign.
         */
        public static String setKeyword(GuidanceFragment fragment, String keyword) {
            return fragment.keyword = keyword;
        }

        public static void refreshList(GuidanceFragment fragment) {
            fragment.resetAndRefresh();
        }

        public static void reloadUserRole(GuidanceFragment fragment) {
            fragment.loadUserRole();
        }

        /**
         * UserRoleListener2 calls this once the user's role check passes.
         */
        public static void loadMore(GuidanceFragment fragment) {
            fragment.loadNextPage();
        }

        public static RefreshLayout getRefreshLayout(GuidanceFragment fragment) {
            return fragment.refreshLayout;
        }

        public static List<GuidanceBean.DataBean.ListBean> getItems(GuidanceFragment fragment) {
            return fragment.items;
        }

        public static GuidanceAdapter getAdapter(GuidanceFragment fragment) {
            return fragment.adapter;
        }

        @Override
        public void initData() {
            // This always asks for page 1 with 10 items per page. GuidanceListListener then
            // replaces the list and recomputes pageCount.
            Map<String, String> params = new HashMap<>();
            params.put("pageNo", "1");
            params.put("pageSize", "10");
            params.put("title", keyword);
            params.put("type", "orchardTech");
            BigDataRequestLite.newInstance().postApple("a/gxtapp/mainIndex/listData", params, GuidanceBean.class, new GuidanceListListener(this));
        }

        @Override
        public void initListener() {
            searchEdit.setOnClickListener(this);
            clearButton.setOnClickListener(this);
            listView.setOnItemClickListener(this);
            // The adapter is built over the same items list that the response listeners fill.
            adapter = new GuidanceAdapter(context, items);
            listView.setAdapter(adapter);
            searchEdit.addTextChangedListener(new SearchTextWatcher(this));
            refreshLayout.setRefreshListener(new ResearchRefreshListener(this));
            listView.setOnLoadMoreListener(new ResearchLoadMoreListener(this));
        }

        @Override
        public View initView() {
            View view = ViewInflater.inflate(R.layout.fragment_warntab);
            searchEdit = view.findViewById(R.id.et_search);
            clearButton = view.findViewById(R.id.iv_delete);
            listView = view.findViewById(R.id.lv_listview);
            refreshLayout = view.findViewById(R.id.refreshLayout);
            refreshLayout.setRefreshHeader(new MyRefreshHeader(context));
            // The cursor stays hidden until the search box is tapped, and onClick then shows it.
            searchEdit.setHintTextColor(Color.parseColor("#7F7F7F"));
            searchEdit.setCursorVisible(false);
            return view;
        }

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.et_search:
                    searchEdit.setCursorVisible(true);
                    break;

                case R.id.iv_delete:
                    // Setting the text fires the TextWatcher that initListener attached to the
                    // box.
                    searchEdit.setText("");
                    break;
            }
        }

        @Override
        public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
            Intent intent = new Intent(context, DetailsActivity.class);
            intent.putExtra("title", items.get(position).title);
            intent.putExtra("createDate", items.get(position).createDate);
            intent.putExtra("content", items.get(position).content);
            intent.putExtra("id", items.get(position).id);
            intent.putExtra("type", items.get(position).type);
            // A missing creator is sent as a placeholder name, so the detail page always receives
            // a name extra.
            if (items.get(position).createBy == null) {
                intent.putExtra("name", "暂无");
            } else {
                intent.putExtra("name", this.items.get(position).createBy.name);
            }
            intent.putExtra("centerTitle", "指导详情");
            startActivity(intent);
            activity.overridePendingTransition(R.anim.next_in, R.anim.next_out);
        }

        public static EditText getSearchEdit(GuidanceFragment fragment) {
            return fragment.searchEdit;
        }

        public final void loadUserRole() {
            HashMap<String, String> params = new HashMap<>();
            // The request is posted with an empty parameter map. UserRoleListener2 decides whether
            // to prompt for basic information or to load the next page.
            BigDataRequestLite.newInstance().postApple("a/gxtapp/getUserRoleAndInfo", params, TypeBean.class, new UserRoleListener2(this));
        }

        public final void loadNextPage() {
            // currentPage takes nextPage before nextPage is increased. For example, the first call
            // after a refresh requests page 2 and leaves nextPage at 3. nextPage advances even
            // when the check below refuses.
            currentPage = nextPage++;
            // A page is requested only when LimitChecker.checkLimit accepts currentPage against
            // pageCount.
            if (LimitChecker.checkLimit(currentPage, pageCount)) {
                loadPage();
            }
        }

        public final void resetAndRefresh() {
            // nextPage goes back to 2 so the next load-more asks for page 2 again after page 1 is
            // refetched.
            nextPage = 2;
            initData();
        }

        public static void openActivityFrom(GuidanceFragment fragment, Class activityClass) {
            fragment.openActivity(activityClass);
        }

        public static int setPageCount(GuidanceFragment fragment, int pageCount) {
            return fragment.pageCount = pageCount;
        }

        public final void loadPage() {
            Map<String, String> params = new HashMap<>();
            // The request uses the same parameters as initData except for pageNo.
            // GuidanceMoreListener appends the result instead of replacing the list.
            params.put("pageNo", "" + currentPage);
            params.put("pageSize", "10");
            params.put("title", keyword);
            params.put("type", "orchardTech");
            BigDataRequestLite.newInstance().postApple("a/gxtapp/mainIndex/listData", params, GuidanceBean.class, new GuidanceMoreListener(this));
        }

        public final void openActivity(Class<? extends Activity> activityClass) {
            Intent intent = new Intent(context, activityClass);
            // Every activity opened this way receives these two fixed extras.
            intent.putExtra("design", "design");
            intent.putExtra("cooperate", "cooperate");
            startActivity(intent);
            activity.overridePendingTransition(R.anim.next_in, R.anim.next_out);
        }
    }
