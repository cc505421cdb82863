package com.mivaza.baidu_tts.listener;

import android.util.Log;

import com.baidu.tts.client.SpeechError;
import com.baidu.tts.client.SpeechSynthesizerListener;

/**
 * Listener of one batch of speech pieces (utterance ids "0".."length-1"): tells {@link #onAllSpeechFinish()} when the
 * last piece has been spoken.
 */
public class MessageListener implements SpeechSynthesizerListener {
    private static final String TAG = "MessageListener";
    private int length;

    /**
     * @param length the number of pieces of the batch that follows
     */
    public void setLength(int length) {
        this.length = length;
    }

    @Override
    public void onSynthesizeStart(String utteranceId) {
    }

    @Override
    public void onSynthesizeDataArrived(String utteranceId, byte[] data, int progress, int engineType) {
    }

    @Override
    public void onSynthesizeFinish(String utteranceId) {
    }

    @Override
    public void onSpeechStart(String utteranceId) {
    }

    @Override
    public void onSpeechProgressChanged(String utteranceId, int progress) {
    }

    @Override
    public void onSpeechFinish(String utteranceId) {
        if (String.valueOf(length - 1).equals(utteranceId)) {
            onAllSpeechFinish();
        }
    }

    @Override
    public void onError(String utteranceId, SpeechError error) {
        Log.e(TAG, "speech " + utteranceId + " failed: " + (error == null ? "" : error.code + "-" + error.description));
    }

    /**
     * Called after the last piece of the batch has been spoken.
     */
    public void onAllSpeechFinish() {
    }
}
