/*
 * Fills answer list rows from AnswerBean.ListBean with the creator's name, the status, the linked
 * forum post's title and the answer content. Each value is written as-is into its TextView.
 */
package app.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import app.address.ViewInflater;
import com.melvoto.baselibrary.adapter.BaseListViewAdapter;
import com.melvoto.baselibrary.adapter.BaseListViewHolder;
import com.melvoto.guoxintong.R;
import com.melvoto.guoxintong.bean.AnswerBean;

import java.util.List;

/**
 * bindView reads createBy and forum from each item without null checks, so both must be set on
 * every item in the list.
 */
public class AnswerAdapter extends BaseListViewAdapter<AnswerBean.ListBean> {

    public AnswerAdapter(Context context, List<AnswerBean.ListBean> list) {
        super(context, list);
    }

    /**
     * 列表数据适配
     *
     * @param holder
     * @param answerBeans
     * @param i
     */
    @Override
    public void bindView(BaseListViewHolder holder, List<AnswerBean.ListBean> answerBeans, int i) {
        ((TextView) holder.getViewById(R.id.tv_name)).setText(answerBeans.get(i).createBy.name);
        ((TextView) holder.getViewById(R.id.tv_status)).setText(answerBeans.get(i).status);
        ((TextView) holder.getViewById(R.id.tv_title)).setText(answerBeans.get(i).forum.title);
        ((TextView) holder.getViewById(R.id.tv_content)).setText(answerBeans.get(i).content);
    }

    /**
     * 视图创建
     *
     * @return
     */
    @Override
    public View createItemView() {
        // item_answer must contain tv_name, tv_status, tv_title and tv_content, because bindView
        // casts each of them to TextView.
        return ViewInflater.inflate(R.layout.item_answer);
    }
}
