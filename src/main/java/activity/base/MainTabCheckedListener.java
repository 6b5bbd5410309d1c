/*
 * Switches MainActivity's content area when a bottom tab is checked. Each checked radio button id
 * maps to a fragment class. A new instance of that fragment is created and swapped into the
 * content layout with a committed fragment transaction.
 */
package activity.base;

import android.support.v4.app.FragmentTransaction;

import android.widget.RadioGroup;

import com.melvoto.guoxintong.R;
import com.melvoto.guoxintong.activity.firstactivity.MainActivity;

import app.fragment.BaseFragment;
import app.fragment.HomeFragment;
import app.fragment.PersonFragment;
import app.fragment.PriceFragment;
import app.fragment.TalkFragment;
import app.fragment.TalksFragment;

/**
 * 分栏点击监听器
 */
public class MainTabCheckedListener implements RadioGroup.OnCheckedChangeListener{
    public final MainActivity activity;

    public MainTabCheckedListener(MainActivity mainActivity){
        activity=mainActivity;
    }
    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        BaseFragment fragment = null;
        // Each case builds a fresh fragment, so switching tabs doesn't keep the previous
        // fragment's view state.
        switch (checkedId) {
            case R.id.rb_home:
                fragment = new HomeFragment();
                break;
            case R.id.rb_talk:
                fragment = new TalkFragment();
                break;
            case R.id.rb_price:
                fragment = new PriceFragment();
                break;
            case R.id.rb_data:
                fragment = new TalksFragment();
                break;
            case R.id.rb_person:
                fragment = new PersonFragment();
                break;
            default:
                break;
        }
        FragmentTransaction transaction = activity.getSupportFragmentManager().beginTransaction();
        // replace removes whatever fragment currently occupies layout_content before adding the
        // new one, so only one tab's fragment is shown at a time.
        transaction.replace(R.id.layout_content, fragment);
        // The transaction is not added to the back stack, so pressing back doesn't step through
        // earlier tabs.
        transaction.commit();
    }
}
