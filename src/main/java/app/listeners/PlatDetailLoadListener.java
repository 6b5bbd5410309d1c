/*
 * Fills the cold-store detail screen from a detail response. Each label gets a fixed Chinese
 * prefix followed by a field read from data.dto. The introduction falls back to a "none" text, and
 * the photo loads through Glide only when a URL is present. Nothing changes when status is false.
 */
package app.listeners;

import android.text.TextUtils;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.baselibrary.utils.GlideUtils;
import com.melvoto.guoxintong.activity.firsttabactivity.PlatDetailsActivity;
import com.melvoto.guoxintong.bean.PlatDetailBean;

public class PlatDetailLoadListener extends OkGoListener {
    public final PlatDetailsActivity activity;

    public PlatDetailLoadListener(PlatDetailsActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onResponse(Object response) {
        PlatDetailBean detailBean = (PlatDetailBean) response;
        // Every read below goes through data.dto and its nested objects without null checks, so
        // all of them must be present in a successful response.
        if (detailBean.status) {
            String company = detailBean.data.dto.companyInfo.enterpriseName;
            PlatDetailsActivity.getCompany(activity).setText("所属公司："+company);
            String type = detailBean.data.dto.storageType.value;
            PlatDetailsActivity.getCoolType(activity).setText("果库类型："+type);
            // Appending "" turns the numeric value into text; for example, an acreage of 120 shows
            // as "果库面积：120平方米", with the unit in square metres.
            String area = detailBean.data.dto.acreage+"";
            PlatDetailsActivity.getArea(activity).setText("果库面积："+area+"平方米");
            // Capacity follows the same pattern with a tonne unit, so 50 becomes "果库容量：50吨".
            String volume = detailBean.data.dto.capacity+"";
            PlatDetailsActivity.getVolume(activity).setText("果库容量："+volume+"吨");
            String name = detailBean.data.dto.userInfo.name;
            PlatDetailsActivity.getName(activity).setText("联系人："+name);
            String phone = detailBean.data.dto.userInfo.mobile;
            PlatDetailsActivity.getPhone(activity).setText("联系电话："+phone);
            String city = detailBean.data.dto.area.name;
            PlatDetailsActivity.getCity(activity).setText("所在城市："+city);
            String address = detailBean.data.dto.detailAddress;
            PlatDetailsActivity.getAddress(activity).setText("详细地址："+address);
            String introduce = detailBean.data.dto.introduction;
            // TextUtils.isEmpty is true for both null and "", so either case shows "暂无".
            if (TextUtils.isEmpty(introduce)) {
                PlatDetailsActivity.getIntroduce(activity).setText("详细介绍：暂无");
            } else {
                PlatDetailsActivity.getIntroduce(activity).setText("详细介绍："+introduce);
            }

            String photo = detailBean.data.dto.photo;
            // With no photo, GlideUtils is not called and the image view keeps whatever it already
            // showed.
            if (!TextUtils.isEmpty(photo)) {
                GlideUtils.showImage(activity, photo, PlatDetailsActivity.getImage(activity));
            }
        }
    }
}
