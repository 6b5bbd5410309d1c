/*
 * When an upload succeeds, parses the reply JSON into a HeadBean and stores its path on the
 * fragment through setPhotoPath.
 */
package app.fragment;

import com.melvoto.baselibrary.listenner.UpFileListener;
import com.melvoto.baselibrary.utils.JsonUtils;
import com.melvoto.guoxintong.bean.HeadBean;

/**
 * 上传头像
 */

public class AvatarUploadListener extends UpFileListener {
    public final PersonFragment fragment;

    public AvatarUploadListener(PersonFragment personFragment) {
        this.fragment = personFragment;
    }

    @Override
    public void Success(String str) {
        PersonFragment.setPhotoPath(this.fragment, ((HeadBean) JsonUtils.GsonToBean(str, HeadBean.class)).path);
    }
}
