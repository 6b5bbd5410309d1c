/*
 * Applies a first-page GardenBean response to EmploymentFragment. It always ends the
 * pull-to-refresh animation and hides the list when the total count is zero. Otherwise it replaces
 * the list contents, stores the page count derived from the total and refreshes the adapter.
 */
package app.employment.ui;

import android.view.View;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.baselibrary.utils.PageCountUtils;
import com.melvoto.guoxintong.application.MyApplication;
import com.melvoto.guoxintong.bean.GardenBean;

public class ListLoadResultListener extends OkGoListener {
        public final EmploymentFragment owner;
        public ListLoadResultListener(EmploymentFragment fragment) { this.owner = fragment; }
        @Override
        public void onResponse(Object result) {
            EmploymentFragment.getRefreshLayout(owner).refreshComplete();
            GardenBean gardenBean = (GardenBean) result;
            // With zero results, the old items stay in the list, only hidden, and the stored page
            // count is left unchanged.
            if(gardenBean.count == 0){
                EmploymentFragment.getRefreshLayout(owner).setVisibility(View.GONE);
            } else{
                EmploymentFragment.getRefreshLayout(owner).setVisibility(View.VISIBLE);
                // Clearing before addAll keeps the adapter's shared list object while dropping the
                // rows of any earlier load.
                EmploymentFragment.getItems(owner).clear();
                int pageCount = PageCountUtils.getCount(gardenBean.count);
                EmploymentFragment.setPageCount(owner, pageCount);
                EmploymentFragment.getItems(owner).addAll(gardenBean.list);
                EmploymentFragment.getAdapter(owner).notifyDataSetChanged();
                ((MyApplication)owner.context.getApplicationContext()).setAreaCode(null);
            }
        }
    }
