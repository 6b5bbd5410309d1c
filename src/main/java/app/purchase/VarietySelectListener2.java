package app.purchase;

import com.melvoto.baselibrary.listenner.PopItemListener;
import com.melvoto.guoxintong.bean.VarietyBean;

public class VarietySelectListener2 extends PopItemListener {
    public final PriceDetailFragment fragment;

    public VarietySelectListener2(PriceDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSelected(int position, String item) {
        fragment.getVarietyText().setText(item);
        fragment.setVarietyValue(((VarietyBean.DataBean) fragment.getVarietyBeans().get(position)).value);
        fragment.reloadData();
    }
}
