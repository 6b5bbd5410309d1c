/*
 * Each time the text-change hook fires, stores the trimmed search text as
 * FertilizerListFragment2's product name and then calls invokeReload, so the name is updated
 * before the reload is asked for.
 */
package app.employment.ui;

import com.melvoto.baselibrary.listenner.MyTextWatcher;

/**
 * 搜索框文本变化监听
 */
public class ProductSearchWatcher extends MyTextWatcher {

    public final FertilizerListFragment2 fragment;

    public ProductSearchWatcher(FertilizerListFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAfterTextChanged() {
        FertilizerListFragment2.setProductName(fragment, FertilizerListFragment2.getSearchEdit(fragment).getText().toString().trim());
        FertilizerListFragment2.invokeReload(fragment);
    }

}
