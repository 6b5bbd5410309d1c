/*
 * Reports the result of the save request posted by submitGrowerInfo with a toast.
 */
package app.grower.info;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.baselibrary.utils.ToastUtils;
import com.melvoto.guoxintong.bean.SaveBean;

public class SaveResultListener extends OkGoListener {

    public final GrowerInfoFragment fragment;

    public SaveResultListener(GrowerInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(Object response) {
        SaveBean bean = (SaveBean) response;
        // A true status shows a fixed success message; otherwise the server's message is shown as
        // it stands.
        if(bean.status){
            ToastUtils.show(fragment.context,"数据保存成功!");
        }else{
            ToastUtils.show(fragment.context,bean.message);
        }
    }
}
