/*
 * Writes a three-item feed to a temporary file and parses it through its file URI with
 * AndroidSaxFeedParser. The test checks every field of the first item, and that only a thumbnail
 * in the bound media namespace gives an image link.
 */
package com.valsalor.android.rss;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.valsalor.android.rss.domain.Article;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AndroidSaxFeedParserTest {

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	@Test
	public void readsEachItemInOrderWithTheThumbnailOfItsOwnNamespaceOnly() throws Exception {
		File feed = folder.newFile("feed.rss");
		// The media prefix binds the first item's thumbnail to a namespace. Item two's thumbnail
		// has no prefix and so no namespace, and item three has no thumbnail at all.
		Files.write(feed.toPath(), ("<rss xmlns:media='http://search.yahoo.com/mrss/'><channel><title>Feed</title>"
				+ "<item><title>One</title><link>http://a.example/1</link><description>First</description>"
				+ "<pubDate>Mon, 07 Dec 2026</pubDate><media:thumbnail url='http://a.example/1.png'/></item>"
				+ "<item><title>Two</title><link>http://a.example/2</link><thumbnail url='http://a.example/2.png'/></item>"
				+ "<item><title>Three</title><link>http://a.example/3</link></item>"
				+ "</channel></rss>").getBytes("UTF-8"));

		List<Article> articles = new AndroidSaxFeedParser(feed.toURI().toString()).parseFeed();

		// Three, not four: the channel's own title creates no article.
		assertEquals(3, articles.size());
		Article first = articles.get(0);
		assertEquals("One", first.getTitle());
		assertEquals("http://a.example/1", first.getLink().toString());
		assertEquals("First", first.getDescription());
		assertEquals("Mon, 07 Dec 2026", first.getDate());
		assertEquals("http://a.example/1.png", first.getImageLink().toExternalForm());
		assertEquals("Two", articles.get(1).getTitle());
		// This is null because item two's unprefixed thumbnail does not match the namespaced
		// listener.
		assertNull(articles.get(1).getImageLink());
		assertEquals("Three", articles.get(2).getTitle());
		assertNull(articles.get(2).getImageLink());
	}
}
