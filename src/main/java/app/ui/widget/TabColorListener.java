/*
 * Restyles every tab of the wrapped layout when a tab is selected. The selected tab's custom view
 * gets the selected text color and a visible, colored indicator. All other tabs get the normal
 * text color and a hidden indicator. Unselect and reselect events do nothing, so reselecting
 * leaves the styling as it is.
 */
package app.ui.widget;

import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.TextView;

import com.melvoto.guoxintong.R;
import com.melvoto.guoxintong.view.MyTabLayout;

public class TabColorListener implements TabLayout.OnTabSelectedListener {
    public final MyTabLayout tabLayout;

    public TabColorListener(MyTabLayout tabLayout) {
        this.tabLayout = tabLayout;
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {

        // Tabs are read from the inner TabLayout returned by getTabLayout on each pass of the
        // loop.
        for (int i = 0; i < MyTabLayout.getTabLayout(tabLayout).getTabCount(); i++) {
            View customView = MyTabLayout.getTabLayout(tabLayout).getTabAt(i).getCustomView();
            // A tab without a custom view ends the whole method, so tabs after it keep their old
            // styling. Each custom view must contain tab_item_text and tab_item_indicator.
            if (customView == null) {
                return;
            }
            TextView tabTextView = (TextView) customView.findViewById(R.id.tab_item_text);
            View indicator = customView.findViewById(R.id.tab_item_indicator);
            if (i == tab.getPosition()) {
                tabTextView.setTextColor(MyTabLayout.getSelectedTextColor(tabLayout));
                indicator.setBackgroundColor(MyTabLayout.getIndicatorColor(tabLayout));
                indicator.setVisibility(View.VISIBLE);
            } else {
                tabTextView.setTextColor(MyTabLayout.getNormalTextColor(tabLayout));
                // INVISIBLE, unlike GONE, keeps the indicator's space, so unselected tabs keep the
                // same layout.
                indicator.setVisibility(View.INVISIBLE);
            }
        }
    }
}
