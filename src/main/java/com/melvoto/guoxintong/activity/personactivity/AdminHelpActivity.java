/*
 * Shows a paged, filterable list of help questions and lets an admin edit or delete an entry.
 * initData posts page 1 of a/helpdocument/listData with the current answer-state, keyword and type
 * filters. loadHelpList posts the same filters for pageNo through a lighter request helper and a
 * separate callback. Listener and callback classes in another package read and update this
 * activity through the static accessors at the bottom, so the page counters, filters and helpItems
 * are state shared with them. initView must run before initListener, which attaches the handlers
 * and builds the adapter over helpItems.
 */
package com.melvoto.guoxintong.activity.personactivity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import activity.base.BaseActivity;

import app.activity.listener.AdminHelpAnswerSelectListener;
import app.activity.listener.AdminHelpDeleteCallback;
import app.activity.listener.AdminHelpKeywordWatcher;
import app.activity.listener.AdminHelpListCallback;
import app.activity.listener.AdminHelpLoadMoreListener;
import app.activity.listener.AdminHelpMoreCallback;
import app.activity.listener.AdminHelpOptionListener;
import app.activity.listener.AdminHelpRefreshListener;
import app.activity.listener.AdminHelpTypeSelectListener;
import app.activity.listener.AdminJobTypeCallback;
import app.adapter.HelpAdapter2;
import app.address.BigDataRequest;
import app.address.BigDataRequestLite;

import com.melvoto.baselibrary.pulltorefresh.MyRefreshHeader;
import com.melvoto.baselibrary.pulltorefresh.RefreshLayout;
import com.melvoto.baselibrary.utils.LoadingUtils;
import com.melvoto.baselibrary.utils.PopupUtils;
import com.melvoto.baselibrary.view.ListViewUtils;
import com.melvoto.guoxintong.R;
import com.melvoto.guoxintong.application.MyApplication;
import com.melvoto.guoxintong.bean.DeleteBean;
import com.melvoto.guoxintong.bean.HelpBean;
import com.melvoto.guoxintong.bean.JobTypeBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AdminHelpActivity extends BaseActivity implements View.OnClickListener, AdapterView.OnItemClickListener {

    /**
     * Rows shown in the list; the adapter is built over this same list object, and getHelpItems
     * hands that same object to callbacks.
     */
    public List<HelpBean.ListBean> helpItems = new ArrayList<>();
    public List<JobTypeBean.DataBean> questionTypes = new ArrayList<>();
    public List<String> typeNames = new ArrayList<>();
    /**
     * Next page number to request after the first page. It starts at 2 because initData always
     * asks for page 1, and reloadFromFirstPage puts it back to 2.
     */
    public int nextPage = 2;
    /**
     * Page sent by loadHelpList and the total page count; both are written only through setPageNo
     * and setPageCount by outside callbacks.
     */
    public int pageNo;
    public int pageCount;

    public ImageView backButton;
    public ImageView robotButton;
    public TextView titleView;
    public TextView questionView;
    public TextView answerView;
    public LinearLayout questionTypeLayout;
    public LinearLayout answerTypeLayout;
    public EditText searchEdit;
    public ImageView deleteButton;
    public ListViewUtils listView;
    public RefreshLayout refreshLayout;

    /**
     * Details of the row last tapped in onItemClick, read later by openDetailActivity and
     * requestDeleteHelpItem.
     */
    public String itemId;
    public String itemTypeValue;
    public String itemQuestion;
    public String itemAnswer;
    public HelpAdapter2 adapter;

    public String[] answerStatusOptions = {"已回答", "未回答"};
    public String[] itemActionOptions = {"修改", "删除"};

    /**
     * Filters start empty and are posted unchanged, so the first load sends empty state, question
     * and type.value parameters.
     */
    public String questionKeyword = "";
    public String questionTypeValue = "";
    public String answerState = "";

    @Override
    public void initData() {
        LoadingUtils.show(this, "数据加载中，请稍候……");
        Map<String, String> params = new HashMap<>();
        params.put("pageNo", "1");
        // Page size is fixed at 10, both here and in loadHelpList.
        params.put("pageSize", "10");
        params.put("state", answerState);
        params.put("question", questionKeyword);
        params.put("type.value", questionTypeValue);
        BigDataRequest.newInstance().postApple("a/helpdocument/listData", params, HelpBean.class, new AdminHelpListCallback(this));
    }

    @Override
    public void initListener() {
        backButton.setOnClickListener(this);
        robotButton.setOnClickListener(this);
        searchEdit.setOnClickListener(this);
        deleteButton.setOnClickListener(this);
        questionTypeLayout.setOnClickListener(this);
        answerTypeLayout.setOnClickListener(this);
        listView.setOnItemClickListener(this);

        // The adapter needs listView, which initView assigns, so initView has to have run before
        // this method.
        adapter = new HelpAdapter2(this, helpItems);
        listView.setAdapter(adapter);

        // Keyword edits, pull-to-refresh and load-more each have their own listener class, which
        // reaches back into this activity.
        searchEdit.addTextChangedListener(new AdminHelpKeywordWatcher(this));
        refreshLayout.setRefreshListener(new AdminHelpRefreshListener(this));
        listView.setOnLoadMoreListener(new AdminHelpLoadMoreListener(this));
    }

    @Override
    public void initView() {
        backButton = (ImageView) findViewById(R.id.iv_back);
        robotButton = (ImageView) findViewById(R.id.iv_robot);
        questionView = (TextView) findViewById(R.id.tv_question);
        answerView = (TextView) findViewById(R.id.tv_answer);
        questionTypeLayout = (LinearLayout) findViewById(R.id.ll_questionType);
        answerTypeLayout = (LinearLayout) findViewById(R.id.ll_answerType);
        titleView = (TextView) findViewById(R.id.tv_centertitle);
        searchEdit = (EditText) findViewById(R.id.et_search);
        deleteButton = (ImageView) findViewById(R.id.iv_delete);
        listView = (ListViewUtils) findViewById(R.id.lv_listview);
        refreshLayout = (RefreshLayout) findViewById(R.id.refreshLayout);
        refreshLayout.setRefreshHeader(new MyRefreshHeader(this));

        titleView.setText("常见问题");
        // The cursor stays hidden until the search box is tapped, at which point onClick turns it
        // on.
        searchEdit.setCursorVisible(false);
        searchEdit.setHint("请输入要查询的问题");
        robotButton.setVisibility(View.INVISIBLE);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_helps;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.et_search:
                searchEdit.setCursorVisible(true);
                break;
            case R.id.iv_back:
                finish();
                overridePendingTransition(R.anim.pre_in, R.anim.pre_out);
                break;
            // Clears both picker filters and their labels, then empties the search box; that
            // setText call also fires the keyword watcher added in initListener.
            case R.id.iv_delete:
                questionTypeValue = "";
                answerState = "";
                questionView.setText("");
                answerView.setText("");
                searchEdit.setText("");
                break;
            case R.id.iv_robot:
                openDetailActivity(CommonProblemActivity.class);
                break;
            case R.id.ll_answerType:
                showAnswerTypePicker();
                break;
            case R.id.ll_questionType:
                // The type picker is not shown directly here, because its options come from a
                // dictionary request that must run first.
                loadQuestionTypes();
                break;
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        itemId = helpItems.get(position).id;
        itemQuestion = helpItems.get(position).question;
        itemAnswer = helpItems.get(position).answer;
        itemTypeValue = helpItems.get(position).type.value;
        // Offers the two row actions in an untitled popup; AdminHelpOptionListener handles the
        // choice using the fields stored above.
        PopupUtils.getInstance().getData(this, "", itemActionOptions, new AdminHelpOptionListener(this));
    }

    @Override
    public void onRestart() {
        super.onRestart();
        // Reloads from page 1 on return only when the application's getAreaCode value equals 成功.
        // The literal is on the left, so a null value just skips the reload.
        if ("成功".equals(((MyApplication) getApplication()).getAreaCode())) {
            reloadFromFirstPage();
        }
    }

    public final void loadHelpList() {
        Map<String, String> params = new HashMap<>();
        params.put("pageNo", pageNo + "");
        params.put("pageSize", "10");
        params.put("state", answerState);
        params.put("question", questionKeyword);
        params.put("type.value", questionTypeValue);
        // Uses BigDataRequestLite and AdminHelpMoreCallback instead of initData's helper and
        // callback, and shows no loading dialog before posting.
        BigDataRequestLite.newInstance().postApple("a/helpdocument/listData", params, HelpBean.class, new AdminHelpMoreCallback(this));
    }

    public final void loadQuestionTypes() {
        LoadingUtils.show(this, "数据加载中，请稍候……");
        Map<String, String> params = new HashMap<>();
        // Asks for the dictionary entries of kind questions_type, parsed as JobTypeBean and
        // handled by AdminJobTypeCallback.
        params.put("type", "questions_type");
        BigDataRequest.newInstance().postApple("a/gxtapp/dictType", params, JobTypeBean.class, new AdminJobTypeCallback(this));
    }

    public final void reloadFromFirstPage() {
        // Resets the page counter before requesting page 1, so later load-more calls continue from
        // page 2.
        nextPage = 2;
        initData();
    }

    public final void requestDeleteHelpItem() {
        Map<String, String> params = new HashMap<>();
        // itemId comes from the last row tapped in onItemClick.
        params.put("id", itemId);
        LoadingUtils.show(this, "数据加载中，请稍候……");
        BigDataRequest.newInstance().postApple("a/helpdocument/delete", params, DeleteBean.class, new AdminHelpDeleteCallback(this));
    }

    public final void showAnswerTypePicker() {
        // AdminHelpAnswerSelectListener applies the chosen status; it can reach answerView and
        // answerState through the static accessors.
        PopupUtils.getInstance().getData(this, "回答类型", answerStatusOptions, new AdminHelpAnswerSelectListener(this));
    }

    public final void showQuestionTypePicker(String[] options) {
        PopupUtils.getInstance().getData(this, "问题类型", options, new AdminHelpTypeSelectListener(this));
    }

    public final void openDetailActivity(Class<? extends Activity> target) {
        Intent intent = new Intent(this, target);
        // Passes the stored row fields under the extra keys itemId, questionvalue, answervalue and
        // value; a target that reads them must use these exact strings.
        intent.putExtra("itemId", itemId);
        intent.putExtra("questionvalue", itemQuestion);
        intent.putExtra("answervalue", itemAnswer);
        intent.putExtra("value", itemTypeValue);
        startActivity(intent);
        overridePendingTransition(R.anim.next_in, R.anim.next_out);
    }

    // 供外部监听器访问的方法
    public static TextView getAnswerView(AdminHelpActivity activity) {
        return activity.answerView;
    }

    public static void setAnswerState(AdminHelpActivity activity, String answerState) {
        activity.answerState = answerState;
    }

    public static void setQuestionKeyword(AdminHelpActivity activity, String questionKeyword) {
        activity.questionKeyword = questionKeyword;
    }

    public static EditText getSearchEdit(AdminHelpActivity activity) {
        return activity.searchEdit;
    }

    public static RefreshLayout getRefreshLayout(AdminHelpActivity activity) {
        return activity.refreshLayout;
    }

    public static List<HelpBean.ListBean> getHelpItems(AdminHelpActivity activity) {
        return activity.helpItems;
    }

    public static void setPageCount(AdminHelpActivity activity, int pageCount) {
        activity.pageCount = pageCount;
    }

    public static HelpAdapter2 getAdapter(AdminHelpActivity activity) {
        return activity.adapter;
    }

    public static void setPageNo(AdminHelpActivity activity, int pageNo) {
        activity.pageNo = pageNo;
    }

    public static int getPageNo(AdminHelpActivity activity) {
        return activity.pageNo;
    }

    public static int getPageCount(AdminHelpActivity activity) {
        return activity.pageCount;
    }

    public static TextView getQuestionView(AdminHelpActivity activity) {
        return activity.questionView;
    }

    public static void setQuestionTypeValue(AdminHelpActivity activity, String questionTypeValue) {
        activity.questionTypeValue = questionTypeValue;
    }

    public static List<String> getTypeNames(AdminHelpActivity activity) {
        return activity.typeNames;
    }

    public static List<JobTypeBean.DataBean> getQuestionTypes(AdminHelpActivity activity) {
        return activity.questionTypes;
    }

    /**
     * Returns the current page and then increments it. With nextPage at 2, the caller gets 2 and
     * the field becomes 3, so consecutive load-more calls get 2, 3 and 4.
     */
    public static int takeNextPage(AdminHelpActivity activity) {
        return activity.nextPage++;
    }
}
