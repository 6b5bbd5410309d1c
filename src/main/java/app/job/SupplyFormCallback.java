/*
 * Middle step of the supply edit flow. It takes the form response requested by loadSupplyForm,
 * copies each form field onto SupplyListFragment2, and then starts the area-name lookup whose
 * callback opens the edit screen. If status is false, nothing is stored and no feedback is shown.
 */
package app.job;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.guoxintong.bean.SupplyFormBean;

/**
 * 供求表单回调（按ID查 /gxtapp/supplyForm）：
 * 把返回的表单数据逐个填充到外层 SupplyListFragment2，
 * 完成后查询地区名并跳转编辑页
 */
public class SupplyFormCallback extends OkGoListener {

    public final SupplyListFragment2 fragment;

    public SupplyFormCallback(SupplyListFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(Object response) {
        SupplyFormBean bean = (SupplyFormBean) response;
        if (bean.status) {
            /*
             * 填充供求表单字段：
             *   districtIds、title、fruitType、kind、variety、spec、storeType、packageType、
             *   price、quantity、content、photo、supplyId
             */
            SupplyListFragment2.setDistrictIds(fragment, bean.data.dto.area.id);
            SupplyListFragment2.setTitle(fragment, bean.data.dto.title);
            // The form's totalType is kept as fruitType and is sent to the edit screen as the
            // fruitTypeValue extra.
            SupplyListFragment2.setFruitType(fragment, bean.data.dto.totalType);
            SupplyListFragment2.setKind(fragment, bean.data.dto.kind);
            SupplyListFragment2.setVariety(fragment, bean.data.dto.variety);
            SupplyListFragment2.setSpec(fragment, bean.data.dto.spec);
            SupplyListFragment2.setStoreType(fragment, bean.data.dto.storeType);
            SupplyListFragment2.setPackageType(fragment, bean.data.dto.packageType);
            SupplyListFragment2.setPrice(fragment, bean.data.dto.price);
            SupplyListFragment2.setQuantity(fragment, bean.data.dto.quantity);
            SupplyListFragment2.setContent(fragment, bean.data.dto.content);
            SupplyListFragment2.setPhoto(fragment, bean.data.dto.photo);
            // The form id becomes the ids extra. districtIds, which is set first, is read back
            // below as the lookup key, so its setter must run before requestAreaName.
            SupplyListFragment2.setSupplyId(fragment, bean.data.dto.id);
            // 基本属性填完后，继续按地区ID查询地区名，成功后跳转编辑页
            SupplyListFragment2.requestAreaName(fragment, SupplyListFragment2.getDistrictIds(fragment));
        }
    }
}
