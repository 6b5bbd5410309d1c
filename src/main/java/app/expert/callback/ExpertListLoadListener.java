/*
 * Shows the expert grid filled with the loaded experts, or hides the grid when the response count
 * is zero.
 */
package app.expert.callback;

import android.view.View;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.guoxintong.activity.expertlistactivity.ExpertListActivity;
import com.melvoto.guoxintong.bean.ExpertListBean;

/**
 * 专家列表数据加载监听器
 * 功能：处理专家列表数据加载成功的回调和UI更新
 */
public class ExpertListLoadListener extends OkGoListener {
    public final ExpertListActivity activity;
    
    public ExpertListLoadListener(ExpertListActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onResponse(Object o) {
        ExpertListBean data = (ExpertListBean) o;
        // Only count decides emptiness; on zero the backing list and adapter are left as they were
        // and the grid is just hidden.
        if (data.count == 0){
            // 数据为空，隐藏GridView
            ExpertListActivity.getGridView(activity).setVisibility(View.GONE);
        }else{
            // 有数据，显示GridView并更新适配器
            ExpertListActivity.getGridView(activity).setVisibility(View.VISIBLE);
            // Clearing before addAll replaces the contents instead of appending, so a second load
            // of 10 items leaves 10, not 20, and the adapter is notified afterwards so the grid
            // redraws from the new list.
            ExpertListActivity.getExpertList(activity).clear();
            ExpertListActivity.getExpertList(activity).addAll(data.list);
            ExpertListActivity.getAdapter(activity).notifyDataSetChanged();
        }
    }
}
