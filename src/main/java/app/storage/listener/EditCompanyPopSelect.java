/*
 * Writes the chosen popup item's text into the company edit screen's rating text view; the
 * position is not stored.
 */
package app.storage.listener;

import com.melvoto.baselibrary.listenner.PopItemListener;
import com.melvoto.guoxintong.activity.storageplatformactivity.EditCompanyMessageActivity;

/**
 * 介绍： 编辑企业信息文本框列表选择数据
 */

public class EditCompanyPopSelect extends PopItemListener {

    public final EditCompanyMessageActivity activity;
    public EditCompanyPopSelect(EditCompanyMessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSelected(int position, String text) {
        EditCompanyMessageActivity.getRatingText(activity).setText(text);
    }
}
