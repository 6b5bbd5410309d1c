/*
 * Forwards a marquee tap's index to HomeFragment.showDetails, which opens the matching entry in
 * scrollItems.
 */
package app.fragment;

import com.melvoto.guoxintong.view.Marquee3DView;

public class WhereItemClickListener implements Marquee3DView.OnWhereItemClick {
    public final HomeFragment fragment;

    public WhereItemClickListener(HomeFragment homeFragment) {
        this.fragment = homeFragment;
    }

    @Override
    public void onWhereItemClick(int i) {
        HomeFragment.showDetails(this.fragment, i);
    }
}
