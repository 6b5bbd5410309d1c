package com.melvoto.guoxintong;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.melvoto.guoxintong.activity.firstactivity.AgreementActivity;
import com.melvoto.guoxintong.activity.firstactivity.SplashActivity;
import com.lzy.okgo.OkGo;
import com.melvoto.baselibrary.view.ListViewUtils;
import com.melvoto.dialoglibrary.dialog.NiftyDialogBuilder;
import com.melvoto.baselibrary.view.MyGridView;
import com.melvoto.guoxintong.server.StandInServer;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.form.MainTabFragment;
import app.fragment.HomeFragment;
import okhttp3.Dispatcher;

import static org.robolectric.Shadows.shadowOf;

/**
 * Does the host's part for the tests and the launcher: starts the server stand-in, points the app at it,
 * grants the permissions the app asks for, starts SplashActivity and starts each activity the app asks for.
 */
public class AppHost {

    public final StandInServer server;
    public Activity current;
    /** The intents the app sent outside itself (installer, camera, dialer ...), the last one last. */
    public final List<Intent> outside = new ArrayList<>();

    public AppHost() {
        server = StandInServer.start(0);
        // The animation clock keeps its last reading of an earlier test on this thread, later than this test's clock,
        // and would stand still (no fling or smooth scroll moves) until this test's clock passed it: read it once now.
        AnimationUtils.currentAnimationTimeMillis();
        System.setProperty("gxt.server", server.baseUrl());
        Application app = RuntimeEnvironment.getApplication();
        try {
            PackageInfo info = app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PERMISSIONS);
            if (info.requestedPermissions != null) {
                shadowOf(app).grantPermissions(info.requestedPermissions);
            }
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The screens started so far, in order. */
    public final List<String> shown = new ArrayList<>();

    /** The activities started and not yet destroyed, the top last (the back stack). */
    private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();

    /** Starts the app as the launcher does, and follows it until it rests. */
    public Activity launch() {
        current = start(new Intent(RuntimeEnvironment.getApplication(), SplashActivity.class));
        return settle(3000);
    }

    /** From the start, as a user: agrees on a first launch, then types the account and password and logs in. */
    public Activity login(String account, String password) {
        if (launch() instanceof AgreementActivity) {
            ((CheckBox) current.findViewById(R.id.cb_agree)).setChecked(true);
            tap(R.id.bt_agree, 500);
        }
        type(R.id.et_count, account);
        type(R.id.et_password, password);
        return tap(R.id.bt_login, 2000);
    }

    /** Logs in as {@link #login(String, String)} does, with the location device reporting this city and district. */
    public Activity loginAt(String city, String district, String account, String password) {
        System.setProperty("gxt.location.city", city);
        System.setProperty("gxt.location.district", district);
        try {
            return login(account, password);
        } finally {
            System.clearProperty("gxt.location.city");
            System.clearProperty("gxt.location.district");
        }
    }

    /** Logs in as {@link #login(String, String)} does, then passes the SMS step that follows with this phone. */
    public Activity login(String account, String password, String phone) {
        login(account, password);
        return passSmsStep(phone, 1000);
    }

    /** On the SMS screen, as a user: types the phone, asks for a code, types the code the stand-in sent and logs in. */
    public Activity passSmsStep(String phone, long millis) {
        type(R.id.et_phonenumber, phone);
        tap(R.id.login_request_code_btn, millis);
        type(R.id.et_verifynum, server.lastSmsCode(phone));
        return tap(R.id.btn_vefifyLogin, millis);
    }

    /** Types the text into the field with this id on the current screen. */
    public void type(int id, String text) {
        ((EditText) current.findViewById(id)).setText(text);
    }

    /** The text that the view with this id on the current screen shows. */
    public String text(int id) {
        return ((TextView) current.findViewById(id)).getText().toString();
    }

    /** Starts this screen of the app from the current one, as the app's own code does, then follows the app. */
    public Activity open(Class<? extends Activity> screen, long millis) {
        current.startActivity(new Intent().setClassName(current, screen.getName()));
        return settle(millis);
    }

    /** Taps the view with this id on the current screen, then follows the app as {@link #settle} does. */
    public Activity tap(int id, long millis) {
        current.findViewById(id).performClick();
        return settle(millis);
    }

    /** Taps this icon of the home grid (the first page of the main screen's home tab). */
    public Activity tapTile(int icon, long millis) {
        HomeFragment home = (HomeFragment) ((FragmentActivity) current).getSupportFragmentManager().findFragmentById(R.id.layout_content);
        MyGridView grid = ((MainTabFragment) home.fragments.get(0)).gridView;
        grid.performItemClick(grid.getChildAt(icon), icon, icon);
        return settle(millis);
    }

    /** Taps the row of the list that shows this text. */
    public Activity tapRow(ListView list, String text, long millis) {
        for (int i = 0; i < list.getCount(); i++) {
            View row = list.getAdapter().getView(i, null, list);
            List<String> seen = new ArrayList<>();
            collect(row, seen);
            if (seen.contains(text)) {
                list.performItemClick(row, i, i);
                return settle(millis);
            }
        }
        throw new AssertionError(text + " is not among " + rows(list));
    }

    /** Taps the item at this position of the list (or grid) with this id. */
    public Activity tapItem(int listId, int position, long millis) {
        AdapterView<?> list = current.findViewById(listId);
        list.performItemClick(null, position, position);
        return settle(millis);
    }

    /** Scrolls the list to its end, where it asks for the next page. */
    public void scrollToEnd(ListViewUtils list) {
        list.setSelection(list.getCount() - 1);
        settle(300);
        list.onScrollStateChanged(list, AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
        settle(1000);
    }

    /** Taps the row with this id, which opens a list dialog, and picks the entry with this text. */
    public Activity pick(int row, String item, long millis) {
        tap(row, 500);
        return choose(item, millis);
    }

    /** Presses 确定 on the prompt that shows, then follows the app. */
    public Activity confirm(long millis) {
        ((NiftyDialogBuilder) ShadowDialog.getLatestDialog()).button2.performClick();
        return settle(millis);
    }

    /** Picks the entry with this text in the list dialog that shows. */
    public Activity choose(String item, long millis) {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        CharSequence[] items = shadowOf(dialog).getItems();
        for (int i = 0; i < items.length; i++) {
            if (items[i].toString().equals(item)) {
                shadowOf(dialog).clickOnItem(i);
                return settle(millis);
            }
        }
        throw new AssertionError(item + " is not among " + Arrays.toString(items));
    }

    /** Picks the entry at this place in the list dialog that shows. */
    public Activity choose(int index, long millis) {
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(index);
        return settle(millis);
    }

    /**
     * In the chooser that the picker on top sent out (the last intent outside), the user picks the file at this uri,
     * which holds these bytes; the picker gets the answer. Returns the chooser.
     */
    public Intent pickInChooser(String uri, byte[] content) {
        Intent chooser = outside.get(outside.size() - 1);
        Uri file = Uri.parse(uri);
        shadowOf(current.getContentResolver()).registerInputStream(file, new ByteArrayInputStream(content));
        shadowOf(current).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(file));
        return chooser;
    }

    /** Adds a record to a store of the stand-in, from pairs of field and value; returns its id. */
    public String add(String store, String... fields) {
        Map<String, String> record = new LinkedHashMap<>();
        for (int i = 0; i + 1 < fields.length; i += 2) {
            record.put(fields[i], fields[i + 1]);
        }
        return server.add(store, record);
    }

    /** The stored record of a store of the stand-in whose field has this value, or null. */
    public Map<String, String> stored(String store, String field, String value) {
        for (Map<String, String> record : server.stored(store)) {
            if (value.equals(record.get(field))) {
                return record;
            }
        }
        return null;
    }

    /** The page at this address, as a browser gets it when it sends this header (the cookie, an id ...). */
    public static String fetch(String url, String header, String value) throws IOException {
        HttpURLConnection page = (HttpURLConnection) new URL(url).openConnection();
        page.setRequestProperty(header, value);
        try (InputStream in = page.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    /** Fills the form of this page with pairs of field and value and sends it as a browser does, with the cookie. */
    public String submit(String page, String cookie, String... fields) throws IOException {
        Matcher form = Pattern.compile("<form method=\"post\" action=\"([^\"]+)\">").matcher(page);
        if (!form.find()) {
            throw new AssertionError("no form in " + page);
        }
        List<String> values = new ArrayList<>();
        Matcher hidden = Pattern.compile("<input type=\"hidden\" name=\"([^\"]+)\" value=\"([^\"]*)\">").matcher(page);
        while (hidden.find()) {
            values.addAll(Arrays.asList(hidden.group(1), hidden.group(2)));
        }
        values.addAll(Arrays.asList(fields));
        StringBuilder body = new StringBuilder();
        for (int i = 0; i + 1 < values.size(); i += 2) {
            body.append(i > 0 ? "&" : "").append(URLEncoder.encode(values.get(i), StandardCharsets.UTF_8))
                    .append('=').append(URLEncoder.encode(values.get(i + 1), StandardCharsets.UTF_8));
        }
        HttpURLConnection post = (HttpURLConnection) new URL(server.baseUrl() + form.group(1)).openConnection();
        post.setRequestMethod("POST");
        post.setDoOutput(true);
        post.setRequestProperty("cookie", cookie);
        try (OutputStream out = post.getOutputStream()) {
            out.write(body.toString().getBytes(StandardCharsets.UTF_8));
        }
        try (InputStream in = post.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    /**
     * Lets the main looper run, starting every activity the app asks for, until the app is idle: no task due, no
     * request in flight and no task scheduled within the given time (the clock moves on to each such task).
     */
    public Activity settle(long millis) {
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        Dispatcher requests = OkGo.getInstance().getOkHttpClient().dispatcher();
        long end = SystemClock.uptimeMillis() + millis;
        long deadline = System.currentTimeMillis() + 30000;
        while (true) {
            looper.idle();
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next != null && next.getComponent() == null) {
                outside.add(next);
                continue;
            }
            if (next != null) {
                current = start(next);
                continue;
            }
            if (dropFinished()) {
                continue;
            }
            if (requests.runningCallsCount() + requests.queuedCallsCount() > 0 && System.currentTimeMillis() < deadline) {
                try {
                    Thread.sleep(5);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
                continue;
            }
            long due = looper.getNextScheduledTaskTime().toMillis();
            if (due == 0 || due > end) {
                return current;
            }
            looper.idleFor(Duration.ofMillis(Math.max(1, due - SystemClock.uptimeMillis())));
        }
    }

    /** Waits, on the wall clock, until a screen that works on a thread of its own has finished; then settles. */
    public Activity untilFinished(Activity screen) {
        long end = System.currentTimeMillis() + 3000;
        while (!screen.isFinishing() && System.currentTimeMillis() < end) {
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            settle(0);
        }
        return settle(500);
    }

    /** Starts an activity as Android does: a singleTask one already in the stack comes back to the top. */
    @SuppressWarnings("unchecked")
    private Activity start(Intent intent) {
        try {
            Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            ActivityInfo info = intent.resolveActivityInfo(RuntimeEnvironment.getApplication().getPackageManager(), 0);
            for (int i = 0; i < stack.size() && info != null && info.launchMode == ActivityInfo.LAUNCH_SINGLE_TASK; i++) {
                if (stack.get(i).get().getClass() == cls) {
                    while (stack.size() > i + 1) {
                        stack.get(i + 1).get().finish();
                        drop(i + 1);
                    }
                    return stack.get(i).newIntent(intent).restart().resume().get();
                }
            }
            if (!stack.isEmpty()) {
                stack.get(stack.size() - 1).pause().stop();
            }
            shown.add(cls.getSimpleName());
            stack.add(Robolectric.buildActivity(cls, intent).setup());
            return stack.get(stack.size() - 1).get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Destroys the finished activities; when the top one finished, the one below it comes back. */
    private boolean dropFinished() {
        boolean topFinished = !stack.isEmpty() && current.isFinishing();
        for (int i = stack.size() - 1; i >= 0; i--) {
            if (stack.get(i).get().isFinishing()) {
                drop(i);
            }
        }
        if (topFinished && !stack.isEmpty()) {
            current = stack.get(stack.size() - 1).restart().resume().get();
        }
        return topFinished;
    }

    private void drop(int i) {
        ActivityController<? extends Activity> controller = stack.remove(i);
        if (i == stack.size()) {
            controller.pause().stop();
        }
        controller.destroy();
    }

    /** The texts the user sees on the current screen. */
    public List<String> texts() {
        List<String> texts = new ArrayList<>();
        collect(current.getWindow().getDecorView(), texts);
        return texts;
    }

    /** The texts of every row of the current screen's list (lv_listview). */
    public List<String> rows() {
        return rows((ListView) current.findViewById(R.id.lv_listview));
    }

    /** The texts of every row of a list, as the user sees them when scrolling through it; none while it is hidden. */
    public static List<String> rows(ListView list) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; list.isShown() && i < list.getAdapter().getCount(); i++) {
            collect(list.getAdapter().getView(i, null, list), texts);
        }
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text.length() == 0 && view instanceof EditText && ((EditText) view).getHint() != null) {
                text = "[" + ((EditText) view).getHint() + "]";
            }
            if (text.length() > 0) {
                texts.add(text.toString());
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    /** Closes the screens still open, as leaving the app does (none stays subscribed to events), then the stand-in. */
    public void stop() {
        while (!stack.isEmpty()) {
            stack.get(stack.size() - 1).get().finish();
            drop(stack.size() - 1);
        }
        server.stop();
    }
}
