/*
 * Writes a picked option into AddCoprateActivity. The type string given at construction chooses
 * the target: the rate text for "自评等级" and the brand text for "商标类型".
 */
package app.lormevia.listener;

import com.melvoto.baselibrary.listenner.PopItemListener;
import com.melvoto.guoxintong.activity.coperativactivity.AddCoprateActivity;

public class CoprateTypePopListener extends PopItemListener {
    public final AddCoprateActivity activity;
    public final String type;

    public CoprateTypePopListener(AddCoprateActivity activity, String type) {
        this.activity = activity;
        this.type = type;
    }

    @Override
    public void onSelected(int position, String item) {
        // Any other type string makes the pick do nothing. A null type throws here, because equals
        // is called on it.
        if (type.equals("自评等级")) {
            AddCoprateActivity.getRateText(activity).setText(item);
        } else if (type.equals("商标类型")) {
            AddCoprateActivity.getBrandText(activity).setText(item);
        }
    }
}
