/*
 * Handles a delete response for EmploymentFragment, calling resetAndLoad on it when the returned
 * DeleteBean status is true; a false status leaves the list unchanged.
 */
package app.employment.ui;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.guoxintong.bean.DeleteBean;

public class ListDeleteResultListener extends OkGoListener {
        public final EmploymentFragment owner;
        public ListDeleteResultListener(EmploymentFragment fragment) { this.owner = fragment; }
        @Override
        public void onResponse(Object result) {
            DeleteBean deleteBean=(DeleteBean) result;
            if (deleteBean.status==true){
               EmploymentFragment.resetAndLoad(owner);
            }

        }

    }
