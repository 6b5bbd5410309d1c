/*
 * A button that forwards each click to a listener supplied by the caller, then disables itself
 * while a countdown runs. Every click builds a fresh Timer and CountdownTask and schedules the
 * task at once and then every 1000 ms. remainingTime starts from duration, which defaults to 10
 * seconds. A CountdownHandler is kept in handler, and static accessors expose remainingTime, the
 * button text and cancelTimer. saveTime stores remainingTime and the current wall-clock time in
 * MyApplication.durationCache under the time and ctime keys, then stops the timer.
 */
package com.melvoto.guoxintong.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;

import app.ui.widget.CountdownHandler;
import app.ui.widget.CountdownTask;

import com.melvoto.guoxintong.application.MyApplication;

import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

@SuppressLint("AppCompatCustomView")
public class LoginButton extends Button implements View.OnClickListener {
  public Timer timer;
  public TimerTask timerTask;
  /**
   * Countdown length in milliseconds. A change through setDuration applies from the next click,
   * because initTimer copies it into remainingTime.
   */
  public long duration = 10 * 1000;
  public long remainingTime;
  /**
   * The caller's listener, kept apart from the framework listener slot, which stays assigned to
   * the button itself.
   */
  public OnClickListener clickListener;
  public String defaultText;
  public String text;
  public final String timeKey = "time";
  public final String ctimeKey = "ctime";
  public Map<String, Long> cacheMap = new HashMap<>();

  public LoginButton(Context context, AttributeSet attrs) {
    super(context, attrs);
    text = defaultText = "登录";
    handler = new CountdownHandler(this);
    setOnClickListener(this);
  }

  public LoginButton(Context context) {
    super(context);
    text = defaultText = "登录";
    handler = new CountdownHandler(this);
    setOnClickListener(this);
  }

  public static long remainingTimeOf(LoginButton button) {
    return button.remainingTime;
  }

  public static String buttonTextOf(LoginButton button) {
    return button.text;
  }

  public static void stopTimer(LoginButton button) {
    button.cancelTimer();
  }

  public static long setRemainingTime(LoginButton button, long remainingTime) {
    button.remainingTime = remainingTime;
    return remainingTime;
  }

  @Override
  public void onClick(View v) {
    if (clickListener != null) {
      clickListener.onClick(v);
    }
    // Fresh objects are needed on every click because a cancelled java.util.Timer or TimerTask
    // cannot be scheduled again.
    initTimer();
    setEnabled(false);
    // A delay of 0 and a period of 1000 run the task immediately and then once per second on the
    // Timer's own background thread.
    timer.schedule(timerTask, 0, 1000);
  }

  public final void initTimer() {
    remainingTime = duration;
    timer = new Timer();
    timerTask = new CountdownTask(this);
  }

  /**
   * 保存剩余时间并停止计时
   */
  public void saveTime() {
    if (MyApplication.durationCache == null) {
      MyApplication.durationCache = new HashMap<>();
    }
    MyApplication.durationCache.put(timeKey, remainingTime);
    // Both values are in milliseconds: remainingTime comes from duration, and ctime is the
    // wall-clock time of the save.
    MyApplication.durationCache.put(ctimeKey, System.currentTimeMillis());
    cancelTimer();
  }

  public final void cancelTimer() {
    // The null checks let this run before any click or several times in a row without error.
    if (timerTask != null) {
      timerTask.cancel();
      timerTask = null;
    }
    if (timer != null) {
      timer.cancel();
    }
    timer = null;
  }

  @Override
  public void setOnClickListener(OnClickListener l) {
    // The constructors pass this, which registers the button with the framework. Any other value,
    // null included, replaces only clickListener, and onClick calls it before the countdown
    // starts.
    if (l instanceof LoginButton) {
      super.setOnClickListener(l);
    } else {
      this.clickListener = l;
    }
  }

  public LoginButton setDuration(long duration) {
    this.duration = duration;
    return this;
  }

  public LoginButton setButtonText(String text) {
    this.text = text;
    // The text field mirrors the displayed label so buttonTextOf can return it.
    setText(this.text);
    return this;
  }

  public LoginButton setDefaultText(String defaultText) {
    this.defaultText = defaultText;
    return this;
  }

  public Handler handler;
}
