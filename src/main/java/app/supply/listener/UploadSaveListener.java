/*
 * Bridges a file upload to the supply save. When the upload succeeds, it parses the JSON response
 * into HeadBean. It then passes the parsed path to AddSupplyActivity.saveSupplyFor, together with
 * the text values captured at construction and the selection ids held on the activity.
 */
package app.supply.listener;

import com.melvoto.baselibrary.listenner.UpFileListener;
import com.melvoto.baselibrary.utils.JsonUtils;
import com.melvoto.guoxintong.activity.supplyanddemandactivity.AddSupplyActivity;
import com.melvoto.guoxintong.bean.HeadBean;

public class UploadSaveListener extends UpFileListener {

    public final AddSupplyActivity activity;
    /**
     * The text values are fixed when this listener is created. The ids are read from the activity
     * only when Success runs, so whatever selections are current at that moment are the ones
     * submitted.
     */
    public final String title;
    public final String contactName;
    public final String contactPhone;
    public final String remark;

    public UploadSaveListener(AddSupplyActivity activity, String title, String contactName, String contactPhone, String remark) {
        this.activity = activity;
        this.title = title;
        this.contactName = contactName;
        this.contactPhone = contactPhone;
        this.remark = remark;
    }

    @Override
    public void Success(String response) {
        // Only the path field of the parsed response is used in the save call.
        HeadBean bean = JsonUtils.GsonToBean(response, HeadBean.class);
        // Submits the supply with the path of the uploaded file
        AddSupplyActivity.saveSupplyFor(activity, title, AddSupplyActivity.getTotalType(activity), AddSupplyActivity.getVarietyId(activity), AddSupplyActivity.getKindId(activity),
                AddSupplyActivity.getSpecId(activity), AddSupplyActivity.getStoreTypeId(activity), AddSupplyActivity.getPackageTypeId(activity), contactName, contactPhone,
                bean.path, AddSupplyActivity.getAreaId(activity), AddSupplyActivity.getSupplyType(activity), remark);
    }
}
