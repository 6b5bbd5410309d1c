/*
 * Receives the response for the question-and-answer screen and does nothing with it.
 */
package app.activity.listener;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.guoxintong.activity.personactivity.QuestionsAndAnswersActivity;

public class QuestionsAnswersCallback extends OkGoListener {
    public final QuestionsAndAnswersActivity activity;
    public QuestionsAnswersCallback(QuestionsAndAnswersActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object response) {

    }
}
