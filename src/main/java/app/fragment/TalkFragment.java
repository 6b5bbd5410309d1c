/*
 * Hosts the chat screen: three list pages in a ViewPager with tabs, and a "more" button that opens
 * an add popup while dimming the window. Dimming works through shared state. startAlphaAnimation
 * animates from 0.7 to 1.0, AnimProgressListener maps each step to backgroundAlpha according to
 * fadingOut and applies it with setWindowAlpha, and AnimEndListener flips fadingOut when a run
 * ends. Opening the popup starts one run, and dismissing it through PopupDismissListener starts
 * another, so each pair dims and then restores the window.
 */
package app.fragment;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import app.chatlist.FriendsFragment;
import app.chatlist.GroupsFragment;
import app.chatlist.MessagesFragment;

import com.melvoto.baselibrary.utils.AnimUtils;
import com.melvoto.guoxintong.R;
import com.melvoto.guoxintong.activity.talkactivity.AddFriendActivity;
import com.melvoto.guoxintong.activity.talkactivity.AddGroupActivity;
import com.melvoto.guoxintong.activity.talkactivity.CreatGroupActivity;
import com.melvoto.guoxintong.view.MyTabLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * *
 *  聊天功能
 */
public class TalkFragment extends BaseFragment implements View.OnClickListener {//实现视图点击监听

    private MyTabLayout tabLayout;
    private ImageView iv_more;
    /**
     * Order must match fragments, since the tabs and getPageTitle both index this array.
     */
    private String[] titles = {"聊天列表", "通讯录", "群列表"};
    private List<BaseFragment> fragments = new ArrayList<>();
    private ViewPager viewPager;
    /**
     * Created once in initView. showAddPopup replaces its content view on each call.
     */
    private PopupWindow popupWindow;
    /**
     * Rebound from the newly inflated popup content on each showAddPopup call.
     */
    private LinearLayout ll_friend;
    private LinearLayout ll_creatgroup;
    private LinearLayout ll_addgroup;
    /* 背景渐变动画 用到该类*/
    private AnimUtils animator;

    @Override
    public void initData() {
        // Tabs are added to MyTabLayout here, before the pager adapter is attached below.
        for (int i = 0; i < titles.length; i++) {
            tabLayout.addTab(titles[i]);
        }
        //添加条目
        TalkAdapter adapter = new TalkAdapter(getChildFragmentManager());
        viewPager.setAdapter(adapter);
        // Forwards page swipes to the inner TabLayout, so the selected tab follows the pager.
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout.getTabLayout()));
        tabLayout.setupWithViewPager(viewPager);
    }

    @Override
    public void initListener() {
        iv_more.setOnClickListener(this);
        fragments.clear();
        fragments.add(new MessagesFragment());
        fragments.add(new FriendsFragment());
        fragments.add(new GroupsFragment());
    }

    @Override
    public View initView() {
        View view = View.inflate(context, R.layout.fragment_talk, null);
        tabLayout = view.findViewById(R.id.indicator);
        iv_more = view.findViewById(R.id.iv_more);
        viewPager = view.findViewById(R.id.vp_pager);
        // A limit of 3 keeps all three chat pages alive whichever page is shown.
        viewPager.setOffscreenPageLimit(3);
        popupWindow = new PopupWindow(context);
        animator = new AnimUtils();
        return view;
    }


    /*viewpager 条目适配器*/
    private class TalkAdapter extends FragmentPagerAdapter {

        TalkAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles[position];
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_more:
                //点击添加
                showAddPopup();
                // Starts the dimming run. The reverse run starts when the popup is dismissed.
                startAlphaAnimation();
                break;
            case R.id.ll_friend:
                //好友
                popupWindow.dismiss();
                startActivityWithTransition(AddFriendActivity.class);
                break;
            case R.id.ll_creatgroup:
                //创建群
                popupWindow.dismiss();
                startActivityWithTransition(CreatGroupActivity.class);
                break;
            case R.id.ll_addgroup:
                //加入群
                popupWindow.dismiss();
                startActivityWithTransition(AddGroupActivity.class);
                break;
        }
    }

    private void startActivityWithTransition(Class<? extends Activity> aClass) {
        startActivity(new Intent(context, aClass));
        activity.overridePendingTransition(R.anim.next_in, R.anim.next_out);
    }

    private void showAddPopup() {
        // Inflates a fresh content view each time, which is why the row fields are looked up again
        // below.
        popupWindow.setContentView(LayoutInflater.from(context).inflate(R.layout.pop_add, null));
        popupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // A non-null background lets a touch outside the popup dismiss it together with
        // setOutsideTouchable, and transparent keeps it invisible.
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setAnimationStyle(R.style.pop_add);
        popupWindow.setFocusable(true);
        popupWindow.setTouchable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.showAsDropDown(iv_more, -290, 10);
        //点击关闭事件
        popupWindow.setOnDismissListener(new PopupDismissListener(this));
        ll_friend = popupWindow.getContentView().findViewById(R.id.ll_friend);
        ll_creatgroup = popupWindow.getContentView().findViewById(R.id.ll_creatgroup);
        ll_addgroup = popupWindow.getContentView().findViewById(R.id.ll_addgroup);
        ll_friend.setOnClickListener(this);
        ll_creatgroup.setOnClickListener(this);
        ll_addgroup.setOnClickListener(this);
    }

    /*
     * 背景渐变动画
     */
    private float backgroundAlpha = 1f;
    //记录动画状态，动画是渐变还是开启
    private boolean fadingOut = false;

    /**
     * Runs 0.7 to 1.0 over 500 ms. Traced with fadingOut false: progress 0.7 gives alpha 1.0, and
     * progress 1.0 gives 0.7. The end listener then sets fadingOut to true, so the next run gives
     * alpha equal to progress, from 0.7 back to 1.0. Each call attaches a new update listener and
     * a new end listener.
     */
    void startAlphaAnimation() {
        animator.setValueAnimator(0.7f, 1.0f, 500);
        animator.addUpdateListener(new AnimProgressListener(this));
        animator.addEndListner(new AnimEndListener(this));
        animator.startAnimator();
    }

    //更改当前的透明度
    void setBackgroundAlpha(float bgAlpha) {
        backgroundAlpha = bgAlpha;
    }

    //更改动画方向
    void setFadingOut(boolean fadingOut) {
        this.fadingOut = fadingOut;
    }

    //获取动画方向
    boolean isFadingOut() {
        return fadingOut;
    }

    //提供给外界获取当前透明度的属性
    float getBackgroundAlpha() {
        return backgroundAlpha;
    }

    //设置当前透明值
    void setWindowAlpha(float alpha) {
        // Needs the fragment attached, because getActivity is used without a null check. Changes
        // the alpha of the whole activity window and turns on dimming behind it.
        WindowManager.LayoutParams params = getActivity().getWindow().getAttributes();
        params.alpha = alpha;
        getActivity().getWindow().setAttributes(params);
        getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
    }
}
