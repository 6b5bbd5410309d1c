/*
 * Each time the text-change hook fires, stores the trimmed search text as PesticideListFragment's
 * product-name filter and then calls that fragment's invokeReload.
 */
package app.employment.ui;

import com.melvoto.baselibrary.listenner.MyTextWatcher;

/**
 * 搜索框文本变化监听
 */
public class ListSearchWatcher extends MyTextWatcher {

    public final PesticideListFragment fragment;

    public ListSearchWatcher(PesticideListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAfterTextChanged() {
        PesticideListFragment.setProductName(fragment, PesticideListFragment.getSearchEdit(fragment).getText().toString().trim());
        PesticideListFragment.invokeReload(fragment);
    }

}
