/*
 * Manages the full supervision list in pages of ten, with adding, editing and deleting of entries.
 * initData loads page 1 through a SuperviseListListener, and loadPage requests the page in pageNo
 * through a SuperviseAppendListener. Refresh and load-more are handed to their Supervise
 * listeners, and reloadFirstPage resets the nextPage counter before page 1 is fetched again. A row
 * click copies the row into instance fields and opens a 修改/删除 menu handled by a
 * SuperviseItemSelectListener. startActivityFrom and deleteSelected are static entry points that
 * act on whichever row those fields last held.
 */
package com.melvoto.guoxintong.activity.yantaiactivity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import activity.base.BaseActivity;

import app.adapter.SuperviseAdapter;
import app.address.BigDataRequest;
import app.address.SessionRoleUtils;
import app.daldevo.SuperviseAppendListener;
import app.daldevo.SuperviseDeleteListener;
import app.daldevo.SuperviseItemSelectListener;
import app.daldevo.SuperviseListListener;
import app.daldevo.SuperviseLoadMoreListener;
import app.daldevo.SuperviseRefreshListener;

import com.melvoto.baselibrary.pulltorefresh.MyRefreshHeader;
import com.melvoto.baselibrary.pulltorefresh.RefreshLayout;
import com.melvoto.baselibrary.utils.LoadingUtils;
import com.melvoto.baselibrary.utils.PopupUtils;
import com.melvoto.baselibrary.view.ListViewUtils;
import com.melvoto.guoxintong.R;
import com.melvoto.guoxintong.application.MyApplication;
import com.melvoto.guoxintong.bean.DeleteBean;
import com.melvoto.guoxintong.bean.SuperviseBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

//督导管理页面
public class SuperviseActivity extends BaseActivity implements View.OnClickListener,
        AdapterView.OnItemClickListener {

    public ImageView iv_back;
    public TextView tv_centertitle;
    public ListViewUtils lv_listview;
    public RefreshLayout refreshLayout;
    public Button btn_add;
    /**
     * 当前页数
     */
    public int pageNo;
    /**
     * 总页数
     */
    public int pageCount;

    /**
     * Backing list for the adapter built in initListener; onItemClick reads the row at the clicked
     * position from it.
     */
    public List<SuperviseBean.ListBean> items = new ArrayList<SuperviseBean.ListBean>();
    /**
     * 督导列表适配器
     */
    public SuperviseAdapter adapter;
    /**
     * 条目点击菜单
     */
    public String[] option = {"修改", "删除"};
    /**
     * 工作任务
     */
    public  String task;
    /**
     * 牵头部门
     */
    public  String lead;
    /**
     * 配合部门
     */
    public  String cooperate;
    /**
     * 完成时限
     */
    public String deadline;
    /**
     * 完成进度
     */
    public  String pace;
    /**
     * 督导措施
     */
    public  String remarks;
    /**
     * 专家部门
     */
    public  String name;
    /**
     * 专家类型值
     */
    public String typeValue;
    /**
     * 问题清单
     */

    public String content;

    /**
     * 初始化布局
     */
    @Override
    public int getLayoutResId() {
        return R.layout.activity_storelist;
    }
    /**
     *初始化view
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
        //添加
        btn_add = findViewById(R.id.btn_add);
        //标题内容
        tv_centertitle.setText("督导管理");
        //添加
        btn_add.setText("添加");
        // The label is set before the role check, so a visible button already reads 添加.
        SessionRoleUtils.hideIfNotCaiji(btn_add);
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
        // No status parameter is sent, so this request is not narrowed to 待督导 the way the approval
        // list is. The page size matches loadPage, so appended pages continue in order.
        params.put("pageNo","1");
        params.put("pageSize","10");
        BigDataRequest.newInstance().postApple("a/highquality/listData2",params,
                SuperviseBean.class,new SuperviseListListener(this));
    }

    /**
     * 设置监听器
     */
    @Override
    public void initListener() {
        //返回点击
        iv_back.setOnClickListener(this);
        btn_add.setOnClickListener(this);
        //设置列表视图条目点击器
        lv_listview.setOnItemClickListener(this);
        //适配器
        adapter = new SuperviseAdapter(this,items);
        lv_listview.setAdapter(adapter);
        //刷新
        refreshLayout.setRefreshListener(new SuperviseRefreshListener(this));
        //底部加载
        lv_listview.setOnLoadMoreListener(new SuperviseLoadMoreListener(this));
    }
    /**
     * 点击事件
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.iv_back://返回
                finish();
                break;
            case R.id.btn_add://添加
                // Every field openActivity sends is blanked first, so the add screen gets empty
                // strings rather than the previous row's values.
                itemId="";
                typeValue="";
                name="";
                task="";
                lead="";
                cooperate="";
                deadline="";
                pace="";
                content="";
                remarks="";
                openActivity(AddSuperviseActivity.class);
                break;
        }
    }

    /**
     * 条目点击事件
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        itemId=items.get(position).id;
        typeValue=items.get(position).type.value;
        name=items.get(position).name;
        task=items.get(position).task;
        lead=items.get(position).lead;
        cooperate=items.get(position).cooperate;
        deadline=items.get(position).deadline;
        pace=items.get(position).pace;
        content=items.get(position).content;
        // The row's measures value is kept as remarks and sent under the remarks extra.
        remarks=items.get(position).measures;
        //弹出操作菜单
        PopupUtils popupUtils = PopupUtils.getInstance();
        // An empty string is passed as the popup title. The fields above are set first because
        // startActivityFrom and deleteSelected read them rather than a list position.
        popupUtils.getData(this, "", option, new SuperviseItemSelectListener(this));
    }

    public String itemId;
    /**
     * 页面跳转
     */
    public final void openActivity(Class<? extends Activity> activity){
        //意图
        Intent intent = new Intent(this,activity);
        // Ten extras go out under fixed keys, with the row id as itemId and the type value as
        // value. No suggestion extra is sent from this screen.
        intent.putExtra("itemId",itemId);
        intent.putExtra("value",typeValue);
        intent.putExtra("name",name);
        intent.putExtra("task",task);
        intent.putExtra("lead",lead);
        intent.putExtra("cooperate",cooperate);
        intent.putExtra("deadline",deadline);
        intent.putExtra("pace",pace);
        intent.putExtra("content",content);
        intent.putExtra("remarks",remarks);
        startActivity(intent);
    }
    /**
     * 页面重新显示到最前面调用
     */
    @Override
    public void onRestart() {
        super.onRestart();
        MyApplication application = (MyApplication) getApplication();
        String areaCode = application.getAreaCode();
        //状态为成功时重新加载
        if ("成功".equals(areaCode)){
            //重新加载第一页
            reloadFirstPage();
        }
    }
    /**
     * Value the next nextPageNo call returns. It starts at 2 because initData has already fetched
     * page 1.
     */
    public int nextPage = 2;

    public static void resetAndReload(SuperviseActivity activity) {
        activity.reloadFirstPage();
    }

    public static int getPageNo(SuperviseActivity activity) {
        return activity.pageNo;
    }

    public static int nextPageNo(SuperviseActivity activity) {
        // Returns the current value, then increments it: at 2 it returns 2 and leaves 3. pageNo is
        // left alone until setPageNo stores the number.
        return activity.nextPage++;
    }

    /**
     * The only assignment of pageNo in this class; loadPage reads the value stored here.
     */
    public static int setPageNo(SuperviseActivity activity, int pageNo) {
        activity.pageNo = pageNo;
        return pageNo;
    }

    public static int getPageCount(SuperviseActivity activity) {
        return activity.pageCount;
    }

    public static int setPageCount(SuperviseActivity activity, int pageCount) {
        activity.pageCount = pageCount;
        return pageCount;
    }

    /**
     * Requests whatever page pageNo holds, through loadPage.
     */
    public static void loadCurrentPage(SuperviseActivity activity) {
        activity.loadPage();
    }

    public static RefreshLayout getRefreshLayout(SuperviseActivity activity) {
        return activity.refreshLayout;
    }

    public static List<SuperviseBean.ListBean> getItems(SuperviseActivity activity) {
        return activity.items;
    }

    public static SuperviseAdapter getAdapter(SuperviseActivity activity) {
        return activity.adapter;
    }

    /**
     * 加载页面
     */
    public final void loadPage() {
        Map<String,String> next=new HashMap<>();
        // Built from pageNo, so the page number must be stored with setPageNo beforehand. If
        // pageNo was never set, it is still 0.
        next.put("pageNo",""+pageNo);
        next.put("pageSize","10");
        BigDataRequest.newInstance().postApple("a/highquality/listData2",next, SuperviseBean.class,new SuperviseAppendListener(this));
    }
    public final void reloadFirstPage() {
        // Restarting the counter at 2 makes the first nextPageNo after a reload hand out page 2
        // again.
        nextPage = 2;
        initData();
    }

    /**
     * Opens the given screen with the extras of the last clicked row, or with the blanked values
     * after the add button.
     */
    public static void startActivityFrom(SuperviseActivity activity, Class gauzeName) {
        activity.openActivity(gauzeName);
    }

    public static void deleteSelected(SuperviseActivity activity) {
        activity.deleteItem();
    }

    /**
     * Deletes the row whose id was stored by the last onItemClick. The loading dialog is shown
     * before the request, and the DeleteBean response goes to a SuperviseDeleteListener.
     */
    public final void deleteItem() {
        //参数
        Map<String,String> params = new HashMap<>();
        params.put("id",itemId);
        //加载提示
        LoadingUtils.show(this, "数据加载中，请稍候……");
        //删除
        BigDataRequest.newInstance().postApple("a/highquality/delete",params,
                DeleteBean.class,new SuperviseDeleteListener(this));
    }
}
