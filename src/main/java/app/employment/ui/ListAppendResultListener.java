/*
 * Appends a further page of GardenBean results to EmploymentFragment's shared list and refreshes
 * its adapter; unlike the first-page load, it neither clears the list nor updates the page count.
 */
package app.employment.ui;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.guoxintong.bean.GardenBean;

public class ListAppendResultListener extends OkGoListener {
        public final EmploymentFragment owner;
        public ListAppendResultListener(EmploymentFragment fragment) { this.owner = fragment; }
        @Override
        public void onResponse(Object result) {
            GardenBean newGardenBean = (GardenBean) result;
            EmploymentFragment.getItems(owner).addAll(newGardenBean.list);
            EmploymentFragment.getAdapter(owner).notifyDataSetChanged();
        }
    }
