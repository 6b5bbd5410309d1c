/*
 * Fills the four period value inputs of the shop edit screen from a server reply. On a true status
 * the activity's company list is replaced with the reply data. Each entry is then matched by its
 * item label against the Jye or Jyl row label, and by its period against one of that row's two
 * captions. A match writes the entry's value into that caption's input; entries that match nothing
 * are skipped.
 */
package app.selvimex.listeners;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.guoxintong.activity.fruitshopactivity.EditShopActivity;
import com.melvoto.guoxintong.bean.EditCompanyBean;

public class EditShopPeriodValueResponse extends OkGoListener {
    public final EditShopActivity activity;

    public EditShopPeriodValueResponse(EditShopActivity activity){
        this.activity=activity;
    }

    @Override
    public void onResponse(Object s) {
        EditCompanyBean ecb=(EditCompanyBean)s;
        if(ecb.status){
            EditShopActivity.getEditCompanyList(activity).clear();
            EditShopActivity.getEditCompanyList(activity).addAll(ecb.data);
            for(EditCompanyBean.DataBean db:EditShopActivity.getEditCompanyList(activity)){
                // Captions end with a full-width colon, which is stripped before comparing, so
                // caption "A：" matches period "A". The else-if chain lets one entry fill at most
                // one input, and a later matching entry overwrites an earlier value.
                if(EditShopActivity.getJyeText(activity).getText().toString().equals(db.item.label)&&EditShopActivity.getJyeTrueText(activity).getText().toString().replace("：","").equals(db.period)){
                    EditShopActivity.getJyeTrueInput(activity).setText(db.value);
                }else if(EditShopActivity.getJyeText(activity).getText().toString().equals(db.item.label)&&EditShopActivity.getJyeFalseText(activity).getText().toString().replace("：","").equals(db.period)){
                    EditShopActivity.getJyeFalseInput(activity).setText(db.value);
                }else if(EditShopActivity.getJylText(activity).getText().toString().equals(db.item.label)&&EditShopActivity.getJylTrueText(activity).getText().toString().replace("：","").equals(db.period)){
                    EditShopActivity.getJylTrueInput(activity).setText(db.value);
                }else if(EditShopActivity.getJylText(activity).getText().toString().equals(db.item.label)&&EditShopActivity.getJylFalseText(activity).getText().toString().replace("：","").equals(db.period)){
                    EditShopActivity.getJylFalseInput(activity).setText(db.value);
                }
            }
        }
    }
}
