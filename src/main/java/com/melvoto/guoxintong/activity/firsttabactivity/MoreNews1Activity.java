/*
 * Shows a pull-to-refresh list of photo news and opens a detail screen for a tapped item. initData
 * posts one request for page 1 with 20 items, and MoreNews1ListListener handles the reply.
 * Pull-to-refresh and load-more go to MoreNews1RefreshListener and MoreNews1LoadMoreListener. This
 * class keeps no page counter, so any paging past page 1 depends on those listeners. The static
 * wrappers give them access to the list, the adapter, the refresh layout and showGuestLoginDialog.
 */
package com.melvoto.guoxintong.activity.firsttabactivity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import activity.base.BaseActivity;
import app.listeners.LoginClickListener;
import app.listeners.MoreNews1ListListener;
import app.listeners.MoreNews1LoadMoreListener;
import app.listeners.MoreNews1RefreshListener;
import app.adapter.NewsAdapter;
import app.address.BigDataRequest;

import com.melvoto.baselibrary.pulltorefresh.MyRefreshHeader;
import com.melvoto.baselibrary.pulltorefresh.RefreshLayout;
import com.melvoto.baselibrary.utils.DialogUtils;
import com.melvoto.baselibrary.utils.LoadingUtils;
import com.melvoto.baselibrary.view.ListViewUtils;
import com.melvoto.guoxintong.R;
import com.melvoto.guoxintong.bean.MoreNewsBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MoreNews1Activity extends BaseActivity implements View.OnClickListener,
        AdapterView.OnItemClickListener {

    public TextView titleText;
    public ImageView backButton;

    public ListViewUtils listView;
    public NewsAdapter adapter;
    public RefreshLayout refreshLayout;
    /**
     * The adapter is built over this same instance, and onItemClick indexes into it by row
     * position.
     */
    public List<MoreNewsBean.DataBean.ListBean> dataList = new ArrayList<>();

    public static void accessShowGuestLoginDialog(MoreNews1Activity activity) {
        activity.showGuestLoginDialog();
    }

    public static RefreshLayout getRefreshLayout(MoreNews1Activity activity) {
        return activity.refreshLayout;
    }

    public static List<MoreNewsBean.DataBean.ListBean> getDataList(MoreNews1Activity activity) {
        return activity.dataList;
    }

    public static NewsAdapter getAdapter(MoreNews1Activity activity) {
        return activity.adapter;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_morenews;
    }

    @Override
    public void initView() {
        backButton = (ImageView) findViewById(R.id.iv_back);
        titleText = (TextView) findViewById(R.id.tv_centertitle);
        listView = (ListViewUtils) findViewById(R.id.lv_listview);
        refreshLayout = (RefreshLayout) findViewById(R.id.refreshLayout);
        // Sets the pull-to-refresh header before any listener is attached in initListener.
        refreshLayout.setRefreshHeader(new MyRefreshHeader(this));
        titleText.setText("新闻资讯");
    }

    @Override
    public void initData() {
        // Shows a blocking loading message until the reply is handled.
        LoadingUtils.show(MoreNews1Activity.this, "数据加载中，请稍候……");
        Map<String, String> params = new HashMap<>();
        params.put("pageNo", "1");
        // This screen asks for 20 items under the "f/" path, while MoreNewsActivity asks for 10
        // under the "a/" path.
        params.put("pageSize", "20");
        params.put("type", "mainPhotoNews");
        BigDataRequest.newInstance().postApple("f/gxtapp/mainIndex/listData", params,
                MoreNewsBean.class, new MoreNews1ListListener(this));
    }

    @Override
    public void initListener() {
        // This relies on the views assigned in initView, so initView must run first.
        backButton.setOnClickListener(this);
        listView.setOnItemClickListener(this);

        // The adapter shares dataList by reference, so changes made through getDataList appear
        // once the adapter is refreshed.
        adapter = new NewsAdapter(MoreNews1Activity.this, dataList);
        listView.setAdapter(adapter);

        refreshLayout.setRefreshListener(new MoreNews1RefreshListener(this));
        listView.setOnLoadMoreListener(new MoreNews1LoadMoreListener(this));
    }

    @Override
    public void onClick(View view) {
        // Closes the screen without the custom back transition used on the sibling screens.
        finish();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // position indexes dataList directly, so the list order must match the adapter's rows.
        // "photo" is included along with the fields sent by EmergencyActivity.
        Intent intent = new Intent(MoreNews1Activity.this, DetailsActivity.class);
        intent.putExtra("title", dataList.get(position).title);
        intent.putExtra("createDate", dataList.get(position).createDate);
        intent.putExtra("content", dataList.get(position).content);
        intent.putExtra("id", dataList.get(position).id);
        intent.putExtra("type", dataList.get(position).type);
        intent.putExtra("name", dataList.get(position).createBy.name);
        intent.putExtra("photo", dataList.get(position).photo);
        intent.putExtra("centerTitle", "新闻详情");
        startActivity(intent);
        //跳转展示动画
        overridePendingTransition(R.anim.next_in, R.anim.next_out);
    }

    public final void showGuestLoginDialog() {
        // Shows a two-text message dialog, and LoginClickListener, built with this activity,
        // handles the button press.
        DialogUtils.getInstance().getMessage(this,"温馨提示", "您是游客身份，请先注册登录后浏览!",new LoginClickListener(this) );
    }
}
