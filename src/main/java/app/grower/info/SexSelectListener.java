/*
 * Puts the label picked in the sex popup into the fragment's sex text, which submit later sends as
 * the sex value.
 */
package app.grower.info;

import com.melvoto.baselibrary.listenner.PopItemListener;

/**
 * 功能：选择性别监听
 */
public class SexSelectListener extends PopItemListener {
    public final PersonalInfoFragment fragment;

    public SexSelectListener(PersonalInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSelected(int index, String label) {
        fragment.getSexText().setText(label);
    }
}
