/*
 * Lists help-center questions from HelpBean.ListBean items in the item_helps layout: the question
 * text, the first ten characters of createDate and the value of the question type.
 */
package app.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import app.address.ViewInflater;

import com.melvoto.baselibrary.adapter.BaseListViewAdapter;
import com.melvoto.baselibrary.adapter.BaseListViewHolder;
import com.melvoto.guoxintong.R;
import com.melvoto.guoxintong.bean.HelpBean;

import java.util.List;

/**
 * 平台使用帮助/帮助中心Adapter
 */

public class HelpAdapter2 extends BaseListViewAdapter<HelpBean.ListBean> {

    public HelpAdapter2(Context mContext, List<HelpBean.ListBean> mList) {
        super(mContext, mList);
    }

    /**
     * Every item needs a non-null type and a createDate of at least ten characters, since both are
     * read directly. The label comes from type.value, not from the type object itself.
     */
    @Override
    public void bindView(BaseListViewHolder holder, List<HelpBean.ListBean> list, int position) {

        ((TextView) holder.getViewById(R.id.tv_question)).setText(list.get(position).question);

        ((TextView) holder.getViewById(R.id.tv_time)).setText(list.get(position).createDate.substring(0, 10));

        ((TextView) holder.getViewById(R.id.tv_type)).setText("问题类型：" + list.get(position).type.value);

    }

    @Override
    public View createItemView() {
        return ViewInflater.inflate(R.layout.item_helps);
    }
}
