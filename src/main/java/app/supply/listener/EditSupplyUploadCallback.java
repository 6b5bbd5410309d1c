/*
 * Finishes a supply or demand edit once its picture upload succeeds. The text fields are captured
 * when the callback is built. The fruit type, area id and type value are read from the activity
 * only at success, so they reflect the screen as it is when the upload finishes. The response text
 * is parsed as a HeadBean for the uploaded path.
 */
package app.supply.listener;

import com.melvoto.baselibrary.listenner.UpFileListener;
import com.melvoto.baselibrary.utils.JsonUtils;
import com.melvoto.guoxintong.activity.supplyanddemandactivity.EditSupplyActivity;
import com.melvoto.guoxintong.bean.HeadBean;

/**
 * 修改供求信息时，图片上传完成后提交：文字字段在上传前保存在这里，选择项在成功时从界面读取
 */
public class EditSupplyUploadCallback extends UpFileListener {
    public final EditSupplyActivity activity;
    public final String title;
    public final String variety;
    public final String kind;
    public final String spec;
    public final String storeType;
    public final String packageType;
    public final String price;
    public final String quantity;
    public final String content;

    /**
     * The String parameters are positional and all of the same type, so their order must match the
     * order saveSupply uses them in below.
     */
    public EditSupplyUploadCallback(EditSupplyActivity activity, String title, String variety, String kind, String spec,
                                    String storeType, String packageType, String price, String quantity, String content) {
        this.activity = activity;
        this.title = title;
        this.variety = variety;
        this.kind = kind;
        this.spec = spec;
        this.storeType = storeType;
        this.packageType = packageType;
        this.price = price;
        this.quantity = quantity;
        this.content = content;
    }

    @Override
    public void Success(String response) {
        HeadBean bean = JsonUtils.GsonToBean(response, HeadBean.class);
        // The path is placed after quantity and before the area id, with the type value and
        // content last. Any reordering here sends values to the wrong fields.
        EditSupplyActivity.saveSupply(activity, title, EditSupplyActivity.getFruitType(activity), variety, kind, spec,
                storeType, packageType, price, quantity, bean.path, EditSupplyActivity.getAreaId(activity),
                EditSupplyActivity.getTypeValue(activity), content);
    }
}
