/*
 * Shows a web page in a JsBridge WebView and lets its JavaScript call native handlers by name.
 * Dagger first injects the presenter through setupActivityComponent. initData then reads the page
 * address from the launching intent, installs a default handler and a plain WebChromeClient, loads
 * the page and registers the named handlers. The remaining methods fulfil the MVP view contract
 * with snackbars, activity starts and finish.
 */
package com.sy.module_web.mvp.ui.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.sy.commonsdk.core.RouterHub;

import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebChromeClient;

import com.github.lzyzsd.jsbridge.BridgeHandler;
import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.github.lzyzsd.jsbridge.DefaultHandler;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.LogUtils;
import com.jess.arms.utils.Preconditions;
import com.sy.module_web.databinding.WebActivityBridgeWebviewBinding;
import com.sy.module_web.di.component.DaggerBridgeWebviewComponent;
import com.sy.module_web.mvp.contract.BridgeWebviewContract;
import com.sy.module_web.mvp.presenter.BridgeWebviewPresenter;

/**
 * Other modules open this screen through ARouter by this path and pass the page address in the
 * "url" extra.
 */
@Route(path = RouterHub.WEB_BRIDGEWEBVIEWACTIVITY)
public class BridgeWebviewActivity extends BaseActivity<BridgeWebviewPresenter, WebActivityBridgeWebviewBinding>
        implements BridgeWebviewContract.View {

  private String mUrl;

  @Override
  public void setupActivityComponent(AppComponent appComponent) {
    DaggerBridgeWebviewComponent
        .builder()
        .appComponent(appComponent)
        .view(this)
        .build()
        .inject(this);
  }

  @Override
  public void initData(Bundle savedInstanceState) {
    if (getIntent() != null) {
      mUrl = getIntent().getStringExtra("url");
      // Receives bridge messages that name no registered handler; it logs, then defers to the
      // library's DefaultHandler behaviour.
      mViewbinding.webview.setDefaultHandler(new DefaultHandler() {
        @Override
        public void handler(String data, CallBackFunction function) {
          LogUtils.debugInfo("scanQRCode");
          super.handler(data, function);
        }
      });
      mViewbinding.webview.setWebChromeClient(new WebChromeClient());
      // 加载网页
      mViewbinding.webview.loadUrl(mUrl);
      // 注册handler
      mViewbinding.webview.registerHandler("scanQRCode", new BridgeHandler() {

        @Override
        public void handler(String data, CallBackFunction function) {
          LogUtils.debugInfo("scanQRCode");
        }

      });
      // Like scanQRCode above, the page reaches this handler only by its exact registered name,
      // passing a data string and a callback for a reply.
      mViewbinding.webview.registerHandler("evJsapi", new BridgeHandler() {

        @Override
        public void handler(String data, CallBackFunction function) {
          LogUtils.debugInfo("evJsapi");
        }

      });
    }
  }

  /**
   * checkNotNull throws on a null message, so a caller gets an exception rather than an empty
   * snackbar; launchActivity below applies the same check to its intent.
   */
  @Override
  public void showMessage(String message) {
    Preconditions.checkNotNull(message);
    ArmsUtils.snackbarText(message);
  }

  @Override
  public void launchActivity(Intent intent) {
    Preconditions.checkNotNull(intent);
    ArmsUtils.startActivity(intent);
  }

  @Override
  public void killMyself() {
    finish();
  }

}
