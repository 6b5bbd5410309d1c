/*
 * Handles a tap on a contact row's phone control: if the tapped entry has no mobile number it
 * shows a toast, and otherwise it asks the owning ContactAdapter to confirm the call.
 */
package app.adapter;

import android.text.TextUtils;
import android.view.View;

import com.melvoto.baselibrary.utils.ToastUtils;
import com.melvoto.guoxintong.bean.FruitListbean;

import java.util.List;

public class ItemPhoneClickListener implements View.OnClickListener {
    public final ContactAdapter owner;
    public final List items;
    public final int position;

    public ItemPhoneClickListener(ContactAdapter contactAdapter, List items, int position) {
        this.owner = contactAdapter;
        this.items = items;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // Each element must be a FruitListbean.ListBean with a non-null userInfo, and a null or
        // empty mobile counts as having no number.
        if (TextUtils.isEmpty(((FruitListbean.ListBean) items.get(position)).userInfo.mobile)) {
            ToastUtils.show(owner.mContext, "暂无电话!");
        } else {
            owner.showDialConfirm(((FruitListbean.ListBean) items.get(position)).userInfo.mobile);
        }
    }
}
