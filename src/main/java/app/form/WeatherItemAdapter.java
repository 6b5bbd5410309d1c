/*
 * Renders the weather grid: each cell pairs a label from MainTabFragment's airStrings with the
 * value at the same index in certifyList.
 */
package app.form;

import android.content.Context;

import com.melvoto.guoxintong.R;

import java.util.List;

import com.zhy.adapter.abslistview.CommonAdapter;
import com.zhy.adapter.abslistview.ViewHolder;

public class WeatherItemAdapter extends CommonAdapter<String> {
    public final WeatherResponseListener listener;

    public WeatherItemAdapter(WeatherResponseListener listener, Context context, int layoutId, List<String> datas) {
        super(context, layoutId, datas);
        this.listener = listener;
    }

    @Override
    public void convert(ViewHolder holder, String s, int pos) {
        // The row value s is not used. Because WeatherResponseListener passes certifyList as this
        // adapter's data, airStrings needs at least as many entries as certifyList.
        holder.setText(R.id.tv_name, listener.fragment.airStrings[pos]);
        holder.setText(R.id.tv_value, listener.fragment.certifyList.get(pos));
    }
}
