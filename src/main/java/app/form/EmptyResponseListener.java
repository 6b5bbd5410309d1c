/*
 * Reply listener for MainTabFragment requests whose result is not needed; onResponse ignores the
 * data.
 */
package app.form;

import com.melvoto.baselibrary.listenner.OkGoListener;

public class EmptyResponseListener extends OkGoListener {
    public final MainTabFragment fragment;

    public EmptyResponseListener(MainTabFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(Object data) {

    }
}
