package com.valsalor.android.newcastle.activity;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.valsalor.android.newcastle.R;

/**
 * Shows the page given in the "url" extra, titled with the "title" extra.
 */
public class WebViewActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.web_view);
		setTitle(getIntent().getStringExtra("title"));

		WebView webView = (WebView) findViewById(R.id.web_view);
		// Keeps the page's redirects and links in this view instead of handing them to a browser.
		webView.setWebViewClient(new WebViewClient());
		webView.loadUrl(getIntent().getStringExtra("url"));
	}
}
