package app.fragment;

import android.content.Context;

import c.i.a.a.b_2;
import c.i.a.a.d_2;

import com.melvoto.guoxintong.R;

import java.util.List;

/**
 * 描述: 个人中心文字列表适配器
 */

public class TextListAdapter extends b_2<String> {
    public final PersonFragment fragment;

    public TextListAdapter(PersonFragment personFragment, Context context, int i, List list) {
        super(context, i, list);
        this.fragment = personFragment;
    }

    /**
     * Reads the text from the fragment's contents list by position, not from the str argument.
     */
    @Override
    public void a(d_2 viewHolder, String str, int i) {
        viewHolder.a(R.id.tv_content, (String) PersonFragment.getContents(this.fragment).get(i));
    }
}
