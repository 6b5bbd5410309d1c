/*
 * Handles the reply to the address lookup that SureClickListener posts. When the reply's status is
 * true, it stores the returned message as the dialog's detail, passes price type, price text,
 * detail and extra info to the caller's ConditionListener, and closes the dialog. Otherwise it
 * does nothing and the dialog stays open.
 */
package app.address;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.guoxintong.bean.AddressBean;

public class AddressResponseListener extends OkGoListener {
    public final SureClickListener parent;

    public AddressResponseListener(SureClickListener sureClickListener) {
        this.parent = sureClickListener;
    }

    @Override
    public void onResponse(Object response) {
        AddressBean addressBean = (AddressBean) response;
        if (addressBean.status) {
//                    地址转换结果
            ConditionDialog.setDetail(parent.owner, addressBean.message);
            parent.listener.onSure(ConditionDialog.getPriceType(parent.owner), ConditionDialog.getPriceText
                    (parent.owner), ConditionDialog.getDetail(parent.owner),
                    ConditionDialog.getExtraInfo(parent.owner));
            parent.dialog.dismiss();
        }
    }
}
