/*
 * List adapter that puts each row's text into tv_content.
 */
package app.fragment;

import android.content.Context;

import com.zhy.adapter.abslistview.CommonAdapter;
import com.zhy.adapter.abslistview.ViewHolder;

import com.melvoto.guoxintong.R;

import java.util.List;

/**
 * 描述: 个人中心文字列表适配器
 */

public class TextListAdapter extends CommonAdapter<String> {
    public final PersonFragment fragment;

    public TextListAdapter(PersonFragment personFragment, Context context, int i, List list) {
        super(context, i, list);
        this.fragment = personFragment;
    }

    @Override
    public void convert(ViewHolder viewHolder, String str, int i) {
        // The text comes from PersonFragment.getContents at the row position, not from the str
        // item passed in. That list must have at least as many entries as the adapter's own list.
        viewHolder.setText(R.id.tv_content, (String) PersonFragment.getContents(this.fragment).get(i));
    }
}
