/*
 * Handles clicks on an agent row's phone. It reads the mobile of the row at the captured position
 * and either shows a "暂无电话!" toast or hands the number to the adapter's confirmDial.
 */
package app.adapter;

import android.text.TextUtils;
import android.view.View;

import com.melvoto.baselibrary.utils.ToastUtils;
import com.melvoto.guoxintong.bean.AgentBean;

import java.util.List;

/**
 * 代办电话
 */

public class AgentPhoneClickListener implements View.OnClickListener {
    public final AgentAdapter adapter;
    public final List list;
    public final int position;

    public AgentPhoneClickListener(AgentAdapter adapter, List list, int position) {
        this.adapter = adapter;
        this.list = list;
        this.position = position;
    }

    /**
     * TextUtils.isEmpty covers both null and the empty string, so neither reaches confirmDial.
     */
    @Override
    public void onClick(View view) {
        //根据当前点击位置来确定打电话的号码
        if (TextUtils.isEmpty(((AgentBean.ListBean) list.get(position)).userInfo.mobile)) {
            ToastUtils.show(adapter.mContext, "暂无电话!");
        } else {
            adapter.confirmDial(((AgentBean.ListBean) list.get(position)).userInfo.mobile);
        }
    }
}
