/*
 * Fills each list row with one FruitListbean.ListBean: contact name, phone, company name, storage
 * capacity in tonnes and company address, read from its userInfo and companyInfo parts. Tapping
 * the phone line starts a chain: showDialConfirm shows a confirmation dialog, its ClickListener
 * calls requestCall, and requestCall asks for the call permission and hands the number to a
 * PhoneCallCallback.
 */
package app.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import app.address.PhoneMasker;
import app.address.ViewInflater;
import app.listener.PermissionHelper;
import app.listener.PermissionNames;

import com.melvoto.baselibrary.adapter.BaseListViewAdapter;
import com.melvoto.baselibrary.adapter.BaseListViewHolder;
import com.melvoto.baselibrary.listenner.ClickListener;
import com.melvoto.baselibrary.utils.DialogUtils;
import com.melvoto.guoxintong.R;
import com.melvoto.guoxintong.bean.FruitListbean;

import java.util.List;

public class ContactAdapter extends BaseListViewAdapter<FruitListbean.ListBean> {

    public ContactAdapter(Context mContext, List<FruitListbean.ListBean> dataList) {
        super(mContext, dataList);
    }

    @Override
    public View createItemView() {
        return ViewInflater.inflate(R.layout.item_fruitlist);
    }

    /**
     * Every text view is rewritten on each bind, so a recycled row never keeps the previous item's
     * text. The phone line shows the PhoneMasker form, while the click handler uses the raw
     * mobile.
     */
    @Override
    public void bindView(BaseListViewHolder viewholder, final List<FruitListbean.ListBean> dataList, final int postion) {
        ((TextView) viewholder.getViewById(R.id.tv_name)).setText(dataList.get(postion).userInfo.name);
        ((TextView) viewholder.getViewById(R.id.tv_phone)).setText("电话：" + PhoneMasker.maskPhone(dataList.get(postion).userInfo.mobile));
        ((TextView) viewholder.getViewById(R.id.tv_companyname)).setText("公司名称：" + dataList.get(postion).companyInfo.enterpriseName);
        ((TextView) viewholder.getViewById(R.id.tv_capacity)).setText("果库容量：" + dataList.get(postion).capacity + "吨");
        ((TextView) viewholder.getViewById(R.id.tv_position)).setText("地址：" + dataList.get(postion).companyInfo.address);
        // A new listener replaces the one left on a recycled view. It captures dataList and
        // postion, so it reads whatever item sits at that index when tapped.
        viewholder.getViewById(R.id.tv_phone).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDialConfirm(dataList.get(postion).userInfo.mobile);
            }
        });
    }

    public final void showDialConfirm(String displayNumber) {
        DialogUtils.getInstance().getMessage(mContext, "联系方式", "确定要拨打此联系方式吗？", new ClickListener() {
            @Override
            public void onClick() {
                requestCall(displayNumber);
            }
        });
    }

    /**
     * ACTION_CALL dials directly without user interaction, which is why the call permission is
     * requested first. PermissionHelper handles a denial.
     */
    public final void requestCall(final String displayNumber) {
        // The PhoneCallCallback receives this adapter and the unmasked number.
        PermissionHelper.create2().requestPermission(mContext, PermissionNames.getCallPermission(), new PhoneCallCallback(this, displayNumber));
    }
}
