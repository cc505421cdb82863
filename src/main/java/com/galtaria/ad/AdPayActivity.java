/*
 * Shows an ad URL in a web page activity: start puts the URL into the intent under
 * "cashier_ad_url", and onPageReady reads it back and loads it, with pages handled by a
 * CashierWebViewClient.
 */
package com.galtaria.ad;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebViewClient;

import com.galtaria.scan.web.BaseUnionPayPayActivity;
import com.galtaria.scan.web.CashierWebViewClient;

public class AdPayActivity extends BaseUnionPayPayActivity {
	public static void start(Context context, String adUrl) {
		Intent intent = new Intent(context, AdPayActivity.class);
		// This key must match the one read in onPageReady; if they differ, loadUrl receives null.
		intent.putExtra("cashier_ad_url", adUrl);
		context.startActivity(intent);
	}
	@Override
	public WebViewClient createWebViewClient() {
		return new CashierWebViewClient(this);
	}

	@Override
	public void onPageReady() {
		showError(" adContainer/1.0");
		loadUrl(getIntent().getStringExtra("cashier_ad_url"));
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}
}
