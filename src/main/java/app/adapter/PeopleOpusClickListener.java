/*
 * VideoAdapter attaches this click handler to a video's author name. On a tap it opens
 * PeopleOpusActivity for that video's creator and passes the creator's id as the "id" extra.
 */
package app.adapter;

import android.content.Intent;
import android.view.View;

import com.melvoto.guoxintong.activity.videoactivity.PeopleOpusActivity;
import com.melvoto.guoxintong.bean.VideoListBean;

import java.util.List;

public class PeopleOpusClickListener implements View.OnClickListener {
    public final VideoAdapter adapter;
    /**
     * The list has no type parameter, so onClick casts the element back to VideoListBean.ListBean.
     */
    public final List dataList;
    /**
     * The index is fixed at bind time. The element is read at click time, so it reflects the
     * list's contents at that moment.
     */
    public final int postion;

    public PeopleOpusClickListener(VideoAdapter videoAdapter, List dataList, int postion) {
        this.adapter = videoAdapter;
        this.dataList = dataList;
        this.postion = postion;
    }

    @Override
    public void onClick(View v) {
        String id = ((VideoListBean.ListBean) dataList.get(postion)).createBy.id;
        Intent intent = new Intent(adapter.mContext, PeopleOpusActivity.class);
        // This flag lets startActivity work when the adapter's context is not an Activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("id", id);
        adapter.mContext.startActivity(intent);
    }
}
