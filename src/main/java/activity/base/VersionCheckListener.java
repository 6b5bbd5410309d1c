/*
 * Handles the reply to a version check for MainActivity by comparing the server's version code
 * with the app's. When the server's code is newer, it opens the update prompt with the download
 * URL and size.
 */
package activity.base;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.guoxintong.activity.firstactivity.MainActivity;
import com.melvoto.guoxintong.bean.VersionBean;

/**
 * 检查更新接口监听器
 */
public class VersionCheckListener extends OkGoListener {
    public final MainActivity activity;

    public VersionCheckListener(MainActivity mainActivity){
        activity=mainActivity;
    }
    @Override
    public void onResponse(Object o) {
        final VersionBean bean=(VersionBean)o;
        if(bean.status){
            // parseLong and parseInt throw NumberFormatException if the server sends non-numeric
            // size or code strings.
            long size=Long.parseLong(bean.data.updateSize);
            int versionCode=Integer.parseInt(bean.data.code);
            String loadUrl=bean.data.url;
            // Only a strictly greater server code opens the prompt: for example, local 5 and
            // server 6 opens it, while 6 and 6 does not.
            if(MainActivity.getVersionCode(activity)<versionCode){
                MainActivity.openAdvertisement(activity,loadUrl,size);
            }
        }
    }
}
