package com.melvoto.guoxintong;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The README's start command: runs the app under Robolectric, its host here, and prints the screen that shows.
 */
@RunWith(RobolectricTestRunner.class)
public class AppLauncher {

    public static void main(String[] args) {
        System.exit(JUnitCore.runClasses(AppLauncher.class).wasSuccessful() ? 0 : 1);
    }

    @Test
    public void run() {
        AppHost host = new AppHost();
        try {
            host.launch();
            System.out.println("Screen: " + host.current.getClass().getSimpleName());
            for (String text : host.texts()) {
                System.out.println("  " + text);
            }
        } finally {
            host.stop();
        }
    }
}
