/*
 * Re-runs the price search on every text change in the search box, using the trimmed text as the
 * keyword.
 */
package app.listeners;

import com.melvoto.baselibrary.listenner.MyTextWatcher;
import com.melvoto.guoxintong.activity.firsttabactivity.QueryPriceActivity;

public class QueryPriceTextWatcher extends MyTextWatcher {
    public final QueryPriceActivity activity;

    public QueryPriceTextWatcher(QueryPriceActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onAfterTextChanged() {
        // Trimming means that " apple " and "apple" set the same keyword; the keyword is stored
        // before resetAndReload so the reload uses it.
        QueryPriceActivity.setKeyword(activity, QueryPriceActivity.getSearchEdit(activity).getText().toString().trim());
        QueryPriceActivity.resetAndReload(activity);
    }
}
