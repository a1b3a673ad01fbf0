/*
 * Loads the feed tabs against a FeedServer, which serves either the sample feeds or a temporary
 * folder and takes over the JVM's HTTP connections as their proxy. Each test starts a tab through
 * Launcher and waits for its load, then reads the rows through the adapter. The tests cover row
 * text and order, thumbnails and their recycling, the error toast for a missing or cut-off feed,
 * and a refresh that must not duplicate rows. The server is stopped after each test.
 */
package com.valsalor.android.newcastle.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TabHost;

import com.valsalor.android.newcastle.Main;
import com.valsalor.android.newcastle.R;
import com.valsalor.android.utils.images.DrawableManager;

import feedserver.FeedServer;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowProgressDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class FeedTabsTest {

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	/**
	 * Each test must assign this before its first load, since stopFeedServer dereferences it
	 * unconditionally.
	 */
	private FeedServer feedServer;

	@After
	public void stopFeedServer() {
		feedServer.stop();
	}

	private AbstractListActivity loadTab(int index) throws Exception {
		TabHost tabHost = Robolectric.buildActivity(Main.class).setup().get().getTabHost();
		AbstractListActivity activity = (AbstractListActivity) Launcher.start(Launcher.tabs(tabHost).get(index));
		// The tab's rows are read only after its queued load and the main-thread work it posted
		// have run.
		Launcher.awaitLoad(activity);
		return activity;
	}

	@Test
	public void feedTabsShowTheirItemsInFeedOrderWithThumbnails() throws Exception {
		feedServer = FeedServer.start(FeedServer.SAMPLE_FEEDS);
		ListView news = loadTab(0).getListView();

		// The thumbnail shows no_img until it arrives, then the image (24 pixels wide, no_img 48).
		View row = news.getAdapter().getView(0, null, news);
		ImageView image = (ImageView) row.findViewById(R.id.image);
		assertEquals(48, image.getDrawable().getIntrinsicWidth());
		// This polls up to 200 times, 25 ms apart (about five seconds), idling the main looper
		// each time so that an image posted from the fetch thread can be set.
		for (int i = 0; i < 200 && image.getDrawable().getIntrinsicWidth() != 24; i++) {
			Thread.sleep(25);
			shadowOf(Looper.getMainLooper()).idle();
		}
		assertEquals(24, image.getDrawable().getIntrinsicWidth());

		// The row recycled for the second item, which has none, shows no picture, even when the
		// first item's fetch, started again from the cache, lands afterwards.
		news.getAdapter().getView(0, row, news);
		news.getAdapter().getView(1, row, news);
		// An image with no address shows no_img, and no fetch thread dies on it.
		final List<Throwable> crashes = Collections.synchronizedList(new ArrayList<Throwable>());
		// The previous handler is kept so that it can be restored once the null-address fetch has
		// had time to run.
		Thread.UncaughtExceptionHandler handler = Thread.getDefaultUncaughtExceptionHandler();
		// An exception that escapes a fetch thread is recorded here instead of being lost, so the
		// test can assert that there were none.
		Thread.setDefaultUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {
			public void uncaughtException(Thread thread, Throwable error) {
				crashes.add(error);
			}
		});
		ImageView noAddress = new ImageView(news.getContext());
		DrawableManager.getInstance().fetchDrawableOnThread(null, noAddress);
		// 300 ms gives the fetch thread time to finish or fail before the handler is restored.
		Thread.sleep(300);
		Thread.setDefaultUncaughtExceptionHandler(handler);
		shadowOf(Looper.getMainLooper()).idle();
		// The recycled view now belongs to item 1, which has no thumbnail, so any late image for
		// item 0 must not land on it.
		assertNull(image.getDrawable());
		assertEquals(48, noAddress.getDrawable().getIntrinsicWidth());
		assertEquals(Collections.emptyList(), crashes);

		// The news feed's three items appear in feed order, and a row is headline, summary and
		// date.
		assertEquals(3, news.getAdapter().getCount());
		assertArrayEquals(new String[] { "Magpies win at home", "A late goal settles it.", "Sat, 12 Dec 2026 17:05:00 GMT" }, Launcher.row(news, 0));
		assertEquals("Cup draw made", Launcher.row(news, 2)[0]);

		ListView twitter = loadTab(1).getListView();
		assertEquals(2, twitter.getAdapter().getCount());
		// In this feed's first row the headline and summary hold the same text.
		assertArrayEquals(new String[] { "Team news at 2pm", "Team news at 2pm", "Sat, 12 Dec 2026 13:00:00 +0000" }, Launcher.row(twitter, 0));

		ListView blog = loadTab(2).getListView();
		assertEquals(2, blog.getAdapter().getCount());
		assertArrayEquals(new String[] { "Match report from the Gallowgate", "What a day at the ground.", "Sun, 13 Dec 2026 20:00:00 GMT" }, Launcher.row(blog, 0));
		assertEquals("Five things we learned", Launcher.row(blog, 1)[0]);
	}

	@Test
	public void missingOrBrokenFeedShowsToastAndLeavesListEmpty() throws Exception {
		// The file's path under the folder is host plus path, matching how FeedServer maps a
		// request to a file, so tab 1's request finds it.
		File broken = new File(folder.getRoot(), "twitter.com/statuses/user_timeline/12345678.rss");
		broken.getParentFile().mkdirs();
		// The document stops inside a title, so the parser fails on it.
		Files.write(broken.toPath(), "<rss><channel><item><title>Cut".getBytes("UTF-8"));
		feedServer = FeedServer.start(folder.getRoot().getPath());

		// News has no feed in the folder, Twitter's is cut off.
		for (int tab = 0; tab < 2; tab++) {
			ShadowToast.reset();
			AbstractListActivity activity = loadTab(tab);
			assertEquals("Error loading remote data, please try again later", ShadowToast.getTextOfLatestToast());
			assertEquals(0, activity.getListView().getAdapter().getCount());
			// The progress dialog must be closed even when the load fails.
			assertFalse(ShadowProgressDialog.getLatestDialog().isShowing());
		}
	}

	@Test
	public void refreshReloadsTheFeedWithoutDoublingIt() throws Exception {
		feedServer = FeedServer.start(FeedServer.SAMPLE_FEEDS);
		AbstractListActivity activity = loadTab(1);

		shadowOf(activity).clickMenuItem(R.id.refresh);
		Launcher.awaitLoad(activity);

		ListView list = activity.getListView();
		// Two rows after the refresh, not four, shows that the reload replaces the list instead of
		// appending to it, and the order is unchanged.
		assertEquals(2, list.getAdapter().getCount());
		assertEquals("Team news at 2pm", Launcher.row(list, 0)[0]);
		assertEquals("Tickets on sale now", Launcher.row(list, 1)[0]);
		assertFalse(ShadowProgressDialog.getLatestDialog().isShowing());
	}
}
