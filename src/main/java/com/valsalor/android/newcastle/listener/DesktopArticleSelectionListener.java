/*
 * Opens the tapped article in WebViewActivity with its title, like the plain selection listener,
 * but rewrites the link to point at the mobile page first.
 */
package com.valsalor.android.newcastle.listener;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.valsalor.android.newcastle.activity.WebViewActivity;
import com.valsalor.android.rss.domain.Article;

public class DesktopArticleSelectionListener implements AdapterView.OnItemClickListener {

	@SuppressWarnings("unused")
	private static final String TAG = "SelectionListener";

	@Override
	public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {

		Article selectedArticle = (Article) adapterView.getItemAtPosition(position);
		if (selectedArticle != null) {	
			Intent webViewLaunch = new Intent (adapterView.getContext(), WebViewActivity.class);
			webViewLaunch.putExtra("title", selectedArticle.getTitle());
			// String.replace swaps every "news/-/news/" for "news/-/news/mobile/", so
			// ".../news/-/news/123" becomes ".../news/-/news/mobile/123". A link without that
			// segment passes through unchanged.
			webViewLaunch.putExtra("url", selectedArticle.getLink().toString().replace("news/-/news/", "news/-/news/mobile/"));
			adapterView.getContext().startActivity(webViewLaunch);
		}
	}
}
