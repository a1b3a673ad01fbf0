/*
 * Renders each Article as a list row. The feed_entry_row layout is inflated only when the list
 * offers no view to recycle; then the headline, the HTML summary and the timestamp are filled in,
 * and the image goes to DrawableManager for a background fetch. A null article leaves the row as
 * it was, with any recycled content still in it.
 */
package com.valsalor.android.newcastle.adapter;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.valsalor.android.newcastle.R;
import com.valsalor.android.rss.domain.Article;
import com.valsalor.android.utils.images.DrawableManager;

import java.util.List;

/**
 * Displays the feed entries in a list.
 */
public class ArticleAdapter extends ArrayAdapter<Article> {

	/**
	 * getView reads rows from this list by position, so it must hold every position the adapter
	 * reports.
	 */
	private List<Article> items;
	protected Context context;

	public ArticleAdapter(Context context, int textViewResourceId, List<Article> objects) {

		super(context, textViewResourceId, objects);

		this.items = objects;
		this.context = context;
	}

	/**
	 * The basic rendering of row for Rss feed.
	 */
	public View getView(int position, View convertView, ViewGroup parent) {

		View v = convertView;

		// A recycled view still shows the earlier article until each field below is overwritten.
		if (v == null) {

			LayoutInflater vi = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			v = vi.inflate(R.layout.feed_entry_row, null);
		}

		Article article = items.get(position);

		if (article != null) {

			TextView headline = (TextView) v.findViewById(R.id.headline);
			TextView summary = (TextView) v.findViewById(R.id.summary);
			TextView timestamp = (TextView) v.findViewById(R.id.timestamp);
			ImageView image = (ImageView) v.findViewById(R.id.image);
			headline.setTextSize(14);
			summary.setTextSize(12);
			// With a link, DrawableManager tags the view with that URL and shows the cached or
			// fallback image while a thread fetches. A late result for a URL the view no longer
			// carries is then ignored.
			if (article.getImageLink() != null) {
				DrawableManager.getInstance().fetchDrawableOnThread(article.getImageLink().toExternalForm(), image);
			} else {
				// A recycled row drops the previous article's image and the fetch it still waits for.
				image.setTag(null);
				image.setImageDrawable(null);
			}
			if (headline != null)
				headline.setText(article.getTitle());

			// The description is parsed as HTML, so its markup shows as styled text rather than
			// raw tags.
			if (summary != null)
				summary.setText(Html.fromHtml(article.getDescription()));

			if (timestamp != null)
				timestamp.setText(article.getDate());

			image.setBackgroundDrawable(null);
		}

		return v;
	}
}
