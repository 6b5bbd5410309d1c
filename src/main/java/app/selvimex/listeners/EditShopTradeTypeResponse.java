/*
 * Handles the trade type reply for the shop edit screen. On a true status it replaces the main
 * fruit list with the reply data. It then records as the Jye and Jyl keys the ids of the entries
 * whose value contains the matching label substring.
 */
package app.selvimex.listeners;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.guoxintong.activity.fruitshopactivity.EditShopActivity;
import com.melvoto.guoxintong.bean.JobTypeBean;

public class EditShopTradeTypeResponse extends OkGoListener {
    public final EditShopActivity activity;

    public EditShopTradeTypeResponse(EditShopActivity activity){
        this.activity=activity;
    }

    @Override
    public void onResponse(Object s) {
        JobTypeBean jbb=(JobTypeBean)s;
        if(jbb.status){
            EditShopActivity.getMainFruitList(activity).clear();
            EditShopActivity.getMainFruitList(activity).addAll(jbb.data);
            for(JobTypeBean.DataBean mfb:EditShopActivity.getMainFruitList(activity)){
                // The else-if means one entry sets at most one key, and if several entries match
                // the same label, the last one wins.
                if(mfb.value.contains("交易额")){
                    EditShopActivity.setJyeKey(activity,mfb.id);
                }else if(mfb.value.contains("交易量")){
                    EditShopActivity.setJylKey(activity,mfb.id);
                }
            }
        }
    }
}
