/*
 * Receives the delete response for AuxiliaryProductFragment and reloads that fragment's list from
 * page one only when the returned DeleteBean status is true; otherwise nothing happens.
 */
package app.employment.ui;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.guoxintong.bean.DeleteBean;

public class DeleteResultListener extends OkGoListener {
            public final AuxiliaryProductFragment owner;
            public DeleteResultListener(AuxiliaryProductFragment owner){this.owner=owner;}
            @Override
            public void onResponse(Object result) {
                DeleteBean fertilizerBean=(DeleteBean) result;
                if (fertilizerBean.status==true){
                    AuxiliaryProductFragment.invokeReloadAll(owner);
                }
            }
        }
