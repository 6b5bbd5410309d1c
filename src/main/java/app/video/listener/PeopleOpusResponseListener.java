/*
 * Displays another person's video works from an OpusBean reply. It toggles between the grid and
 * the empty layout depending on whether the list is missing or empty, and on a non-empty reply it
 * swaps the list contents and redraws the adapter.
 */
package app.video.listener;

import android.view.View;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.guoxintong.activity.videoactivity.PeopleOpusActivity;
import com.melvoto.guoxintong.bean.OpusBean;

public class PeopleOpusResponseListener extends OkGoListener {
    public final PeopleOpusActivity activity;

    public PeopleOpusResponseListener(PeopleOpusActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object json) {
        OpusBean bean = (OpusBean) json;
        // A null list is tested before size(), so both a missing and an empty list lead to the
        // empty layout.
        if (bean.data.videoList == null || bean.data.videoList.size() == 0) {
            PeopleOpusActivity.getGridView(activity).setVisibility(View.GONE);
            PeopleOpusActivity.getEmptyLayout(activity).setVisibility(View.VISIBLE);
        } else {
            PeopleOpusActivity.getGridView(activity).setVisibility(View.VISIBLE);
            PeopleOpusActivity.getEmptyLayout(activity).setVisibility(View.GONE);
            // The old entries are removed before the new ones are added, so the grid never mixes
            // results from two replies.
            PeopleOpusActivity.getOpusList(activity).clear();
            PeopleOpusActivity.getOpusList(activity).addAll(bean.data.videoList);
            PeopleOpusActivity.getAdapter(activity).notifyDataSetChanged();
        }
    }
}
