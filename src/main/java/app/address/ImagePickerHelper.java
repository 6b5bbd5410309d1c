package app.address;

import android.content.Context;

import com.melvoto.ipickerlibrary.activity.IPickerActivity;

import java.util.List;

/**
 * 打开图片选择（相册或拍照），选中的图片以IPickerEvent发给订阅者
 */
public class ImagePickerHelper {

    /**
     * @param maxCount   最多选几张
     * @param showCamera 是否可拍照：系统的选择界面总带拍照
     * @param selected   已选的图片：系统的选择界面不能预先勾选，结果只在IPickerEvent里
     */
    public static void openImagePicker(Context context, int maxCount, boolean showCamera, List<String> selected) {
        // The picker opens with maxCount as its limit. The picked images arrive through
        // IPickerEvent, not as a return value.
        IPickerActivity.open(context, maxCount);
    }
}
