/*
 * Writes the item picked in a consumer-form popup into the text field that matches the popup's
 * option name. Each popup gets its own listener, built with that name, and onSelected compares the
 * name against fixed labels to choose the field.
 */
package activity.base;

import com.melvoto.baselibrary.listenner.PopItemListener;
import com.melvoto.guoxintong.activity.firstactivity.ConsumerActivity;

public class ConsumerPopSelectListener extends PopItemListener {

    public final ConsumerActivity activity;
    public final String optionName;

    public ConsumerPopSelectListener(ConsumerActivity activity, String optionName) {
        this.activity = activity;
        this.optionName = optionName;
    }

    @Override
    public void onSelected(int position, String type) {
        // The labels must match the names used when the popup opens exactly. A name that matches
        // none of the ten branches leaves every field unchanged, and only the item text is used,
        // never its position.
        if (optionName.equals("品种")) {
            ConsumerActivity.getVarietyText(activity).setText(type);
        } else if (optionName.equals("规格")) {
            ConsumerActivity.getSpecText(activity).setText(type);
        } else if (optionName.equals("包装方式")) {
            ConsumerActivity.getPackText(activity).setText(type);
        } else if (optionName.equals("套袋方式")) {
            ConsumerActivity.getBagText(activity).setText(type);
        } else if (optionName.equals("苹果颜色")) {
            ConsumerActivity.getColorText(activity).setText(type);
        } else if (optionName.equals("苹果口感")) {
            ConsumerActivity.getTasteText(activity).setText(type);
        } else if (optionName.equals("购买途径")) {
            ConsumerActivity.getWayText(activity).setText(type);
        } else if (optionName.equals("苹果口味")) {
            ConsumerActivity.getFlavorText(activity).setText(type);
        } else if (optionName.equals("是否鲜果")) {
            ConsumerActivity.getFreshText(activity).setText(type);
        }else if (optionName.equals("性别")) {
            ConsumerActivity.getSexText(activity).setText(type);
        }
    }

}
