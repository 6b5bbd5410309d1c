/*
 * Takes the JSON reply of a logo upload, reads its path and shows that image in the activity's
 * upload image view.
 */
package app.lormevia.listener;

import com.melvoto.baselibrary.listenner.UpFileListener;
import com.melvoto.baselibrary.utils.GlideUtils;
import com.melvoto.baselibrary.utils.JsonUtils;
import com.melvoto.guoxintong.activity.coperativactivity.AddCoprateActivity;
import com.melvoto.guoxintong.bean.HeadBean;

/*
  上传logo图片
 */
public class UploadLogoListener extends UpFileListener {
    public final AddCoprateActivity activity;

    public UploadLogoListener(AddCoprateActivity coprateActivity) {
        activity = coprateActivity;
    }

    @Override
    public void Success(String code) {
        HeadBean bean = JsonUtils.GsonToBean(code, HeadBean.class);
        // The path replaces the logo URL that CompanyInfoLoadListener may have set, so later reads
        // of getLogoUrl return the uploaded image.
        AddCoprateActivity.setLogoUrl(activity, bean.path);
        GlideUtils.showImage(activity, AddCoprateActivity.getLogoUrl(activity), AddCoprateActivity.getUploadImage(activity));
    }
}
