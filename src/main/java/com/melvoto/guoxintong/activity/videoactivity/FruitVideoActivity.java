/*
 * Shows a paged list of orchard videos with pull-to-refresh and load-more. initData shows a
 * loading dialog and posts page 1 with page size 10. The refresh and load-more listeners call back
 * through refreshList and loadMore and use the static page accessors. loadPage asks for pageNo,
 * while pageIndex tracks the next page and is reset to 2 on each reload. Tapping an item opens
 * VideoDetailsActivity with that video's id, URL and title.
 */
package com.melvoto.guoxintong.activity.videoactivity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import activity.base.BaseActivity;
import app.video.listener.FruitVideoListResponseListener;
import app.video.listener.FruitVideoLoadMoreListener;
import app.video.listener.FruitVideoMoreResponseListener;
import app.video.listener.FruitVideoRefreshListener;
import app.adapter.VideoAdapter;
import app.address.BigDataRequest;
import app.address.DrawerMenu;

import com.melvoto.baselibrary.pulltorefresh.MyRefreshHeader;
import com.melvoto.baselibrary.pulltorefresh.RefreshLayout;
import com.melvoto.baselibrary.utils.LoadingUtils;
import com.melvoto.baselibrary.view.ListViewUtils;
import com.melvoto.guoxintong.R;
import com.melvoto.guoxintong.application.MyApplication;
import com.melvoto.guoxintong.bean.VideoListBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 果园视频
 */

public class FruitVideoActivity extends BaseActivity implements View.OnClickListener,AdapterView.OnItemClickListener {


    public ImageView backButton;

    public TextView titleText;
    public ListViewUtils listView;


    public RefreshLayout refreshLayout;

    public int pageNo;//当前页码
    public int totalPages;//总页数
    /**
     * nextPageIndex returns the value and then increments it, giving 2 and then 3 after a reload.
     * restartLoading sets it back to 2.
     */
    public int pageIndex = 2;//下一页的页码

    public List<VideoListBean.ListBean> videos = new ArrayList<>();
    public VideoAdapter adapter;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_fruitvideo;
    }

    @Override
    public void initView() {
        backButton = findViewById(R.id.iv_back);
        titleText = findViewById(R.id.tv_centertitle);
        listView = findViewById(R.id.lv_listview);
        refreshLayout = findViewById(R.id.refreshLayout);

        refreshLayout.setRefreshHeader(new MyRefreshHeader(this));

        // The back button shows the menu icon instead. onClick opens the drawer, and it is
        // registered only on this button.
        backButton.setImageResource(R.mipmap.icon_menu);
        titleText.setText("好果园");
    }

    @Override
    public void initData() {
        LoadingUtils.show(this, "数据加载中，请稍候……");

        Map<String, String> params = new HashMap<>();
        params.put("pageNo","1");
        params.put("pageSize","10");
        BigDataRequest.newInstance().postApple("a/orchardVideo/videoListData", params, VideoListBean.class, new FruitVideoListResponseListener(this));
    }

    @Override
    public void initListener() {

        backButton.setOnClickListener(this);
        listView.setOnItemClickListener(this);

        //视频适配
        adapter = new VideoAdapter(this,videos);
        listView.setAdapter(adapter);

        //设置刷新监听器
        refreshLayout.setRefreshListener(new FruitVideoRefreshListener(this));

        //设置加载更多监听器
        listView.setOnLoadMoreListener(new FruitVideoLoadMoreListener(this));
    }

    @Override
    public void onClick(View view) {
        DrawerMenu.show(this);
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        // The position indexes videos directly, because the adapter is built over that same list.
        String itemId = videos.get(i).id;
        String fileUrl = videos.get(i).fileUrl;
        String title = videos.get(i).title;
        //打开详情页
        Intent intent = new Intent(this,VideoDetailsActivity.class);
        intent.putExtra("itemId",itemId);
        intent.putExtra("videoPath",fileUrl);
        intent.putExtra("title",title);
        startActivity(intent);
    }

    //页面重启
    @Override
    public void onRestart() {
        super.onRestart();

        String areaCode = ((MyApplication)getApplication()).getAreaCode();
        // Reloads only when the application's area code equals "成功". Calling equals on the literal
        // means a null area code simply skips the reload.
        if ("成功".equals(areaCode)){
            //重新加载
            restartLoading();
        }
    }

    /**
     * 重新加载
     */
    public final void restartLoading(){
        // The counter is reset before initData asks for page 1, so the next load-more continues
        // from page 2.
        pageIndex = 2;
        initData();
    }

    /**************************加载更多**************************/
    //加载下一页
    public final void loadPage(){

        Map<String, String> params = new HashMap<>();
        // Sends the current pageNo, which the load-more listener is expected to set through
        // setPageNo before calling loadMore.
        params.put("pageNo",pageNo+"");
        params.put("pageSize","10");
        BigDataRequest.newInstance().postApple("a/orchardVideo/videoListData", params, VideoListBean.class, new FruitVideoMoreResponseListener(this));
    }

    public static int getPageNo(FruitVideoActivity activity) {
        return activity.pageNo;
    }

    public static int setPageNo(FruitVideoActivity activity,int pageNo){
        activity.pageNo = pageNo;
        return pageNo;
    }

    public static int getTotalPages(FruitVideoActivity activity) {
        return activity.totalPages;
    }

    public static int setTotalPages(FruitVideoActivity activity,int totalPages){
        activity.totalPages = totalPages;
        return totalPages;
    }

    public static int nextPageIndex(FruitVideoActivity activity) {
        return activity.pageIndex++;
    }

    public static List<VideoListBean.ListBean> getVideos(FruitVideoActivity activity) {
        return activity.videos;
    }

    public static VideoAdapter getAdapter(FruitVideoActivity activity) {
        return activity.adapter;
    }

    public static RefreshLayout getRefreshLayout(FruitVideoActivity activity) {
        return activity.refreshLayout;
    }

    public static void loadMore(FruitVideoActivity activity){
        activity.loadPage();
    }

    public static void refreshList(FruitVideoActivity activity){
        activity.restartLoading();
    }
}
