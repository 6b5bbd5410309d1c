/*
 * Shows seed companies as rows, each with a logo image and the company name taken from a
 * SeedBean.ListBean item.
 */
package app.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.melvoto.baselibrary.adapter.BaseListViewAdapter;
import com.melvoto.baselibrary.adapter.BaseListViewHolder;
import com.melvoto.baselibrary.utils.GlideUtils;
import com.melvoto.guoxintong.R;
import com.melvoto.guoxintong.bean.SeedBean;

import app.address.ViewInflater;

import java.util.List;

/**
 * 种子企业的列表适配器
 */

public class SeedAdapter extends BaseListViewAdapter<SeedBean.ListBean> {
    public SeedAdapter(Context context, List<SeedBean.ListBean> data) {
        super(context, data);
    }

    @Override
    public void bindView(BaseListViewHolder viewHolder, List<SeedBean.ListBean> listBeen, int position) {
        // Passes the logo value and the row's ImageView to GlideUtils.showSeedImage along with the
        // inherited mContext, so image loading runs through that helper rather than here.
        GlideUtils.showSeedImage(mContext,listBeen.get(position).logo,(ImageView)viewHolder.getViewById(R.id.iv_image));
        ((TextView)viewHolder.getViewById(R.id.tv_title)).setText(listBeen.get(position).enterpriseName);
    }

    @Override
    public View createItemView() {
        return ViewInflater.inflate(R.layout.item_seed);
    }
}
