/*
 * Binds the chat rows of RobotAnswerActivity using two layouts. getLayoutIndex gives layout 0 to
 * items whose remarks is "answer" and layout 1 to every other item. convert calls the activity's
 * bindChatItem in both cases, and for layout 1 only first loads the sender's photo into the round
 * iv_userhead image.
 */
package app.activity.listener;

import android.content.Context;

import com.melvoto.baselibrary.adapter.CommonViewHolder;
import com.melvoto.baselibrary.adapter.MultiCommonAdapter;
import com.melvoto.guoxintong.R;
import com.melvoto.guoxintong.activity.personactivity.RobotAnswerActivity;
import com.melvoto.guoxintong.bean.RobotBean;

import java.util.List;

public class RobotAnswerAdapter extends MultiCommonAdapter<RobotBean.DataBean.ListBean> {
    public final RobotAnswerActivity activity;

    public RobotAnswerAdapter(RobotAnswerActivity activity, Context context, List<RobotBean.DataBean.ListBean> datas, int[] layoutIds) {
        super(context, datas, layoutIds);
        this.activity = activity;
    }

    @Override
    public void convert(CommonViewHolder holder, RobotBean.DataBean.ListBean robotBean, int position, int layoutIndex) {
        switch (layoutIndex) {
            case 0:
                activity.bindChatItem(holder, robotBean);
                break;
            case 1:
                holder.setCircleImage(activity, robotBean.createBy.photo, R.id.iv_userhead);
                activity.bindChatItem(holder, robotBean);
                break;
        }
    }

    @Override
    public int getLayoutIndex(RobotBean.DataBean.ListBean robotBean) {
        // Example: remarks "answer" returns 0 and any other text returns 1; these are the only two
        // cases convert handles.
        return !robotBean.remarks.equals("answer") ? 1 : 0;
    }
}
