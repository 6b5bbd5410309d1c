/*
 * Updates the like counter and heart icon from a PraiseBean reply: a zero count shows "0" in grey
 * with the unselected heart, any other count shows the number in the other colour with the
 * selected heart, and a false status only shows an error toast.
 */
package app.listeners;

import android.graphics.Color;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.baselibrary.utils.ToastUtils;
import com.melvoto.guoxintong.R;
import com.melvoto.guoxintong.activity.firsttabactivity.ComentActivity;
import com.melvoto.guoxintong.bean.PraiseBean;

public class PraiseResultListener extends OkGoListener {

    public final ComentActivity activity;

    public PraiseResultListener(ComentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object response) {
        PraiseBean bean = (PraiseBean) response;
        if (bean.status) {
            if (bean.data.praiseCount == 0) {
                ComentActivity.getTvNum(activity).setText("0");
                ComentActivity.getTvNum(activity).setTextColor(Color.parseColor("#666666"));
                ComentActivity.getIvHeart(activity).setImageResource(R.mipmap.heart_normal);
            } else {
                // Appending an empty string turns the int count into text; setText with a bare int
                // would be read as a string resource id.
                ComentActivity.getTvNum(activity).setText(bean.data.praiseCount + "");
                ComentActivity.getTvNum(activity).setTextColor(Color.parseColor("#00a99d"));
                ComentActivity.getIvHeart(activity).setImageResource(R.mipmap.heart_select);
            }
        } else {
            ToastUtils.show(activity, "服务器返回数据有误！");
        }
    }

}
