package activity.base;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

/**
 * 描述:activity基类
 */
public abstract class BaseActivity extends FragmentActivity {

    /**
     * The order is fixed: layout first, then views, then listeners that use those views, then data.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // super.onCreate runs first so the framework restores its saved state before the subclass
        // inflates and wires its own views.
        super.onCreate(savedInstanceState);
        // The layout must be set before initView, because the views that initView looks up only
        // exist once it is inflated.
        setContentView(getLayoutResId());
        initView();
        initListener();
        initData();
    }

    /**
     * 布局资源id
     */
    public abstract int getLayoutResId();

    /**
     * 初始化View
     */
    public abstract void initView();

    /**
     * 初始化监听事件
     */
    public abstract void initListener();

    /**
     * 初始化数据
     */
    public abstract void initData();
}
