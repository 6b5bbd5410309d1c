package com.melvoto.guoxintong;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.melvoto.dialoglibrary.dialog.NiftyDialogBuilder;

import org.junit.After;
import org.junit.Before;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/** The steps that the 信息采集 job tests share: logging in as a collector or grower, opening the tile, picking, typing. */
abstract class CollectionSteps {

    protected AppHost host;

    @Before
    public void setUp() {
        host = new AppHost();
    }

    @After
    public void tearDown() {
        host.stop();
    }

    /** The collection administrator (remarks caiji) logs in and passes the SMS step. */
    protected void loginCollector() {
        // The third argument is the phone number used for the SMS step.
        host.login("caiji", "caiji123", "13800000003");
    }

    /** Taps the home grid's 信息采集 tile. */
    protected Activity openCollection() {
        // Tile 0 of the home grid.
        return host.tapTile(0, 1000);
    }

    protected Activity tap(View view, int id) {
        view.findViewById(id).performClick();
        // Answers the screen on top after settling, which may be a new one that the tap opened.
        return host.settle(1000);
    }

    /**
     * Sets the text directly, without focusing or tapping the field.
     */
    protected static void type(View view, int id, String text) {
        ((EditText) view.findViewById(id)).setText(text);
    }

    protected static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /** Taps a row of a picker and picks the entry with this text. */
    protected void pick(View view, int row, String item) {
        tap(view, row);
        // The entry is chosen by its text, not its position.
        host.choose(item, 1000);
    }

    /** Turns the year wheel of the year dialog that shows to this year and presses 确定. */
    protected void chooseYear(int year) {
        // Works on the dialog opened last, so the row that opens it must have been tapped first.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ((NumberPicker) dialog.findViewById(R.id.np1)).setValue(year);
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        host.settle(300);
    }

    /** Turns the wheels of the date dialog that shows to this day and presses 确定. */
    protected void chooseDate(int year, int month, int day) {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ((NumberPicker) dialog.findViewById(R.id.np1)).setValue(year);
        ((NumberPicker) dialog.findViewById(R.id.np2)).setValue(month);
        ((NumberPicker) dialog.findViewById(R.id.np3)).setValue(day);
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        host.settle(300);
    }

    protected static String prompt() {
        // The latest dialog must be a NiftyDialogBuilder; any other dialog throws
        // ClassCastException here.
        return ((NiftyDialogBuilder) ShadowDialog.getLatestDialog()).messageView.getText().toString();
    }

    protected static List<String> rows(View view) {
        return AppHost.rows((ListView) view.findViewById(R.id.lv_listview));
    }

    protected Activity row(View view, int row) {
        ListView list = view.findViewById(R.id.lv_listview);
        // The row index is passed as both position and id.
        list.performItemClick(list.getAdapter().getView(row, null, list), row, row);
        return host.settle(1000);
    }

    /** In the photo picker that the app opened, the user picks a photo from the gallery. */
    protected Activity pickPhoto() {
        // The URI is numbered by the size of host.outside at the time of the pick.
        host.pickInChooser("content://media/external/images/media/" + host.outside.size(), new byte[]{1, 2, 3});
        return host.settle(1500);
    }

}
