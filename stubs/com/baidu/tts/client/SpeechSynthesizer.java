// Stand-in for the Baidu TTS SDK's SpeechSynthesizer, a speech engine. Synthesis needs the vendor's native engine and
// servers, none of which is here: settings are kept, initTts answers ERROR_NO_ENGINE, and a batch to speak is answered
// on the main looper with onError for its first utterance (the rest are dropped with it). Nothing is spoken.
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

    /** Error code: no speech engine on this device. */
    public static final int ERROR_NO_ENGINE = -1;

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

    /** Checks the credentials for the mode: without an engine, the answer is always ERROR_NO_ENGINE. */
    public int auth(TtsMode mode) {
        return ERROR_NO_ENGINE;
    }

    public void setParam(String key, String value) {
        params.put(key, value);
    }

    public int initTts(TtsMode mode) {
        return ERROR_NO_ENGINE;
    }

    public int batchSpeak(List<SpeechSynthesizeBag> bags) {
        if (bags.isEmpty()) {
            return 0;
        }
        String utteranceId = bags.get(0).getUtteranceId();
        SpeechSynthesizerListener current = listener;
        handler.post(() -> {
            if (current != null) {
                current.onError(utteranceId, new SpeechError(ERROR_NO_ENGINE, "speech synthesis engine not available"));
            }
        });
        return ERROR_NO_ENGINE;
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
