package app.ui.widget;

import android.content.Context;
import android.widget.ImageView;

import com.melvoto.guoxintong.R;
import com.youth.banner.loader.ImageLoader;

/**
 * Banner images with a default placeholder and a failure image.
 */
public class BannerImageLoader extends ImageLoader {
    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        c.a.a.c_2.e(context)
                .a(path)
                .c(R.mipmap.bg_default)
                .a(R.mipmap.bg_fail)
                .a(imageView);
    }
}
