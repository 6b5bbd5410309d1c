/*
 * Runs one round of speech recognition tied to a dialog. show creates a SpeechRecognizer and a
 * dialog, makes dismissal destroy the recognizer, then shows the dialog and starts listening in
 * Chinese. The callbacks end the round: a result is inserted into the EditText and the dialog
 * closed, and an error shows a toast and closes it. Cancel closes it too, so every way the round
 * ends releases the recognizer.
 */
package app.address;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.speech.RecognitionListener;
import android.speech.RecognizerIntent;
import android.speech.SpeechRecognizer;
import android.widget.EditText;

import com.melvoto.baselibrary.utils.ToastUtils;

import java.util.ArrayList;

/**
 * 语音输入：对话框显示时开始识别，识别出的文字插入到输入框的光标处
 */
public class SpeechDialog {

    public static void show(final Activity activity, final EditText editText) {
        final SpeechRecognizer recognizer = SpeechRecognizer.createSpeechRecognizer(activity);
        final AlertDialog dialog = new AlertDialog.Builder(activity)
                .setTitle("语音输入")
                .setMessage("请说话……")
                .setNegativeButton("取消", null)
                .create();
        // Dismissal is the single cleanup point: cancel, result and error all close the dialog,
        // and this listener releases the recognizer.
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                recognizer.destroy();
            }
        });
        recognizer.setRecognitionListener(new RecognitionListener() {
            @Override
            public void onResults(Bundle results) {
                ArrayList<String> texts = results.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION);
                if (texts != null && !texts.isEmpty()) {
                    // Only the first candidate is used, and it goes in at the cursor; with no
                    // cursor the selection start is negative and becomes 0, the start of the text.
                    editText.getText().insert(Math.max(editText.getSelectionStart(), 0), texts.get(0));
                }
                dialog.dismiss();
            }

            @Override
            public void onError(int error) {
                ToastUtils.show(activity, "没有听清，请再说一遍！");
                dialog.dismiss();
            }

            @Override
            public void onReadyForSpeech(Bundle params) {
            }

            @Override
            public void onBeginningOfSpeech() {
            }

            @Override
            public void onRmsChanged(float rmsdB) {
            }

            @Override
            public void onBufferReceived(byte[] buffer) {
            }

            // Speech has ended, so the message changes while the result is awaited.
            @Override
            public void onEndOfSpeech() {
                dialog.setMessage("正在识别……");
            }

            @Override
            public void onPartialResults(Bundle partialResults) {
            }

            @Override
            public void onEvent(int eventType, Bundle params) {
            }
        });
        dialog.show();
        Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
        // Asks for free-form recognition in zh-CN.
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, "zh-CN");
        recognizer.startListening(intent);
    }
}
