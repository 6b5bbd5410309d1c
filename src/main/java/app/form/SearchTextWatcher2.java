/*
 * Text watcher for the warning search box that stores the trimmed input as the WarnFragment's
 * title and then reloads its data.
 */
package app.form;

import com.melvoto.baselibrary.listenner.MyTextWatcher;

public class SearchTextWatcher2 extends MyTextWatcher {
        public final WarnFragment parent;

        public SearchTextWatcher2(WarnFragment parent) {
            this.parent = parent;
        }

        @Override
        public void onAfterTextChanged() {
            // The title is set before reloadData runs, so the reload uses the new text.
            WarnFragment.setTitle(parent, WarnFragment.getSearchEditText(parent).getText().toString().trim());
            parent.reloadData();
        }
    }
