/*
 * Writes the text of the item chosen in a pop-up into the car screen's claim view. The item's
 * index is not used.
 */
package app.grower.listener;

import com.melvoto.baselibrary.listenner.PopItemListener;
import com.melvoto.guoxintong.activity.informationcollectactivity.growersactivity.AddCarMessageActivity;

public class AddCarPopListener extends PopItemListener {
	public final AddCarMessageActivity activity;

	public AddCarPopListener(AddCarMessageActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onSelected(int index, String str) {
		AddCarMessageActivity.getClaimView(activity).setText(str);
	}
}
