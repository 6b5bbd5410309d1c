/*
 * Base for the app's fragments. onCreateView stores the host as context and activity, then calls
 * initView, initListener and initData in that order. Subclasses can therefore use their bound
 * views when wiring listeners and loading data.
 */
package app.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import activity.base.BaseActivity;

/**
 * 描述:fragment基类
 */
public abstract class BaseFragment extends Fragment {

    public Context context;
    public BaseActivity activity;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        context = getActivity();
        // The host activity must be a BaseActivity, or this cast throws ClassCastException.
        activity = (BaseActivity) context;
        View view = initView();
        initListener();
        initData();
        return view;
    }

    /**
     * 初始化数据
     */
    public abstract void initData();

    /**
     * 初始化监听事件
     */
    public abstract void initListener();

    /**
     * 初始化View
     */
    public abstract View initView();

}
