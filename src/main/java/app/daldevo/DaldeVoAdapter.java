/*
 * Binds each row of a CommonAdapter to a title and an icon. Both come from the owning
 * DaldeVoActivity's menu items and menu icon array, looked up by row position.
 */
package app.daldevo;

import android.content.Context;

import com.zhy.adapter.abslistview.CommonAdapter;
import com.zhy.adapter.abslistview.ViewHolder;

import com.melvoto.guoxintong.R;
import com.melvoto.guoxintong.activity.yantaiactivity.DaldeVoActivity;

import java.util.List;

public class DaldeVoAdapter extends CommonAdapter<String> {
    public final DaldeVoActivity activity;

    public DaldeVoAdapter(DaldeVoActivity activity, Context context, int resLayout, List dataList) {
        super(context, resLayout, dataList);
        this.activity = activity;
    }

    @Override
    public void convert(ViewHolder viewHolder, String item, int position) {
        // The item argument is ignored and position indexes both menu collections. Each collection
        // must therefore hold at least as many entries as the adapter's data list.
        viewHolder.setText(R.id.tv_title, (String) DaldeVoActivity.getMenuItems(activity).get(position));
        viewHolder.setImageResource(R.id.iv_icon, DaldeVoActivity.getMenuIcons(activity)[position]);
    }
}
