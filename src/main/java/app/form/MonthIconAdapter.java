package app.form;

import android.content.Context;

import com.melvoto.baselibrary.utils.DateUtils;
import com.melvoto.guoxintong.R;

import java.util.List;

import c.i.a.a.b_2;
import c.i.a.a.d_2;

/**
 * Grid adapter whose icon set follows the current season, taken from the month.
 */
public class MonthIconAdapter extends b_2<String> {

    public final MainTabFragment owner;

    public MonthIconAdapter(MainTabFragment owner, Context context, int iconlayout, List list) {
        super(context, iconlayout, list);
        this.owner = owner;
    }

    @Override
    public void a(d_2 viewHolder, String str, final int position) {
        // position indexes iconNames and all four icon arrays, so those must be at least as long
        // as the list.
        viewHolder.a(R.id.tv_title, (String) owner.iconNames.get(position));
        // 根据月份加载对应季节的图片
        if (DateUtils.getTimes("MM").equals("01")) {
            viewHolder.b(R.id.iv_icon, owner.springIcons[position]);
        } else if (DateUtils.getTimes("MM").equals("02")) {
            viewHolder.b(R.id.iv_icon, owner.springIcons[position]);
        } else if (DateUtils.getTimes("MM").equals("03")) {
            viewHolder.b(R.id.iv_icon, owner.springIcons[position]);
        } else if (DateUtils.getTimes("MM").equals("04")) {
            viewHolder.b(R.id.iv_icon, owner.summerIcons[position]);
        } else if (DateUtils.getTimes("MM").equals("05")) {
            viewHolder.b(R.id.iv_icon, owner.summerIcons[position]);
        } else if (DateUtils.getTimes("MM").equals("06")) {
            viewHolder.b(R.id.iv_icon, owner.summerIcons[position]);
        } else if (DateUtils.getTimes("MM").equals("07")) {
            viewHolder.b(R.id.iv_icon, owner.autumnIcons[position]);
        } else if (DateUtils.getTimes("MM").equals("08")) {
            viewHolder.b(R.id.iv_icon, owner.autumnIcons[position]);
        } else if (DateUtils.getTimes("MM").equals("09")) {
            viewHolder.b(R.id.iv_icon, owner.autumnIcons[position]);
        } else if (DateUtils.getTimes("MM").equals("10")) {
            viewHolder.b(R.id.iv_icon, owner.winterIcons[position]);
        } else if (DateUtils.getTimes("MM").equals("11")) {
            viewHolder.b(R.id.iv_icon, owner.winterIcons[position]);
        } else if (DateUtils.getTimes("MM").equals("12")) {
            viewHolder.b(R.id.iv_icon, owner.winterIcons[position]);
        }
    }
}
