/*
 * Shows a multi-day forecast, one ForecastBean per item_weather row, with weekday, short date,
 * weather type, temperature range and an icon picked from the type text. Tapping a row's farming
 * area runs updateAdvice to store a monthly advice string in farmingAdvice. It then shuts down any
 * earlier TextToSpeech and creates a new one whose TtsInitListener speaks that string, or shows it
 * as a toast when Chinese speech is unavailable. The tts and farmingAdvice fields are shared by
 * every row, so only the last tapped row's advice is in play.
 */
package app.adapter;

import android.content.Context;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.address.ViewInflater;

import com.melvoto.baselibrary.adapter.BaseListViewAdapter;
import com.melvoto.baselibrary.adapter.BaseListViewHolder;
import com.melvoto.baselibrary.utils.DateUtils;
import com.melvoto.baselibrary.utils.ToastUtils;
import com.melvoto.guoxintong.R;
import com.melvoto.guoxintong.bean.CurrentWeatherBean;

import java.util.List;
import java.util.Locale;

public class WeatherForecastAdapter extends BaseListViewAdapter<CurrentWeatherBean.DataBean.ForecastBean> {

    /**
     * Holds the engine created by the latest tap; TtsInitListener reads this field, not a captured
     * copy.
     */
    public TextToSpeech tts;
    /**
     * Written by updateAdvice and read by TtsInitListener when initialisation finishes. It stays
     * null until a matching month has been handled.
     */
    public String farmingAdvice;

    public WeatherForecastAdapter(Context mContext, List<CurrentWeatherBean.DataBean.ForecastBean> dataList) {
        super(mContext, dataList);
    }

    @Override
    public View createItemView() {
        return ViewInflater.inflate(R.layout.item_weather);
    }

    /**
     * ymd must hold at least ten characters: substring(5, 10) takes the MM-dd part and turns it
     * into MM月dd日. The temperatures have their prefixes stripped, so "低温 5℃" and "高温 15℃" give
     * "5℃~15℃".
     */
    @Override
    public void bindView(BaseListViewHolder viewholder, final List<CurrentWeatherBean.DataBean.ForecastBean> dataList, final int position) {
        ((TextView) viewholder.getViewById(R.id.tv_week)).setText(dataList.get(position).week);
        ((TextView) viewholder.getViewById(R.id.tv_date)).setText(dataList.get(position).ymd.substring(5, 10).replace("-", "月") + "日");
        ((TextView) viewholder.getViewById(R.id.tv_weathertype)).setText(dataList.get(position).type);
        ((TextView) viewholder.getViewById(R.id.tv_temperature)).setText(dataList.get(position).low.replace("低温 ", "") + "~" + dataList.get(position).high.replace("高温 ", ""));
        // The first matching keyword wins, so the order matters: "晴转多云" contains 晴 and gets the
        // sunny icon, and "雨夹雪" is caught by 雨 before 雪. Text with no listed keyword falls back to
        // the same icon as 阴.
        if (dataList.get(position).type.contains("晴")) {
            ((ImageView) viewholder.getViewById(R.id.iv_weather)).setImageResource(R.mipmap.weather_suny);
        } else if (dataList.get(position).type.contains("多云")) {
            ((ImageView) viewholder.getViewById(R.id.iv_weather)).setImageResource(R.mipmap.weather_cloudy);
        } else if (dataList.get(position).type.contains("雨")) {
            ((ImageView) viewholder.getViewById(R.id.iv_weather)).setImageResource(R.mipmap.weather_rainy);
        } else if (dataList.get(position).type.contains("阴")) {
            ((ImageView) viewholder.getViewById(R.id.iv_weather)).setImageResource(R.mipmap.weather_over);
        } else if (dataList.get(position).type.contains("雪")) {
            ((ImageView) viewholder.getViewById(R.id.iv_weather)).setImageResource(R.mipmap.weather_snow);
        } else if (dataList.get(position).type.contains("霾")) {
            ((ImageView) viewholder.getViewById(R.id.iv_weather)).setImageResource(R.mipmap.weather_smog);
        } else if (dataList.get(position).type.contains("沙")) {
            ((ImageView) viewholder.getViewById(R.id.iv_weather)).setImageResource(R.mipmap.weather_sandstorm);
        } else if (dataList.get(position).type.contains("风")) {
            ((ImageView) viewholder.getViewById(R.id.iv_weather)).setImageResource(R.mipmap.weather_windy);
        } else {
            ((ImageView) viewholder.getViewById(R.id.iv_weather)).setImageResource(R.mipmap.weather_over);
        }
        viewholder.getViewById(R.id.ll_farming).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The advice is computed before the engine is created, so farmingAdvice is already
                // set when onInit reads it.
                updateAdvice(dataList.get(position).type);

                // The previous engine is released before its field is overwritten; without this,
                // each tap would leave another engine running.
                if (tts != null) {
                    tts.shutdown();
                }
                tts = new TextToSpeech(mContext, new TtsInitListener());
            }
        });
    }

    /**
     * The month comes from DateUtils.getTimes("MM"), which is compared against "01" to "12", and
     * each month has its own task list. Rain (雨) or strong wind (大风) in the type picks the 不宜 (not
     * suitable) wording, and anything else picks 适宜 (suitable). For example, March with "小雨" gives
     * "不宜施肥", while March with "微风" matches neither keyword and gives "适宜施肥". A month string
     * outside these twelve leaves farmingAdvice unchanged.
     */
    public final void updateAdvice(String type) {
        //更新农事建议
        if (DateUtils.getTimes("MM").equals("01")) {
            if (type.contains("雨") || type.contains("大风")) {
                farmingAdvice = "不宜修剪";
            } else {
                farmingAdvice = "适宜修剪";
            }
        } else if (DateUtils.getTimes("MM").equals("02")) {
            if (type.contains("雨") || type.contains("大风")) {
                farmingAdvice = "不宜修剪";
            } else {
                farmingAdvice = "适宜修剪";
            }
        } else if (DateUtils.getTimes("MM").equals("03")) {
            if (type.contains("雨") || type.contains("大风")) {
                farmingAdvice = "不宜施肥";
            } else {
                farmingAdvice = "适宜施肥";
            }
        } else if (DateUtils.getTimes("MM").equals("04")) {
            if (type.contains("雨") || type.contains("大风")) {
                farmingAdvice = "不宜疏花、打药、灌溉";
            } else {
                farmingAdvice = "适宜疏花、打药、灌溉";
            }
        } else if (DateUtils.getTimes("MM").equals("05")) {
            if (type.contains("雨") || type.contains("大风")) {
                farmingAdvice = "不宜疏果、施肥、打药";
            } else {
                farmingAdvice = "适宜疏果、施肥、打药";
            }
        } else if (DateUtils.getTimes("MM").equals("06")) {
            if (type.contains("雨") || type.contains("大风")) {
                farmingAdvice = "不宜套袋、打药";
            } else {
                farmingAdvice = "适宜套袋、打药";
            }
        } else if (DateUtils.getTimes("MM").equals("07")) {
            if (type.contains("雨") || type.contains("大风")) {
                farmingAdvice = "不宜施肥、打药、灌溉";
            } else {
                farmingAdvice = "适宜施肥、打药、灌溉";
            }
        } else if (DateUtils.getTimes("MM").equals("08")) {
            if (type.contains("雨") || type.contains("大风")) {
                farmingAdvice = "不宜施肥、打药";
            } else {
                farmingAdvice = "适宜施肥、打药";
            }
        } else if (DateUtils.getTimes("MM").equals("09")) {
            if (type.contains("雨") || type.contains("大风")) {
                farmingAdvice = "不宜施肥、打药、灌溉、卸袋、铺反光膜";
            } else {
                farmingAdvice = "适宜施肥、打药、灌溉、卸袋、铺反光膜";
            }
        } else if (DateUtils.getTimes("MM").equals("10")) {
            if (type.contains("雨") || type.contains("大风")) {
                farmingAdvice = "不宜打药、卸袋、铺反光膜、采摘";
            } else {
                farmingAdvice = "适宜打药、卸袋、铺反光膜、采摘";
            }
        } else if (DateUtils.getTimes("MM").equals("11")) {
            if (type.contains("雨") || type.contains("大风")) {
                farmingAdvice = "不宜刮翘皮和腐烂、旋地";
            } else {
                farmingAdvice = "适宜刮翘皮和腐烂、旋地";
            }
        } else if (DateUtils.getTimes("MM").equals("12")) {
            if (type.contains("雨") || type.contains("大风")) {
                farmingAdvice = "不宜浇水封地、冬剪";
            } else {
                farmingAdvice = "适宜浇水封地、冬剪";
            }
        }
    }

    /**
     * This inner class reads the adapter's tts, farmingAdvice and mContext, so it sees the values
     * current when onInit runs.
     */
    public class TtsInitListener implements TextToSpeech.OnInitListener {

        @Override
        public void onInit(int status) {
            if (status == TextToSpeech.SUCCESS) {
                //设置播放的语言
                int result = tts.setLanguage(Locale.CHINESE);
                // When Chinese has no data or no support, the advice still reaches the user as a
                // toast. Only LANG_AVAILABLE leads to speech; other available results such as
                // LANG_COUNTRY_AVAILABLE fall through both branches, so nothing is spoken or
                // shown. QUEUE_FLUSH drops any speech still queued on this engine.
                if (result == TextToSpeech.LANG_MISSING_DATA
                        || result == TextToSpeech.LANG_NOT_SUPPORTED) {
                    ToastUtils.show(mContext, farmingAdvice);
                } else if (result == TextToSpeech.LANG_AVAILABLE) {
                    //执行tts播放操作
                    tts.speak(farmingAdvice, TextToSpeech.QUEUE_FLUSH, null);
                }
            } else {
                // When the engine fails to start, a toast reports the initialisation failure
                // instead of the advice.
                ToastUtils.show(mContext, "初始化失败");
            }
        }
    }

    // 供外部监听器访问的方法
    public static void setTts(WeatherForecastAdapter adapter, TextToSpeech tts) {
        // Only the field is replaced; the engine it held before is not shut down here.
        adapter.tts = tts;
    }
}
