/*
 * Shows each video from OpusBean.DataBean.VideoListBean as a single cover image. The image is
 * produced by GlideUtils.loadFrameCover from the video's fileUrl.
 */
package app.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import app.address.ViewInflater;
import com.melvoto.baselibrary.adapter.BaseListViewAdapter;
import com.melvoto.baselibrary.adapter.BaseListViewHolder;
import com.melvoto.baselibrary.utils.GlideUtils;
import com.melvoto.guoxintong.R;
import com.melvoto.guoxintong.bean.OpusBean;

import java.util.List;

/**
 * Each row shows only the image, and no text is bound.
 */
public class VideoAdapter2 extends BaseListViewAdapter<OpusBean.DataBean.VideoListBean> {

    public VideoAdapter2(Context context, List<OpusBean.DataBean.VideoListBean> list) {
        super(context, list);
    }

    /**
     * 列表数据适配
     *  @param holder
     * @param videoListBeans
     * @param i
     */
    @Override
    public void bindView(BaseListViewHolder holder, List<OpusBean.DataBean.VideoListBean> videoListBeans, int i) {
        // The cover is requested on every bind, so a recycled row's ImageView is always retargeted
        // to the current fileUrl.
        GlideUtils.loadFrameCover(mContext,videoListBeans.get(i).fileUrl,((ImageView) holder.getViewById(R.id.iv_head)));
    }

    /**
     * 视图创建
     *
     * @return
     */
    @Override
    public View createItemView() {
        // item_opusvideo must contain an ImageView with id iv_head.
        return ViewInflater.inflate(R.layout.item_opusvideo);
    }
}
