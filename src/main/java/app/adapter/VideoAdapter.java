/*
 * Binds each VideoListBean.ListBean to an item_video row. The row shows a cover frame taken from
 * the video URL, the title, the creator's name, and comment and like counters. A zero counter is
 * grey with a normal icon; a positive one is teal with a selected icon. Tapping the creator's name
 * hands the list and position to a PeopleOpusClickListener, which opens that creator's page.
 */
package app.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.address.ViewInflater;

import com.melvoto.baselibrary.adapter.BaseListViewAdapter;
import com.melvoto.baselibrary.adapter.BaseListViewHolder;
import com.melvoto.baselibrary.utils.GlideUtils;
import com.melvoto.guoxintong.R;
import com.melvoto.guoxintong.bean.VideoListBean;

import java.util.List;

public class VideoAdapter extends BaseListViewAdapter<VideoListBean.ListBean> {

    public VideoAdapter(Context mContext, List<VideoListBean.ListBean> dataList) {
        super(mContext, dataList);
    }

    @Override
    public View createItemView() {
        return ViewInflater.inflate(R.layout.item_video);
    }

    @Override
    public void bindView(BaseListViewHolder viewholder, final List<VideoListBean.ListBean> dataList, final int postion) {
        // The cover comes from fileUrl, the video itself, through GlideUtils.loadFrameCover rather
        // than from a separate image field.
        GlideUtils.loadFrameCover(mContext, dataList.get(postion).fileUrl, ((ImageView) viewholder.getViewById(R.id.iv_videoImage)));
        ((TextView) viewholder.getViewById(R.id.tv_title)).setText(dataList.get(postion).title);
        ((TextView) viewholder.getViewById(R.id.tv_name)).setText(dataList.get(postion).createBy.name);
        // Both branches set the text, the colour and the icon, so a recycled row can't keep a
        // previous item's highlight. A commentCount of 3 gives "3" in teal with coment_select; 0
        // gives "0" in grey with coment_normal.
        if (dataList.get(postion).commentCount == 0) {
            ((TextView) viewholder.getViewById(R.id.tv_comentnum)).setText("0");
            ((TextView) viewholder.getViewById(R.id.tv_comentnum)).setTextColor(Color.parseColor("#666666"));
            ((ImageView) viewholder.getViewById(R.id.iv_coment)).setImageResource(R.mipmap.coment_normal);
        } else {
            ((TextView) viewholder.getViewById(R.id.tv_comentnum)).setText("" + dataList.get(postion).commentCount);
            ((TextView) viewholder.getViewById(R.id.tv_comentnum)).setTextColor(Color.parseColor("#00a99d"));
            ((ImageView) viewholder.getViewById(R.id.iv_coment)).setImageResource(R.mipmap.coment_select);
        }
        // The like counter follows the same rule using praiseCount, the tv_dznum text and the
        // praise_normal or praise_select icon.
        if (dataList.get(postion).praiseCount == 0) {
            ((TextView) viewholder.getViewById(R.id.tv_dznum)).setText("0");
            ((TextView) viewholder.getViewById(R.id.tv_dznum)).setTextColor(Color.parseColor("#666666"));
            ((ImageView) viewholder.getViewById(R.id.iv_heart)).setImageResource(R.mipmap.praise_normal);
        } else {
            ((TextView) viewholder.getViewById(R.id.tv_dznum)).setText("" + dataList.get(postion).praiseCount);
            ((TextView) viewholder.getViewById(R.id.tv_dznum)).setTextColor(Color.parseColor("#00a99d"));
            ((ImageView) viewholder.getViewById(R.id.iv_heart)).setImageResource(R.mipmap.praise_select);
        }
        // The listener is rebuilt on every bind so a recycled name view points at the current
        // position.
        viewholder.getViewById(R.id.tv_name).setOnClickListener(new PeopleOpusClickListener(this, dataList, postion));
    }

}
