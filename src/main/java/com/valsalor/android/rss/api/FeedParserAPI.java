/*
 * Contract for reading a feed into Articles, failing with RssReaderException.
 */
package com.valsalor.android.rss.api;

import com.valsalor.android.rss.domain.Article;

import java.util.List;

/**
 * Core RSS interface.
 * 
 */
public interface FeedParserAPI {
	List<Article> parseFeed() throws RssReaderException;
}
