/*
 * Base for feed parsers. The constructor parses the feed URL once, and getInputStream opens a
 * stream on it for subclasses implementing parseFeed. Subclasses share the tag names for RSS items
 * and Media RSS thumbnails. Errors are logged rather than thrown, so failure shows up as a null
 * URL or stream.
 */
package com.valsalor.android.rss.api;

import android.util.Log;

import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;

/**
 * 
 * This is a base parser which takes in a URL that returns RSS.
 * 
 */
public abstract class BaseFeedParser implements FeedParserAPI {

	private static final String TAG = "BaseFeedParser";
	
	// names of the XML tags
	protected static final String PUB_DATE = "pubDate";
	protected static final String DESCRIPTION = "description";
	protected static final String LINK = "link";
	protected static final String TITLE = "title";
	protected static final String RSS = "rss";
	protected static final String CHANNEL = "channel";
	protected static final String ITEM = "item";
	/**
	 * Thumbnail elements are matched in this namespace together with the IMAGE_LINK local name.
	 */
	protected static final String IMAGE_NS = "http://search.yahoo.com/mrss/";
	protected static final String IMAGE_LINK = "thumbnail";

	protected static final int FEED_TIMEOUT = 5000;

	private URL feedUrl;

	/**
	 * A malformed URL is logged and leaves feedUrl null.
	 */
	protected BaseFeedParser(String feedUrl) {
		try {
			this.feedUrl = new URL(feedUrl);
		} catch (MalformedURLException e) {
			Log.e(TAG, "Error creating feed parser for: " + feedUrl, e);
		}
	}

	/**
	 * Returns null when the connection can't be opened or its stream can't be read, so callers
	 * must check for null and close the stream themselves.
	 */
	protected InputStream getInputStream() {
		InputStream is = null;
		URLConnection conn = null;

		try {
			conn = this.feedUrl.openConnection();
			conn.connect();
		} catch (IOException e1) {
			Log.e(TAG, "Error getting connection: " + feedUrl, e1);
		}

		if (conn == null) {
			Log.e(TAG, "Connection is null");
			return null;
		}
		
		try {
			is = conn.getInputStream();
		}
		catch (IOException e) {
			Log.e(TAG, "Error getting input stream for: " + feedUrl, e);
		}
		
		return is;
	}

}
