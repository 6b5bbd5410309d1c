/*
 * Shows three icons that each open a screen: company list, Gy or Mx. There is no data to load, so
 * initData is empty.
 */
package app.fragment;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.melvoto.guoxintong.R;
import com.melvoto.guoxintong.activity.firsttabactivity.CompanyListActivity;
import com.melvoto.guoxintong.activity.firsttabactivity.GyActivity;
import com.melvoto.guoxintong.activity.firsttabactivity.MxActivity;

public class TalksFragment extends BaseFragment implements View.OnClickListener {

    public ImageView gyIcon;
    public ImageView mxIcon;
    public ImageView companyIcon;

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {
        gyIcon.setOnClickListener(this);
        mxIcon.setOnClickListener(this);
        companyIcon.setOnClickListener(this);
    }

    @Override
    public View initView() {
        View view = View.inflate(context, R.layout.fragment_talks, null);
        gyIcon = view.findViewById(R.id.iv_gy);
        mxIcon = view.findViewById(R.id.iv_mx);
        companyIcon = view.findViewById(R.id.iv_company);
        return view;
    }

    @Override
    public void onClick(View v) {
        // Chooses the target screen from the clicked view's id. Any other id does nothing.
        switch (v.getId()) {
            case R.id.iv_company:
                //企业
                openActivity(CompanyListActivity.class);
                break;
            case R.id.iv_gy:
                openActivity(GyActivity.class);
                break;
            case R.id.iv_mx:
                openActivity(MxActivity.class);
                break;
            default:
                break;
        }
    }

    /**
     * Starts the activity with no extras and plays the next_in and next_out transition.
     */
    public final void openActivity(Class<? extends Activity> clazz) {
        Intent intent = new Intent(context, clazz);
        startActivity(intent);
        activity.overridePendingTransition(R.anim.next_in, R.anim.next_out);
    }

}
