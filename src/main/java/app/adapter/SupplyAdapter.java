/*
 * Fills supply posts from item_supply with a product photo, the poster's round avatar and name,
 * the post content, the total quantity in jin, the price per jin and the creation date. The
 * comment counter and the praise counter each have two looks. A count of zero shows "0" with the
 * normal icon and a grey text color, and any other count shows the number with the selected icon
 * and a second color.
 */
package app.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.melvoto.baselibrary.adapter.BaseListViewAdapter;
import com.melvoto.baselibrary.adapter.BaseListViewHolder;
import com.melvoto.baselibrary.utils.GlideUtils;
import com.melvoto.guoxintong.R;
import com.melvoto.guoxintong.bean.SupplyBean;

import java.util.List;

import app.address.ViewInflater;

public class SupplyAdapter extends BaseListViewAdapter<SupplyBean.ListBean> {
    public SupplyAdapter(Context context, List<SupplyBean.ListBean> data) {
        super(context, data);
    }

    @Override
    public void bindView(BaseListViewHolder holder, List<SupplyBean.ListBean> data, int position) {
        GlideUtils.showCircleCornerImage(mContext, data.get(position).photo, (ImageView) holder.getViewById(R.id.iv_appleImage));
        // userInfo must be non-null, because both the avatar and the name are read from it.
        GlideUtils.showCircleImage(mContext, data.get(position).userInfo.photo, (ImageView) holder.getViewById(R.id.iv_head));
        ((TextView) holder.getViewById(R.id.tv_name)).setText(data.get(position).userInfo.name);
        ((TextView) holder.getViewById(R.id.tv_content)).setText(data.get(position).content);
        ((TextView) holder.getViewById(R.id.tv_kg)).setText("总量" + data.get(position).quantity + "斤");
        ((TextView) holder.getViewById(R.id.tv_price)).setText("价格" + data.get(position).price + "元/斤");
        ((TextView) holder.getViewById(R.id.tv_date)).setText(data.get(position).createDate.substring(0, 10));

        // Both branches set the text, the color and the icon, so a reused row never keeps the
        // previous entry's counter look. With a commentCount of 3 the text is "3": adding it to
        // the empty string makes a String, so setText takes the text overload and not the int one,
        // which expects a resource id.
        if (0 == (data.get(position).commentCount)) {
            ((TextView) holder.getViewById(R.id.tv_comentnum)).setText("0");
            ((TextView) holder.getViewById(R.id.tv_comentnum)).setTextColor(Color.parseColor("#666666"));
            ((ImageView) holder.getViewById(R.id.iv_coment)).setImageResource(R.mipmap.coment_normal);
        } else {
            ((TextView) holder.getViewById(R.id.tv_comentnum)).setText("" + data.get(position).commentCount);
            ((TextView) holder.getViewById(R.id.tv_comentnum)).setTextColor(Color.parseColor("#00a99d"));
            ((ImageView) holder.getViewById(R.id.iv_coment)).setImageResource(R.mipmap.coment_select);
        }

        // Praise follows the same two-state rule as comments, with its own pair of icons.
        if (0 == data.get(position).praiseCount) {
            ((TextView) holder.getViewById(R.id.tv_dznum)).setText("0");
            ((TextView) holder.getViewById(R.id.tv_dznum)).setTextColor(Color.parseColor("#666666"));
            ((ImageView) holder.getViewById(R.id.iv_heart)).setImageResource(R.mipmap.praise_normal);
        } else {
            ((TextView) holder.getViewById(R.id.tv_dznum)).setText("" + data.get(position).praiseCount);
            ((TextView) holder.getViewById(R.id.tv_dznum)).setTextColor(Color.parseColor("#00a99d"));
            ((ImageView) holder.getViewById(R.id.iv_heart)).setImageResource(R.mipmap.praise_select);
        }
    }

    @Override
    public View createItemView() {
        return ViewInflater.inflate(R.layout.item_supply);
    }
}
