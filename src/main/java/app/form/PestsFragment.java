/*
 * Lists articles from "a/gxtapp/mainIndex/listData" with type "dipTedh", filtered by a title
 * keyword, in a pull-to-refresh list with load-more. initData and resetList fetch page 1.
 * loadNextPage advances the page counter and, if LimitChecker allows, calls loadPests to fetch
 * that page; PestListListener2 then appends the page's items to the list the adapter shares.
 * Tapping a row opens DetailsActivity with that article's fields, and the static helpers let the
 * separate listener classes read and change this state.
 */
package app.form;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;

import app.address.BigDataRequestLite;
import app.address.LimitChecker;
import app.address.ViewInflater;
import app.adapter.WarnAdapter2;
import app.fragment.BaseFragment;

import com.melvoto.baselibrary.pulltorefresh.MyRefreshHeader;
import com.melvoto.baselibrary.pulltorefresh.RefreshLayout;
import com.melvoto.baselibrary.view.ListViewUtils;
import com.melvoto.guoxintong.R;
import com.melvoto.guoxintong.activity.firsttabactivity.DetailsActivity;
import com.melvoto.guoxintong.bean.PestBean;
import com.melvoto.guoxintong.bean.TypeBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PestsFragment extends BaseFragment implements View.OnClickListener, AdapterView.OnItemClickListener {

    public ListViewUtils listView;
    public ImageView    delete;
    public EditText     etSearch;
    public RefreshLayout refreshLayout;
    /**
     * Page most recently taken by loadNextPage and sent by loadPests.
     */
    public int pageNumber;//当前页
    /**
     * Starts at 2 because initData always fetches page 1; resetList sets it back.
     */
    public int nextPage = 2;
    /**
     * Shared with the adapter built in initListener, so listeners edit this list and then notify
     * the adapter.
     */
    public List<PestBean.DataBean.ListBean> pest   = new ArrayList<>();
    public WarnAdapter2                     adapter;
    public String keyword = "";
    /**
     * Total pages, set through setPageCount and checked by loadNextPage.
     */
    public int    pageCount;

    /**
     * Only stores the keyword; callers reload separately.
     */
    public static String setKeyword(PestsFragment fragment, String keyword) {
        fragment.keyword = keyword;
        return keyword;
    }

    public static void resetList(PestsFragment fragment) {
        fragment.resetList();
    }

    public static void checkUserRole(PestsFragment fragment) {
        fragment.checkUserRole();
    }

    public static void loadNextPage(PestsFragment fragment) {
        fragment.loadNextPage();
    }

    public static RefreshLayout getRefreshLayout(PestsFragment fragment) {
        return fragment.refreshLayout;
    }

    public static List<PestBean.DataBean.ListBean> getPestList(PestsFragment fragment) {
        return fragment.pest;
    }

    public static WarnAdapter2 getAdapter(PestsFragment fragment) {
        return fragment.adapter;
    }

    public static EditText getSearchEditText(PestsFragment fragment) {
        return fragment.etSearch;
    }

    public static void openActivity(PestsFragment fragment, Class<? extends Activity> cls) {
        fragment.openActivity(cls);
    }

    public static int setPageCount(PestsFragment fragment, int pageCount) {
        fragment.pageCount = pageCount;
        return pageCount;
    }

    /**
     * Fetches page 1 with page size 10 and the keyword as title; PestListListener handles the
     * result.
     */
    @Override
    public void initData() {
        Map<String, String> map = new HashMap<>();
        map.put("pageNo", "1");
        map.put("pageSize", "10");
        map.put("title", keyword);
        map.put("type", "dipTedh");
        BigDataRequestLite.newInstance().postApple("a/gxtapp/mainIndex/listData", map, PestBean.class, new PestListListener(this));
    }

    /**
     * The views used here come from initView, which has to run first.
     */
    @Override
    public void initListener() {
        etSearch.setOnClickListener(this);
        delete.setOnClickListener(this);
        listView.setOnItemClickListener(this);
        adapter = new WarnAdapter2(context, pest);
        listView.setAdapter(adapter);
        etSearch.addTextChangedListener(new PestSearchWatcher(this));
        refreshLayout.setRefreshListener(new PestRefreshListener(this));
        listView.setOnLoadMoreListener(new PestLoadMoreListener(this));
    }


    @Override
    public View initView() {
        View view = ViewInflater.inflate(R.layout.fragment_peststab);
        etSearch = view.findViewById(R.id.et_search);
        delete = view.findViewById(R.id.iv_delete);
        listView = view.findViewById(R.id.lv_listview);
        refreshLayout = view.findViewById(R.id.refreshLayout);
        refreshLayout.setRefreshHeader(new MyRefreshHeader(context));
        etSearch.setHintTextColor(Color.parseColor("#7F7F7F"));
        // The cursor stays hidden until the search field is tapped (see onClick).
        etSearch.setCursorVisible(false);
        return view;
    }

    @Override
    public void onClick(View v) {
        // Tapping the field shows the cursor; the delete icon clears the text.
        switch (v.getId()) {
            case R.id.et_search:
                etSearch.setCursorVisible(true);
                break;
            case R.id.iv_delete:
                etSearch.setText("");
                break;
            default:
                break;
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Extras come from the tapped row; createBy is dereferenced for the author name, and
        // centerTitle is a fixed heading.
        Intent intent = new Intent(getContext(), DetailsActivity.class);
        intent.putExtra("title", pest.get(position).title);
        intent.putExtra("createDate", pest.get(position).createDate);
        intent.putExtra("content", pest.get(position).content);
        intent.putExtra("id", pest.get(position).id);
        intent.putExtra("type", pest.get(position).type);
        intent.putExtra("name", pest.get(position).createBy.name);
        intent.putExtra("centerTitle", "文章详情");
        startActivity(intent);
        activity.overridePendingTransition(R.anim.next_in, R.anim.next_out);
    }



    /**
     * Posts an empty parameter map to fetch the user's roles and info; RoleCheckListener2 handles
     * the TypeBean reply.
     */
    public final void checkUserRole() {
        Map<String, String> map = new HashMap<>();
        BigDataRequestLite.newInstance().postApple("a/gxtapp/getUserRoleAndInfo", map, TypeBean.class, new RoleCheckListener2(this));
    }

    public final void loadNextPage() {
        // Takes nextPage and advances it before the limit check. Right after resetList, this sets
        // pageNumber to 2 and nextPage to 3. The counter moves on even when
        // LimitChecker.checkLimit returns false and no request is sent.
        pageNumber=nextPage++;
        if(LimitChecker.checkLimit(pageNumber,pageCount)){
            loadPests();
        }
    }

    public final void resetList() {
        // Back to 2 so the next loadNextPage asks for page 2 of the fresh results.
        nextPage = 2;
        initData();
    }

    /**
     * Same query as initData but for pageNumber; PestListListener2 appends the reply.
     */
    public final void loadPests() {
        Map<String, String> map = new HashMap<>();
        map.put("pageNo", "" + pageNumber);
        map.put("pageSize", "10");
        map.put("title", keyword);
        map.put("type", "dipTedh");
        BigDataRequestLite.newInstance().postApple("a/gxtapp/mainIndex/listData", map, PestBean.class, new PestListListener2(this));
    }

    /**
     * Sends only the fixed "design" and "cooperate" extras, no row data.
     */
    public final void openActivity(Class<? extends Activity> cls) {
        Intent intent = new Intent(context, cls);
        intent.putExtra("design", "design");
        intent.putExtra("cooperate", "cooperate");
        startActivity(intent);
        activity.overridePendingTransition(R.anim.next_in, R.anim.next_out);
    }

}
