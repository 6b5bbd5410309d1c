/*
 * Click handler that asks OriginFragment to open OriginActivity through the fragment's static
 * invokeOpenActivity bridge.
 */
package app.origin;

import android.view.View;

import com.melvoto.guoxintong.activity.firsttabactivity.OriginActivity;

public class OriginClickListener implements View.OnClickListener {

    public final OriginFragment priceSelector;

    public OriginClickListener(OriginFragment priceSelector) {
        this.priceSelector = priceSelector;
    }

    @Override
    public void onClick(View view) {
        OriginFragment.invokeOpenActivity(priceSelector, OriginActivity.class);
    }
}
