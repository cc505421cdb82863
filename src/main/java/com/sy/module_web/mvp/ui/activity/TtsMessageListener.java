/*
 * Tells the page when text-to-speech playback ends by running ttsSpeak(0) in the WebView of the
 * activity held by the given JS interface.
 */
package com.sy.module_web.mvp.ui.activity;

import com.sy.module_web.databinding.WebActivityWebViewBinding;
import com.mivaza.baidu_tts.listener.MessageListener;

class TtsMessageListener extends MessageListener {

  final WebViewActivity.Android4JsInterface jsInterface;

  TtsMessageListener(WebViewActivity.Android4JsInterface jsInterface) {
    this.jsInterface = jsInterface;
  }

  /**
   * post runs loadUrl on the WebView's own thread.
   */
  @Override
  public void onAllSpeechFinish() {
    // 播完最后一句 回执给h5
    jsInterface.activity.mViewbinding.webview.post(() -> jsInterface.activity.mViewbinding.webview.loadUrl("javascript:ttsSpeak(0);"));
  }

}
