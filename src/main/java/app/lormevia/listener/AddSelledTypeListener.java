/*
 * Serves two pickers of AddSelledActivity. The type string given at construction decides which
 * label receives the picked text.
 */
package app.lormevia.listener;

import com.melvoto.baselibrary.listenner.PopItemListener;
import com.melvoto.guoxintong.activity.coperativactivity.AddSelledActivity;

/**
 * 描述: 销售类型和品种选择
 */

public class AddSelledTypeListener extends PopItemListener{
    public final AddSelledActivity activity;
    public final String type;

    public AddSelledTypeListener(AddSelledActivity activity, String type) {
        this.activity = activity;
        this.type = type;
    }

    @Override
    public void onSelected(int position, String text) {
        // Only the exact strings "销售类型" and "品种" match. Any other type makes a pick do nothing,
        // and a null type throws here.
        if(type.equals("销售类型")){
            AddSelledActivity.getTypeView(activity).setText(text);
        }else if (type.equals("品种")){
            AddSelledActivity.getVarietyView(activity).setText(text);
        }
    }
}
