/*
 * Closes the consumer form when the save response reports success; on failure the form stays open
 * and shows the server's message as a toast.
 */
package activity.base;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.baselibrary.utils.ToastUtils;
import com.melvoto.guoxintong.activity.firstactivity.ConsumerActivity;
import com.melvoto.guoxintong.bean.SaveBean;

public class ConsumerSaveCallback extends OkGoListener {
    public final ConsumerActivity activity;

    public ConsumerSaveCallback(ConsumerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object o) {
        SaveBean saveBean = (SaveBean) o;
        // No result or transition is set before finish; only the status flag decides the outcome.
        if(saveBean.status){
            activity.finish();
        }else{
            ToastUtils.show(activity, saveBean.message);
        }
    }
}
