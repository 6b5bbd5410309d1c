/*
 * List adapter for the weather grid. For each row it takes the label at that position from
 * MainTabFragment's weather label array and the value at the same position from the fragment's
 * role list.
 */
package app.form;

import android.content.Context;

import com.melvoto.guoxintong.R;

import java.util.List;

import com.zhy.adapter.abslistview.CommonAdapter;
import com.zhy.adapter.abslistview.ViewHolder;

public class WeatherInfoAdapter extends CommonAdapter<String> {
    public final WeatherListener parent;

    public WeatherInfoAdapter(WeatherListener parent, Context context, int layoutId, List datas) {
        super(context, layoutId, datas);
        this.parent = parent;
    }

    @Override
    public void convert(ViewHolder holder, String s, int position) {
        // The label array must have at least as many entries as the list, because it is indexed by
        // the same position.
        holder.setText(R.id.tv_name, MainTabFragment.getWeatherLabels(parent.activity)[position]);
        // The value is read from the shared list by position rather than from the s argument,
        // although both refer to the same list.
        holder.setText(R.id.tv_value, (String) MainTabFragment.getRoleList(parent.activity).get(position));
    }
}
