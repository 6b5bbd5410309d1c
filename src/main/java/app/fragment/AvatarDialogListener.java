/*
 * Handles the choice made in the avatar dialog. Only item 0 does anything; every other choice is
 * ignored.
 */
package app.fragment;

import android.content.DialogInterface;

import app.address.ImagePickerHelper;

import com.melvoto.guoxintong.application.MyApplication;

/**
 * 修改用户头像
 */

public class AvatarDialogListener implements DialogInterface.OnClickListener {
    public final PersonFragment fragment;

    public AvatarDialogListener(PersonFragment personFragment) {
        this.fragment = personFragment;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        if (i == 0) {
            ((MyApplication) this.fragment.context.getApplicationContext()).setPhone("头像");
            ImagePickerHelper.openImagePicker(this.fragment.context, 1, true, PersonFragment.getSelectedPhotos(this.fragment));
        }
    }
}
