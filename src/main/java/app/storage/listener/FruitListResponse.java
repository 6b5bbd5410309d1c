/*
 * Handles a fruit list reply for FruitListActivity by appending the reply's entries to the
 * activity's storage list and refreshing the adapter.
 */
package app.storage.listener;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.guoxintong.activity.storageplatformactivity.FruitListActivity;
import com.melvoto.guoxintong.bean.FruitListbean;

public class FruitListResponse extends OkGoListener {
    public final FruitListActivity activity;

    public FruitListResponse(FruitListActivity fruitListActivity) {
        this.activity = fruitListActivity;
    }

    @Override
    public void onResponse(Object t) {
        FruitListbean bean = (FruitListbean) t;
        // Nothing is cleared and status is not checked, so each reply adds to what is already
        // listed.
        FruitListActivity.getStorageList(activity).addAll(bean.list);
        FruitListActivity.getAdapter(activity).notifyDataSetChanged();
    }
}
