/*
 * Draws VisitActivity's menu rows, taking each row's title and icon by position from the activity
 * rather than from the adapter's own string item.
 */
package app.visit;

import android.content.Context;

import com.melvoto.guoxintong.R;
import com.melvoto.guoxintong.activity.visitactivity.VisitActivity;

import com.zhy.adapter.abslistview.CommonAdapter;
import com.zhy.adapter.abslistview.ViewHolder;

import java.util.List;

public class VisitListAdapter extends CommonAdapter<String> {
    public final VisitActivity visitActivity;

    public VisitListAdapter(VisitActivity activity, Context context, int layoutId, List<String> datas) {
        super(context, layoutId, datas);
        visitActivity = activity;
    }

    @Override
    public void convert(ViewHolder holder, String item, int position) {
        // Both lookups use position, so the menu item list and icon array must each be at least as
        // long as the adapter's data list.
        holder.setText(R.id.tv_title, VisitActivity.getMenuItems(visitActivity).get(position));
        holder.setImageResource(R.id.iv_icon, VisitActivity.getMenuIcons(visitActivity)[position]);
    }
}
