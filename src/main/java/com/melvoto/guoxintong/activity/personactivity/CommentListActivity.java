/*
 * Lists the approved comments of one forum item and lets the user open a comment's detail or add a
 * comment. initView takes the item id, author id and text from the Intent, and initData posts the
 * list request to a listener that is handed this activity. The static accessors expose the list,
 * the adapter and the two navigation methods to such listener classes. Tapping a row copies that
 * row's text, picture and video into fields and opens a two-choice popup; the chosen action later
 * reads those fields in startActivityWithItem, so they hold the last tapped row.
 */
package com.melvoto.guoxintong.activity.personactivity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import app.activity.listener.CommentItemPopListener;
import app.activity.listener.CommentListLoadListener;
import app.adapter.CommentListAdapter;
import app.address.BigDataRequestLite;

import com.melvoto.baselibrary.utils.PopupUtils;
import com.melvoto.baselibrary.view.MyListView;
import com.melvoto.guoxintong.R;
import com.melvoto.guoxintong.application.MyApplication;
import com.melvoto.guoxintong.bean.CommentListBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import activity.base.BaseActivity;

public class CommentListActivity extends BaseActivity implements View.OnClickListener, AdapterView.OnItemClickListener {

    public TextView mTitle;
    public ImageView iv_back;
    public TextView tv_right;
    public TextView tv_content;
    public MyListView mListView;
    /**
     * Rows of the current item; onItemClick uses the tapped position as an index into this list.
     */
    public List<CommentListBean.ListBean> datas = new ArrayList<>();
    public CommentListAdapter adapter;
    public String itemId;
    public String createByid;
    /**
     * The two labels offered in the popup that opens on a row tap.
     */
    public String[] tabmes = {"评论","详情"};
    /**
     * content starts as the Intent text and, like photo and videoUrl, is overwritten on each row
     * tap; startActivityWithItem sends all three on.
     */
    public String content;
    public String photo;
    public String videoUrl;

    //供回调类访问
    public static List<CommentListBean.ListBean> getDatas(CommentListActivity activity) {
        return activity.datas;
    }

    public static CommentListAdapter getAdapter(CommentListActivity activity) {
        return activity.adapter;
    }

    public static void openAddComment(CommentListActivity activity, String createByid) {
        activity.startAddComment(createByid);
    }

    public static void openWithItem(CommentListActivity activity, Class cls) {
        activity.startActivityWithItem(cls);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_comentlist;
    }

    @Override
    public void initView() {
        iv_back = (ImageView) findViewById(R.id.iv_back);
        mTitle = (TextView) findViewById(R.id.tv_centertitle);
        tv_right = (TextView) findViewById(R.id.tv_right);
        tv_content = (TextView) findViewById(R.id.tv_content);
        mListView = (MyListView) findViewById(R.id.lv_listview);

        mTitle.setText("评论列表");
        tv_right.setText("评论");

        Intent intent = getIntent();
        itemId = intent.getStringExtra("itemId");
        createByid = intent.getStringExtra("createByid");
        content = intent.getStringExtra("content");
        tv_content.setText(content);
    }

    @Override
    public void initData() {

        Map<String, String> params = new HashMap<>();
        // These two pairs ask for the comments of this item whose status equals the fixed approved
        // value.
        params.put("forum.id",itemId);
        params.put("status","审核通过");
        BigDataRequestLite.newInstance().postApple("a/forumRef/listData", params, CommentListBean.class, new CommentListLoadListener(this));

    }

    @Override
    public void initListener() {
        iv_back.setOnClickListener(this);
        tv_right.setOnClickListener(this);
        mListView.setOnItemClickListener(this);
        adapter = new CommentListAdapter(this, datas);
        mListView.setAdapter(adapter);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                overridePendingTransition(R.anim.pre_in, R.anim.pre_out);
                break;
            case R.id.tv_right:
                //跳到添加评论
                startActivityWithItem(AddComentActivity.class);
                break;

        }
    }

    /**
     * Opens AddComentActivity with this item's id and the given author id, whereas
     * startActivityWithItem sends the author id that came in the Intent.
     */
    public final void startAddComment(String createByid) {
        Intent intent = new Intent(this, AddComentActivity.class);
        intent.putExtra("id", itemId);
        intent.putExtra("createByid", createByid);
        startActivity(intent);
        overridePendingTransition(R.anim.next_in, R.anim.next_out);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

        // The tapped row's author id stays local and goes only to the popup listener; the
        // createByid field from the Intent is left unchanged.
        String createByid = datas.get(position).createBy.id;
        content = datas.get(position).content;
        photo = datas.get(position).photo;
        videoUrl = datas.get(position).vedio;

        //弹出评论、详情选项
        PopupUtils.getInstance()
                .getData(CommentListActivity.this, "", tabmes, new CommentItemPopListener(this,createByid));
    }


    @Override
    public void onRestart() {
        super.onRestart();
        //刷新数据
        MyApplication application = (MyApplication) getApplication();
        String areaCode = application.getAreaCode();
        // Reloads only when the application's area code equals a fixed marker string; otherwise
        // the list shown before the pause stays as it was.
        if("成功".equals(areaCode)){
            initData();
        }
    }

    /**
     * The "content", "picture" and "video" keys are the ones ComentDetailActivity reads, so that
     * screen can be opened through this method; the item id and author id are added as well.
     */
    public final void startActivityWithItem(Class<? extends Activity> cls) {

        Intent intent = new Intent(this, cls);
        intent.putExtra("content", content);
        intent.putExtra("picture", photo);
        intent.putExtra("video", videoUrl);
        intent.putExtra("id", itemId);
        intent.putExtra("createByid", createByid);
        startActivity(intent);
        overridePendingTransition(R.anim.next_in, R.anim.next_out);
    }

}
