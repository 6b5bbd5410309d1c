/*
 * List adapter that shows each title from the owning MainTabFragment's menuList and picks the row
 * icon from one of four season arrays by the current month. Months 01–03 use spring, 04–06 summer,
 * 07–09 autumn and 10–12 winter. The month is read again each time a row is bound, so rows bound
 * after the month changes use the new season's icons.
 */
package app.form;

import android.content.Context;

import com.melvoto.baselibrary.utils.DateUtils;
import com.melvoto.guoxintong.R;

import java.util.List;

import com.zhy.adapter.abslistview.CommonAdapter;
import com.zhy.adapter.abslistview.ViewHolder;

public class MonthIconAdapter extends CommonAdapter<String> {

    public final MainTabFragment owner;

    /**
     * The list handed to super is the adapter's data; the title shown for each row comes from
     * owner.menuList at the same position, not from this list's items.
     */
    public MonthIconAdapter(MainTabFragment owner, Context context, int iconlayout, List list) {
        super(context, iconlayout, list);
        this.owner = owner;
    }

    @Override
    public void convert(ViewHolder viewHolder, String str, final int position) {
        // position indexes menuList and all four icon arrays, so those must be at least as long
        // as the list.
        viewHolder.setText(R.id.tv_title, owner.menuList.get(position));
        // 根据月份加载对应季节的图片
        if (DateUtils.getTimes("MM").equals("01")) {
            // Example: when getTimes("MM") returns "05", the checks for "01" through "04" fail,
            // "05" matches, and summer[position] is used.
            viewHolder.setImageResource(R.id.iv_icon, owner.spring[position]);
        } else if (DateUtils.getTimes("MM").equals("02")) {
            viewHolder.setImageResource(R.id.iv_icon, owner.spring[position]);
        } else if (DateUtils.getTimes("MM").equals("03")) {
            viewHolder.setImageResource(R.id.iv_icon, owner.spring[position]);
        } else if (DateUtils.getTimes("MM").equals("04")) {
            viewHolder.setImageResource(R.id.iv_icon, owner.summer[position]);
        } else if (DateUtils.getTimes("MM").equals("05")) {
            viewHolder.setImageResource(R.id.iv_icon, owner.summer[position]);
        } else if (DateUtils.getTimes("MM").equals("06")) {
            viewHolder.setImageResource(R.id.iv_icon, owner.summer[position]);
        } else if (DateUtils.getTimes("MM").equals("07")) {
            viewHolder.setImageResource(R.id.iv_icon, owner.autumn[position]);
        } else if (DateUtils.getTimes("MM").equals("08")) {
            viewHolder.setImageResource(R.id.iv_icon, owner.autumn[position]);
        } else if (DateUtils.getTimes("MM").equals("09")) {
            viewHolder.setImageResource(R.id.iv_icon, owner.autumn[position]);
        } else if (DateUtils.getTimes("MM").equals("10")) {
            viewHolder.setImageResource(R.id.iv_icon, owner.winter[position]);
        } else if (DateUtils.getTimes("MM").equals("11")) {
            viewHolder.setImageResource(R.id.iv_icon, owner.winter[position]);
        } else if (DateUtils.getTimes("MM").equals("12")) {
            viewHolder.setImageResource(R.id.iv_icon, owner.winter[position]);
        }
    }
}
