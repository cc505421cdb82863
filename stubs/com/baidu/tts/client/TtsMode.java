// Stand-in for the Baidu TTS SDK's TtsMode: where speech is synthesized.
package com.baidu.tts.client;

public enum TtsMode {
    ONLINE
}
