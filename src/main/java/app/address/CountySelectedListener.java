/*
 * Records the county picked in the county spinner on the ConditionDialog and copies it into
 * extraInfo, which AddressResponseListener later passes to the caller. The name is read from the
 * row map under "content", as toAdapterData builds it. Picking the placeholder row stores the
 * placeholder, which SureClickListener rejects.
 */
package app.address;

import android.view.View;
import android.widget.AdapterView;

import java.util.Map;

public class CountySelectedListener implements AdapterView.OnItemSelectedListener {
    public final ConditionDialog owner;

    public CountySelectedListener(ConditionDialog conditionDialog) {
        this.owner = conditionDialog;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        ConditionDialog.setCounty(owner, ((Map) ConditionDialog.getCountySpinner(owner).getItemAtPosition(position)).get
                ("content").toString());
        ConditionDialog.setExtraInfo(owner, ConditionDialog.getCounty(owner));
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }
}
