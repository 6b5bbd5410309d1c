/*
 * Timer task that sends message 1 to the button's handler, so each tick's UI work runs on the
 * handler's thread instead of the timer thread.
 */
package app.ui.widget;

import com.melvoto.guoxintong.view.LoginButton;

import java.util.TimerTask;

public class CountdownTask extends TimerTask {
    public final LoginButton button;

    public CountdownTask(LoginButton button) {

        this.button = button;
    }

    @Override
    public void run() {
        button.handler.sendEmptyMessage(1);
    }
}
