/*
 * Parses the upload response after a homestead photo is sent and stores its path in the fragment,
 * which later posts it as zhPhoto when the form is saved.
 */
package app.grower.info;

import com.melvoto.baselibrary.listenner.UpFileListener;
import com.melvoto.baselibrary.utils.JsonUtils;
import com.melvoto.guoxintong.bean.HeadBean;

public class HomesteadPhotoUploadListener extends UpFileListener {

    public final GrowerInfoFragment fragment;

    public HomesteadPhotoUploadListener(GrowerInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void Success(String s) {
        HeadBean b = JsonUtils.GsonToBean(s, HeadBean.class);
        fragment.homesteadPhotoPath = b.path;
    }
}
