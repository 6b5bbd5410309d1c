/*
 * Writes the selected popup item's text into the company form's type text view; the position is
 * not used, so no id is recorded here.
 */
package app.storage.listener;

import com.melvoto.baselibrary.listenner.PopItemListener;
import com.melvoto.guoxintong.activity.storageplatformactivity.AddCompanyMessageActivity;

/**
 * 介绍：列表选择监听
 */

public class CompanyPopSelect extends PopItemListener {

    public final AddCompanyMessageActivity activity;

    public CompanyPopSelect(AddCompanyMessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSelected(int position, String text) {
        AddCompanyMessageActivity.getCompanyTypeText(activity).setText(text);
    }
}
