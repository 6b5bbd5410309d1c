/*
 * Fills EditCarMessageActivity's form from a loaded car record. On a true status it copies each
 * text field of the reply into its matching view, trims the purchase date, shows the photo when a
 * URL is present, and ticks insurance check boxes from a comma-separated list. A false status
 * leaves the form untouched. The photo URL is also stored on the activity, so later steps can
 * reuse the loaded value.
 */
package app.grower.listener;

import android.text.TextUtils;
import android.view.View;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.baselibrary.utils.GlideUtils;
import com.melvoto.guoxintong.activity.informationcollectactivity.growersactivity.EditCarMessageActivity;
import com.melvoto.guoxintong.bean.CarInfoBean;

public class EditCarLoadListener extends OkGoListener {
    public final EditCarMessageActivity activity;

    public EditCarLoadListener(EditCarMessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object response) {
        CarInfoBean bean = (CarInfoBean) response;
        if (bean.status) {
            // The text fields are copied as they arrive, with no empty check, unlike the purchase
            // date, photo and insurance fields below.
            String plateNum = bean.data.plateNum;
            EditCarMessageActivity.getPlateNumEdit(activity).setText(plateNum);
            String brand = bean.data.brand;
            EditCarMessageActivity.getBrandEdit(activity).setText(brand);
            String modelNum = bean.data.modelNum;
            EditCarMessageActivity.getModelNumEdit(activity).setText(modelNum);
            String name = bean.data.name;
            EditCarMessageActivity.getOwnerNameEdit(activity).setText(name);
            // Empty or null dates are skipped, so the date view keeps whatever it held before.
            if (!TextUtils.isEmpty(bean.data.purchaseDate)) {
                // Only the first ten characters are kept, which expects the value to begin with a
                // yyyy-MM-dd date; a string shorter than ten characters would throw
                // StringIndexOutOfBoundsException.
                String purchaseDate = bean.data.purchaseDate.substring(0, 10);
                EditCarMessageActivity.getPurchaseDateText(activity).setText(purchaseDate);
            }
            String emission = bean.data.displacement;
            EditCarMessageActivity.getDisplacementText(activity).setText(emission);
            String fuel = bean.data.fuelType;
            EditCarMessageActivity.getFuelTypeText(activity).setText(fuel);
            String color = bean.data.carColor;
            EditCarMessageActivity.getColorText(activity).setText(color);
            String company = bean.data.secureCompany;
            EditCarMessageActivity.getSecureCompanyEdit(activity).setText(company);
            double charge = bean.data.charge;
            // A double always renders with a decimal part, so a charge of 1200 shows as "1200.0".
            EditCarMessageActivity.getChargeEdit(activity).setText(charge + "");
            String claim = bean.data.flag;
            EditCarMessageActivity.getClaimText(activity).setText(claim);
            // The URL is stored before the check so the activity keeps it even when it is empty.
            EditCarMessageActivity.setPhotoUrl(activity, bean.data.photo);
            if (!TextUtils.isEmpty(EditCarMessageActivity.getPhotoUrl(activity))) {
                // With a URL present the hint is hidden and Glide loads the image; with none the
                // hint stays and no image is requested.
                EditCarMessageActivity.getCarPhotoHint(activity).setVisibility(View.INVISIBLE);
                GlideUtils.showImage(activity, EditCarMessageActivity.getPhotoUrl(activity), EditCarMessageActivity.getCarImage(activity));
            }
            String insuranceType = bean.data.insuranceType;
            if (!TextUtils.isEmpty(insuranceType)) {
                // Entries are compared exactly after splitting on commas with no trimming, so an
                // entry with a surrounding space matches no box.
                String[] types = insuranceType.split(",");
                for (int i = 0; i < types.length; i++) {
                    // Unknown entries are ignored, and boxes are only ever set to checked here,
                    // never cleared, so ticks already on the form stay.
                    if (types[i].equals("交强险")) {
                        EditCarMessageActivity.getJqxCheck(activity).setChecked(true);
                    } else if (types[i].equals("第三者责任险")) {
                        EditCarMessageActivity.getDszCheck(activity).setChecked(true);
                    } else if (types[i].equals("车损险")) {
                        EditCarMessageActivity.getCsxCheck(activity).setChecked(true);
                    } else if (types[i].equals("其他")) {
                        EditCarMessageActivity.getOtherCheck(activity).setChecked(true);
                    }
                }
            }
        }
    }
}
