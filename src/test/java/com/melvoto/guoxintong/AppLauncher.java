package com.melvoto.guoxintong;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The README's start command: runs the app under Robolectric, its host here, and prints the screen that shows.
 * Its arguments are the words of the views a user taps next, in order; the screen is printed after each tap.
 * The system property launcher.screen names a screen to start after launch (after logging in with the account and
 * password of launcher.login, where given).
 */
@RunWith(RobolectricTestRunner.class)
public class AppLauncher {

    /**
     * The test runs in a separate class loader, so the taps travel as a system property joined by
     * newlines; a word that itself holds a newline would split into two taps.
     */
    public static void main(String[] args) {
        // The test runs in Robolectric's own class loader: the taps reach it as a system property.
        System.setProperty("launcher.taps", String.join("\n", args));
        // Exits 0 only when the run test passed, so a script can check the status.
        System.exit(JUnitCore.runClasses(AppLauncher.class).wasSuccessful() ? 0 : 1);
    }

    @Test
    public void run() {
        AppHost host = new AppHost();
        try {
            // -Dlauncher.login=账号,密码 logs in first; -Dlauncher.screen=类名 starts a screen that nothing in the app opens.
            String[] login = System.getProperty("launcher.login", "").split(",", 2);
            if (login.length == 2) {
                host.login(login[0], login[1]);
            } else {
                host.launch();
            }
            if (!System.getProperty("launcher.screen", "").isEmpty()) {
                // host.current is used both as the context and as the starter of the named screen.
                host.current.startActivity(new Intent().setClassName(host.current, System.getProperty("launcher.screen")));
                host.settle(2000);
            }
            print(host);
            // An unset property splits to a single empty word, which the loop below skips.
            for (String word : System.getProperty("launcher.taps", "").split("\n")) {
                if (word.isEmpty()) {
                    continue;
                }
                // The search starts from the current screen each time, because a tap may have
                // opened another one.
                View view = find(host.current.getWindow().getDecorView(), word);
                System.out.println("Tap: " + word + (view == null ? " (not on this screen)" : ""));
                if (view != null) {
                    view.performClick();
                    host.settle(2000);
                    print(host);
                }
            }
        } finally {
            // Stops the host even when a tap or a screen start throws.
            host.stop();
        }
    }

    private static void print(AppHost host) {
        System.out.println("Screens shown: " + String.join(" -> ", host.shown));
        System.out.println("Screen: " + host.current.getClass().getSimpleName());
        for (String text : host.texts()) {
            System.out.println("  " + text);
        }
    }

    private static View find(View view, String word) {
        // A view that is not visible hides its whole subtree, so hidden text never matches.
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        // Only an exact match of the whole text counts. The first match in depth-first order wins.
        if (view instanceof TextView && word.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), word);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
