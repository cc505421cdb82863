// Stand-in for the Baidu TTS SDK's SpeechSynthesizer, a speech engine: a plain engine with no sound. Settings are kept,
// auth and initTts succeed, and each text of a batch is accepted and reported to the listener in order, on the main
// looper, as synthesized and spoken (start, then finish). stop() drops what has not been reported yet.
package com.baidu.tts.client;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SpeechSynthesizer {
    public static final String PARAM_AUDIO_ENCODE = "audio_encode";
    public static final String PARAM_AUDIO_RATE = "audio_rate";
    public static final String PARAM_SPEAKER = "speaker";
    public static final String PARAM_VOLUME = "volume";
    public static final String PARAM_SPEED = "speed";
    public static final String PARAM_PITCH = "pitch";
    public static final String AUDIO_ENCODE_PCM = "pcm";
    public static final String AUDIO_BITRATE_PCM = "pcm_16k";

    private static final SpeechSynthesizer INSTANCE = new SpeechSynthesizer();

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Map<String, String> params = new HashMap<>();
    private Context context;
    private SpeechSynthesizerListener listener;
    private String appId;
    private String apiKey;
    private String secretKey;

    private SpeechSynthesizer() {
    }

    public static SpeechSynthesizer getInstance() {
        return INSTANCE;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public void setSpeechSynthesizerListener(SpeechSynthesizerListener listener) {
        this.listener = listener;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setApiKey(String apiKey, String secretKey) {
        this.apiKey = apiKey;
        this.secretKey = secretKey;
    }

    public int auth(TtsMode mode) {
        return 0;
    }

    public void setParam(String key, String value) {
        params.put(key, value);
    }

    public int initTts(TtsMode mode) {
        return 0;
    }

    public int batchSpeak(List<SpeechSynthesizeBag> bags) {
        SpeechSynthesizerListener current = listener;
        for (SpeechSynthesizeBag bag : bags) {
            String utteranceId = bag.getUtteranceId();
            handler.post(() -> {
                if (current != null) {
                    current.onSynthesizeStart(utteranceId);
                    current.onSynthesizeFinish(utteranceId);
                    current.onSpeechStart(utteranceId);
                    current.onSpeechFinish(utteranceId);
                }
            });
        }
        return 0;
    }

    public void pause() {
    }

    public void resume() {
    }

    public void stop() {
        handler.removeCallbacksAndMessages(null);
    }

    public void release() {
        stop();
        listener = null;
        params.clear();
    }
}
