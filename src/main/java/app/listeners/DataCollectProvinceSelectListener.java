/*
 * Popup item callback for DataCollectActivity that stores the chosen province's id and shows its
 * name.
 */
package app.listeners;

import com.melvoto.baselibrary.listenner.PopItemListener;
import com.melvoto.guoxintong.activity.firsttabactivity.DataCollectActivity;

/**
 * 更新保存省份id，展示省份
 */
public class DataCollectProvinceSelectListener extends PopItemListener {
    public final DataCollectActivity activity;

    public DataCollectProvinceSelectListener(DataCollectActivity dataCollectActivity){
        activity=dataCollectActivity;
    }
    @Override
    public void onSelected(int position, String s) {
        // The position indexes the province list directly, so the list must still match the names
        // the popup was shown with.
        DataCollectActivity.setProvinceId(activity,DataCollectActivity.getProvinces(activity).get(position).id);
        DataCollectActivity.getProvinceView(activity).setText(s);
    }
}
