/*
 * Confirm button handler. It checks that a city and a county were chosen, joins province, city and
 * county into one address string, and posts it as the remarks parameter to the findId service.
 * AddressResponseListener handles the reply, so the dialog stays open until a reply with a true
 * status arrives.
 */
package app.address;

import android.app.Dialog;
import android.view.View;

import com.melvoto.baselibrary.listenner.ConditionListener;
import com.melvoto.baselibrary.utils.ToastUtils;
import com.melvoto.guoxintong.bean.AddressBean;

import java.util.HashMap;
import java.util.Map;

public class SureClickListener implements View.OnClickListener {
    public final ConditionDialog owner;
    public final ConditionListener listener;
    public final Dialog dialog;

    public SureClickListener(ConditionDialog conditionDialog, ConditionListener listener, Dialog dialog) {
        this.owner = conditionDialog;
        this.listener = listener;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // Each placeholder check shows a toast and returns before any request, so nothing is sent
        // while city or county is still the placeholder.
        if (ConditionDialog.getCity(owner).equals("请选择")) {
            ToastUtils.show(v.getContext(), "请选择城市");
            return;
        }
        if (ConditionDialog.getCounty(owner).equals("请选择")) {
            ToastUtils.show(v.getContext(), "请选择区县");
            return;
        }

        // The parts are joined with no separator: 陕西省 plus <city> plus <county> gives the single
        // string 陕西省<city><county>.
        String address = ConditionDialog.getProvince(owner) + ConditionDialog.getCity(owner) + ConditionDialog.getCounty(owner);
        Map<String, String> params = new HashMap<>();
        params.put("remarks", address);
        BigDataRequestLite.newInstance().postApple("f/gxtapp/findId", params, AddressBean.class,
                new AddressResponseListener(this));
    }
}
