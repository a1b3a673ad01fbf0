/*
 * Opens the tapped article in WebViewActivity by starting an explicit intent from the list's
 * context, with the title and link as the "title" and "url" extras. A position whose item is null
 * does nothing.
 */
package com.valsalor.android.newcastle.listener;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.valsalor.android.newcastle.activity.WebViewActivity;
import com.valsalor.android.rss.domain.Article;

public class ArticleSelectionListener implements AdapterView.OnItemClickListener {

	@SuppressWarnings("unused")
	private static final String TAG = "SelectionListener";
	
	@Override
	public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {

		// getItemAtPosition goes through the list's adapter, so the cast needs that adapter to
		// hold Articles.
		Article selectedArticle = (Article) adapterView.getItemAtPosition(position);
		if (selectedArticle != null) {	
			Intent webViewLaunch = new Intent (adapterView.getContext(), WebViewActivity.class);
			webViewLaunch.putExtra("title", selectedArticle.getTitle());
			webViewLaunch.putExtra("url", selectedArticle.getLink().toString());
			adapterView.getContext().startActivity(webViewLaunch);
		}
	}
}
