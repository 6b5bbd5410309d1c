/*
 * Runs one countdown step per message: it subtracts 1000 ms from the button's remaining time and
 * shows the whole seconds left with a unit suffix.
 */
package app.ui.widget;

import android.os.Handler;
import android.os.Message;

import com.melvoto.guoxintong.view.LoginButton;

public class CountdownHandler extends Handler {
    public final LoginButton button;

    public CountdownHandler(LoginButton button) {
        this.button = button;
    }

    @Override
    public void handleMessage(Message msg) {
        LoginButton.setRemainingTime(button, LoginButton.remainingTimeOf(button) - 1000L);
        button.setText(LoginButton.remainingTimeOf(button) / 1000 + "秒");
        // The check is below zero, not zero or below. Starting from 3000 ms, three messages show
        // 2, 1 and 0, and only the fourth (at −1000 ms) restores the button.
        if (LoginButton.remainingTimeOf(button) < 0) {
            button.setEnabled(true);
            button.setText(LoginButton.buttonTextOf(button));
            button.cancelTimer();
        }
    }
}
