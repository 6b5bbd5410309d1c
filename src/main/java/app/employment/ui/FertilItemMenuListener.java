/*
 * Acts on the choice from the popup shown after a row tap in AuxiliaryProductFragment. "修改" opens
 * AddItemFertilActivity with the stored row values. "删除" asks for confirmation only when the
 * session's stored remarks value is "caiji"; any other value shows a no-permission toast instead.
 */
package app.employment.ui;

import app.address.PrefsUtils;
import com.melvoto.baselibrary.listenner.PopItemListener;
import com.melvoto.baselibrary.utils.DialogUtils;
import com.melvoto.baselibrary.utils.ToastUtils;
import com.melvoto.guoxintong.activity.informationcollectactivity.growersactivity.AddItemFertilActivity;

public class FertilItemMenuListener extends PopItemListener {
        public final AuxiliaryProductFragment owner;
        public FertilItemMenuListener(AuxiliaryProductFragment owner){this.owner=owner;}
        @Override
        public void onSelected(int position, String item) {
            if (item.equals("修改")){
                AuxiliaryProductFragment.openActivity(owner, AddItemFertilActivity.class);
            }else if (item.equals("删除")){
                //只有采集员可以删除
                if (((String)PrefsUtils.get("session","remarks","")).equals("caiji")){
                    // The confirmation listener is given this menu listener rather than the
                    // fragment.
                    DialogUtils.getInstance().getMessage(owner.context, "删除", "确定要删除此项信息吗？", new InputDeleteConfirmListener(this));
                }else {
                    ToastUtils.show(owner.context,"系统检测到您没有删除权限，请联系管理平台认证您的信息!");
                }



            }
        }
    }
