/*
 * Handles a pick in a plain option popup on AddCompanyMessageActivity by writing the picked label
 * into the option text view; no id or list lookup is involved.
 */
package app.storage.listener;

import com.melvoto.baselibrary.listenner.PopItemListener;
import com.melvoto.guoxintong.activity.storageplatformactivity.AddCompanyMessageActivity;

public class AddCompanyItemSelect extends PopItemListener {
    public final AddCompanyMessageActivity activity;

    public AddCompanyItemSelect(AddCompanyMessageActivity addCompanyMessageActivity) {
        this.activity = addCompanyMessageActivity;
    }

    @Override
    public void onSelected(int position, String string) {
        AddCompanyMessageActivity.getOptionText(activity).setText(string);
    }
}
