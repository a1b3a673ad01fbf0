/*
 * Turns an RSS feed into a list of Article objects, one for each item element, in feed order.
 * parseFeed first builds an android.sax listener tree under rss/channel/item, then runs a
 * namespace-aware JDK SAX parser over the stream from getInputStream with that tree's handler. The
 * listeners share a one-slot array that holds the item being filled, so the item end listener
 * always adds the Article whose fields the child listeners set since its start. Any failure,
 * whether a missing stream or a parse error, becomes an RssReaderException, and the stream is
 * closed whether parsing succeeds or fails.
 */
package com.valsalor.android.rss;

import android.sax.Element;
import android.sax.EndElementListener;
import android.sax.EndTextElementListener;
import android.sax.RootElement;
import android.sax.StartElementListener;
import android.util.Log;

import com.valsalor.android.rss.api.BaseFeedParser;
import com.valsalor.android.rss.api.RssReaderException;
import com.valsalor.android.rss.domain.Article;

import org.xml.sax.Attributes;
import org.xml.sax.InputSource;
import org.xml.sax.XMLReader;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.SAXParserFactory;

/**
 * Reads the items of an RSS feed with android.sax listeners, in feed order.
 */
public class AndroidSaxFeedParser extends BaseFeedParser {

	private static final String TAG = "AndroidSaxFeedParser";

	public AndroidSaxFeedParser(String feedUrl) {
		super(feedUrl);
	}

	public List<Article> parseFeed() throws RssReaderException {
		final List<Article> articles = new ArrayList<Article>();
		// The item being read; a new one is started at each item element.
		final Article[] current = new Article[1];

		// Only title, link, description and pubDate elements inside an item have listeners, so the
		// channel's own title is skipped.
		RootElement root = new RootElement(RSS);
		Element item = root.getChild(CHANNEL).getChild(ITEM);
		item.setStartElementListener(new StartElementListener() {
			public void start(Attributes attributes) {
				current[0] = new Article();
			}
		});
		item.setEndElementListener(new EndElementListener() {
			public void end() {
				// An item with none of the listened children still adds an Article whose fields
				// are all null.
				articles.add(current[0]);
			}
		});
		item.getChild(TITLE).setEndTextElementListener(new EndTextElementListener() {
			public void end(String body) {
				current[0].setTitle(body);
			}
		});
		item.getChild(LINK).setEndTextElementListener(new EndTextElementListener() {
			public void end(String body) {
				current[0].setLink(body);
			}
		});
		item.getChild(DESCRIPTION).setEndTextElementListener(new EndTextElementListener() {
			public void end(String body) {
				current[0].setDescription(body);
			}
		});
		item.getChild(PUB_DATE).setEndTextElementListener(new EndTextElementListener() {
			public void end(String body) {
				current[0].setDate(body);
			}
		});
		// This listener matches only a thumbnail element in IMAGE_NS, so an unprefixed thumbnail
		// leaves the image link null.
		item.getChild(IMAGE_NS, IMAGE_LINK).setStartElementListener(new StartElementListener() {
			public void start(Attributes attributes) {
				current[0].setImageLink(attributes.getValue("url"));
			}
		});

		InputStream is = getInputStream();
		// A null stream is rejected before the try block, so the finally never closes a null
		// stream.
		if (is == null) {
			throw new RssReaderException();
		}
		try {
			// The JDK's SAX parser feeds android.sax's handler; android.util.Xml would need the
			// platform's native Expat.
			SAXParserFactory factory = SAXParserFactory.newInstance();
			// Namespace awareness is needed for the parser to report namespace URIs, which the
			// IMAGE_NS child matches on.
			factory.setNamespaceAware(true);
			XMLReader reader = factory.newSAXParser().getXMLReader();
			reader.setContentHandler(root.getContentHandler());
			reader.parse(new InputSource(is));
		} catch (Exception e) {
			Log.e(TAG, "Error parsing feed", e);
			throw new RssReaderException();
		} finally {
			try {
				is.close();
			} catch (IOException e) {
				Log.e(TAG, "Error closing feed", e);
			}
		}
		return articles;
	}
}
