/*
 * Hosts the cashier WebView opened by BestUnionPay. launch passes the target URL as an intent
 * extra; once the base class has set up its views and WebView, onPageReady extends the user agent
 * from PaySession and loads that URL. ScanWebViewClient watches navigation and hands net-bank and
 * card payment URLs to loadWebPay. loadWebPay then loads a transfer page on the current cashier
 * host, passing the target, a payment type and a step as parameters.
 */
package com.galtaria.scan;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.galtaria.scan.web.BaseUnionPayPayActivity;
import com.galtaria.scan.web.CashierWebViewClient;

import java.net.URLEncoder;

public class UnionPayActivity extends BaseUnionPayPayActivity implements View.OnClickListener {
    /**
     * 通过中转页面打开目标地址
     * @param activity
     * @param url  目标地址
     * @param type
     * @param step
     */
    public static void startWebPay(UnionPayActivity activity, String url, int type, int step) {
        activity.loadWebPay(url, type, step);
    }

    /**
     * 载入中转页面
     *
     * @param url 目标地址
     * @param type
     * @param step
     */
    public final void loadWebPay(String url, int type, int step) {
        // If encoding or loading throws, the trace is printed and nothing is loaded. Example: in
        // PROD, a target containing UNION_PAY_TWO gives PROD_IP + TRANSFER + ?targetUrl=<encoded
        // target>&type=12&step=2.
        String tagUrl = "";
        try {
            String encode = URLEncoder.encode(url, "UTF-8");
            // 测试环境
            if (WebPayment.PROD_ENV == PayEnvironment.TEST) {
                tagUrl = WebPayment.TEST_IP;
                // 预发布环境
            } else if (WebPayment.PROD_ENV == PayEnvironment.PRE) {
                tagUrl = WebPayment.PRE_IP;
                // 生产环境
            } else {
                tagUrl = WebPayment.PROD_IP;
            }
            tagUrl += WebPayment.TRANSFER +
                    "?" + "targetUrl" + "=" + encode+
                    "&" + "type" + "=" + type +
                    "&" + "step" + "=" + step;
            loadUrl(tagUrl);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public String getTitleText() {
        return "";
    }

    @Override
    public WebViewClient createWebViewClient() {
        return new ScanWebViewClient(this);
    }

    @Override
    public void onPageReady() {
        // The url extra is written by launch. The user agent must be extended before loadUrl so
        // that the first request already carries it.
        String url = getIntent().getStringExtra("url");
        String bmtId = PaySession.getInstance().getBmtId();
        if (bmtId==null){
            bmtId="";
        }
        String userAgent = PaySession.getInstance().getUserAgent();
        if (userAgent == null) {
            userAgent = "";
        }
        // The suffix starts with a space and adds bmtId, then the session user agent. For example,
        // bmtId B1 and agent X give " BestConnectivity/5.3.6 B1 X"; empty values are skipped.
        String braveUserAgent = " BestConnectivity/5.3.6";
        if (!TextUtils.isEmpty(bmtId)){
            braveUserAgent +=" "+bmtId;
        }
        if (!TextUtils.isEmpty(userAgent)) {
            braveUserAgent += " " + userAgent;
        }
        // 公共码标识添加userAgent里
        this.showError(braveUserAgent);
        this.loadUrl(url);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * 对外接口
     * @param context
     * @param url
     */
    public static void launch(Context context, String url) {
        Intent intent = new Intent(context, UnionPayActivity.class);
        intent.putExtra("url", url);
        context.startActivity(intent);
    }

    public class ScanWebViewClient extends CashierWebViewClient {
        public ScanWebViewClient(Activity page) {
            super(page);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // The checks run in this order and use substring matching. Any URL containing a listed
            // path anywhere is sent to the transfer page instead of being loaded directly; all
            // other URLs go to CashierWebViewClient.
            if (url.contains(WebPayment.NET_PAY)) {
                //网银支付
                UnionPayActivity.startWebPay(UnionPayActivity.this, url, WebPayment.NETPAY, WebPayment.STEP_ONE);
                return true;
            } else if (url.contains(WebPayment.UNION_PAY_ONE)) {
                //银联支付一步
                UnionPayActivity.startWebPay(UnionPayActivity.this, url, WebPayment.UNIONPAY, WebPayment.STEP_ONE);
                return true;
            } else if (url.contains(WebPayment.UNION_PAY_TWO)) {
                //银联支付两步
                UnionPayActivity.startWebPay(UnionPayActivity.this, url, WebPayment.UNIONPAY, WebPayment.STEP_TWO);
                return true;
            }
            return super.shouldOverrideUrlLoading(view, url);
        }
    }
}
