/*
 * After each text change, trims the search box text, stores it as the product name and calls
 * invokeReloadAll, so a reload starts on every edit, including clearing the box.
 */
package app.employment.ui;

import com.melvoto.baselibrary.listenner.MyTextWatcher;

// 农资用品名称输入监听
public class InputSearchWatcher extends MyTextWatcher {
    public final AuxiliaryProductFragment fragment;

    public InputSearchWatcher(AuxiliaryProductFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAfterTextChanged() {
        // 获取搜索框中的文本并赋值给 productName，用于后续数据查询
        AuxiliaryProductFragment.setProductName(fragment, AuxiliaryProductFragment.getSearchEdit(fragment).getText().toString().trim());
        // 调用 reloadAll 方法，根据新输入的名称重新加载数据
        AuxiliaryProductFragment.invokeReloadAll(fragment);
    }
}
