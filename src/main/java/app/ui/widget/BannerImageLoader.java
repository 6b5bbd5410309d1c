/*
 * Adapts Glide to the banner widget's image loader: each path is loaded into the given view, with
 * a default mipmap shown while loading and a failure mipmap if loading fails.
 */
package app.ui.widget;

import android.content.Context;
import android.widget.ImageView;

import com.melvoto.guoxintong.R;
import com.youth.banner.loader.ImageLoader;

public class BannerImageLoader extends ImageLoader {
    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        com.bumptech.glide.Glide.with(context)
                .load(path)
                .apply(new com.bumptech.glide.request.RequestOptions()
                        .placeholder(R.mipmap.bg_default)
                        .error(R.mipmap.bg_fail))
                .into(imageView);
    }
}
