/*
 * Shows technical guidance lessons from the lesson list endpoint in pages of ten and plays the
 * chosen one's video. initData fetches page 1 through a TechnologyListListener, and refresh and
 * load-more go to TechnologyRefreshListener and TechnologyLoadMoreListener. loadPage fetches the
 * page stored in pageNo through a TechnologyAppendListener. The nextPage counter, pageNo and
 * pageCount are handled through the static helpers, and reloadFirstPage puts the counter back to 2
 * before requesting page 1 again. A row click opens PlayVideoActivity with that row's video path
 * and text.
 */
package com.melvoto.guoxintong.activity.yantaiactivity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import activity.base.BaseActivity;

import app.adapter.ExpertSeminarAdapter;
import app.address.BigDataRequest;
import app.daldevo.TechnologyAppendListener;
import app.daldevo.TechnologyListListener;
import app.daldevo.TechnologyLoadMoreListener;
import app.daldevo.TechnologyRefreshListener;

import com.melvoto.baselibrary.pulltorefresh.MyRefreshHeader;
import com.melvoto.baselibrary.pulltorefresh.RefreshLayout;
import com.melvoto.baselibrary.utils.LoadingUtils;
import com.melvoto.baselibrary.view.ListViewUtils;
import com.melvoto.guoxintong.R;
import com.melvoto.guoxintong.activity.firsttabactivity.PlayVideoActivity;
import com.melvoto.guoxintong.bean.ExpertSeminarBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

//技术指导页面
public class TechnologyActivity extends BaseActivity implements View.OnClickListener,
        AdapterView.OnItemClickListener  {

    public ImageView iv_back;
    public TextView tv_centertitle;
    public ListViewUtils lv_listview;
    public RefreshLayout refreshLayout;
    /**
     * 当前页数
     */
    public int pageNo;
    /**
     * 总页数
     */
    public int pageCount;
    /**
     * Rows shown in the list. The adapter from initListener is given this list, and onItemClick
     * reads the clicked row from it.
     */
    public List<ExpertSeminarBean.DataBean.ListBean> items = new ArrayList<ExpertSeminarBean.DataBean.ListBean>();
    /**
     * 技术指导列表适配器
     */
    public ExpertSeminarAdapter adapter;
    /**
     * Unlike the other list screens, this one binds no add button; initView looks up only the back
     * arrow, title, list and refresh layout.
     */
    @Override
    public int getLayoutResId() {
        return R.layout.activity_morenews;
    }
    /**
     * 初始化view
     */
    @Override
    public void initView() {
        //返回
        iv_back = findViewById(R.id.iv_back);
        //抬头
        tv_centertitle = findViewById(R.id.tv_centertitle);
        //列表
        lv_listview = findViewById(R.id.lv_listview);
        //刷新
        refreshLayout = findViewById(R.id.refreshLayout);
        //使用自定义的刷新头
        refreshLayout.setRefreshHeader(new MyRefreshHeader(this));
        //标题内容
        tv_centertitle.setText("技术指导");
    }

    /**
     * 设置数据
     */
    @Override
    public void initData() {
        //加载提示
        LoadingUtils.show(this, "数据加载中，请稍候……");
        //参数
        Map<String,String> params = new HashMap<>();
        //页码
        params.put("pageNo","1");
        // The first page asks for 10 rows like later pages, so later page numbers follow on from
        // the rows already shown.
        params.put("pageSize","10");
        BigDataRequest.newInstance().postApple("a/lesson/listData",params,
                ExpertSeminarBean.class,new TechnologyListListener(this));
    }
    /**
     * 设置监听器
     */
    @Override
    public void initListener() {
        //返回点击
        iv_back.setOnClickListener(this);
        //设置列表视图条目点击器
        lv_listview.setOnItemClickListener(this);
        //适配器
        adapter = new ExpertSeminarAdapter(this,items);
        lv_listview.setAdapter(adapter);
        //刷新
        refreshLayout.setRefreshListener(new TechnologyRefreshListener(this));
        //底部加载
        lv_listview.setOnLoadMoreListener(new TechnologyLoadMoreListener(this));
    }

    /**
     * 点击事件
     */
    @Override
    public void onClick(View v) {
        // Every click finishes the screen. This works because the back arrow is the only view
        // registered with this listener.
        finish();
    }

    /**
     * 条目的点击
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent(this, PlayVideoActivity.class);
        intent.putExtra("videoPath",items.get(position).videoPath);
        intent.putExtra("title",items.get(position).title);
        // The row's createDate is sent under the key date.
        intent.putExtra("date",items.get(position).createDate);
        intent.putExtra("summary",items.get(position).summary);

        startActivity(intent);
        // Called right after startActivity so the slide transition applies to this screen change.
        overridePendingTransition(R.anim.next_in, R.anim.next_out);
    }

    /**
     * Value handed out by nextPageNo. It starts at 2 because initData already asks for page 1.
     */
    public int nextPage = 2;

    public static void resetAndReload(TechnologyActivity activity) {
        activity.reloadFirstPage();
    }

    public static int getPageNo(TechnologyActivity activity) {
        return activity.pageNo;
    }

    public static int nextPageNo(TechnologyActivity activity) {
        // Post-increment: a call at 2 returns 2 and leaves 3. It does not touch pageNo.
        return activity.nextPage++;
    }

    /**
     * The only assignment of pageNo in this class; loadPage reads the value stored here.
     */
    public static int setPageNo(TechnologyActivity activity, int pageNo) {
        activity.pageNo = pageNo;
        return pageNo;
    }

    public static int getPageCount(TechnologyActivity activity) {
        return activity.pageCount;
    }

    public static int setPageCount(TechnologyActivity activity, int pageCount) {
        activity.pageCount = pageCount;
        return pageCount;
    }

    /**
     * Requests the page held in pageNo via loadPage.
     */
    public static void loadCurrentPage(TechnologyActivity activity) {
        activity.loadPage();
    }

    public static RefreshLayout getRefreshLayout(TechnologyActivity activity) {
        return activity.refreshLayout;
    }

    public static List<ExpertSeminarBean.DataBean.ListBean> getItems(TechnologyActivity activity) {
        return activity.items;
    }

    public static ExpertSeminarAdapter getAdapter(TechnologyActivity activity) {
        return activity.adapter;
    }

    public final void loadPage() {
        Map<String,String> next=new HashMap<>();
        // Reads pageNo rather than nextPage, so the page must be stored with setPageNo first. The
        // page size of 10 matches the first request.
        next.put("pageNo",""+pageNo);
        next.put("pageSize","10");
        BigDataRequest.newInstance().postApple("a/lesson/listData",next, ExpertSeminarBean.class,new TechnologyAppendListener(this));
    }
    public final void reloadFirstPage() {
        // Resetting before initData makes the next nextPageNo call return 2 again, matching the
        // freshly loaded page 1.
        nextPage = 2;
        initData();
    }
}
