/*
 * Handles a tap on a forecast row: it updates the owning adapter's advice from the tapped
 * forecast's weather type, and then starts a new TextToSpeech engine for that adapter.
 */
package app.adapter;

import android.speech.tts.TextToSpeech;
import android.view.View;

import com.melvoto.guoxintong.bean.CurrentWeatherBean;

import java.util.List;

public class WeatherSpeakListener implements View.OnClickListener {
    public final WeatherForecastAdapter owner;
    public final List forecasts;
    public final int position;

    public WeatherSpeakListener(WeatherForecastAdapter weatherForecastAdapter, List forecasts, int position) {
        this.owner = weatherForecastAdapter;
        this.forecasts = forecasts;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        WeatherForecastAdapter adapter = this.owner;
        adapter.updateAdvice(((CurrentWeatherBean.DataBean.ForecastBean) forecasts.get(this.position)).type);
        WeatherForecastAdapter adapter2 = this.owner;
        // Each click builds a new engine, bound to an inner TtsInitListener of the same adapter,
        // and stores it through the static setTts; the engine then finishes initialising
        // asynchronously.
        WeatherForecastAdapter.setTts(adapter2, new TextToSpeech(adapter2.mContext, adapter2.new TtsInitListener()));
    }
}
