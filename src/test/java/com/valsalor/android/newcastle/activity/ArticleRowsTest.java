/*
 * Drives the fourth tab, started by Launcher from its own intent. The test checks that its six
 * fixed rows survive a refresh, and that tapping a row starts WebViewActivity with the row's title
 * and address. It also checks that a DesktopArticleSelectionListener, attached in place of the
 * list's own listener, rewrites a news link to its mobile path.
 */
package com.valsalor.android.newcastle.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TabHost;

import com.valsalor.android.newcastle.Main;
import com.valsalor.android.newcastle.R;
import com.valsalor.android.newcastle.listener.DesktopArticleSelectionListener;
import com.valsalor.android.rss.domain.Article;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowProgressDialog;

/**
 * Games and Stats' fixed rows, and opening a row's page.
 */
@RunWith(RobolectricTestRunner.class)
public class ArticleRowsTest {

	private static final String[] GAMES_AND_STATS = { "Fixtures", "Live Scores and Results", "Live Text", "League Table", "Statistics", "Players" };

	private FixturesAndResultsActivity gamesAndStats() throws Exception {
		TabHost tabHost = Robolectric.buildActivity(Main.class).setup().get().getTabHost();
		// Index 3 is the fourth tab in Main's order, which MainTest pins to
		// FixturesAndResultsActivity.
		return (FixturesAndResultsActivity) Launcher.start(Launcher.tabs(tabHost).get(3));
	}

	private void assertGamesAndStatsRows(ListView list) {
		// An exact count catches a refresh that appends the fixed rows a second time, giving
		// twelve.
		assertEquals(GAMES_AND_STATS.length, list.getAdapter().getCount());
		for (int i = 0; i < GAMES_AND_STATS.length; i++) {
			assertEquals(GAMES_AND_STATS[i], Launcher.row(list, i)[0]);
		}
	}

	@Test
	public void gamesAndStatsRefreshKeepsSixRowsAndLeavesNoDialog() throws Exception {
		FixturesAndResultsActivity activity = gamesAndStats();
		assertGamesAndStatsRows(activity.getListView());

		shadowOf(activity).clickMenuItem(R.id.refresh);
		// awaitLoad waits for whatever refresh queued on the loader executor, then runs the work
		// it posted to the main looper.
		Launcher.awaitLoad(activity);

		assertGamesAndStatsRows(activity.getListView());
		Dialog dialog = ShadowProgressDialog.getLatestDialog();
		// A null dialog is accepted, since a refresh of fixed rows may never show one.
		assertTrue(dialog == null || !dialog.isShowing());
	}

	@Test
	public void tappingARowOpensItsLinkTitledWithItsHeadline() throws Exception {
		FixturesAndResultsActivity activity = gamesAndStats();
		// Position and id 3 pick the fourth label, "League Table".
		activity.getListView().performItemClick(null, 3, 3);

		Intent intent = shadowOf(activity).getNextStartedActivity();
		// Building the page from the started intent makes its title and loaded URL come only from
		// that intent's extras.
		WebViewActivity page = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();

		assertEquals("League Table", page.getTitle());
		assertEquals("http://news.bbc.co.uk/mobile/bbc_sport/football/competition/100/table/index.shtml?context=cps_ukfs",
				shadowOf((WebView) page.findViewById(R.id.web_view)).getLastLoadedUrl());
	}

	@Test
	public void desktopListenerOpensTheMobilePathOfNewsLinks() throws Exception {
		FixturesAndResultsActivity activity = gamesAndStats();
		Article article = new Article();
		article.setTitle("Derby");
		article.setLink("http://www.example.com/news/-/news/abc");
		// The new article lands after the six fixed rows, at position 6.
		activity.adapter.add(article);
		ListView list = activity.getListView();
		list.setOnItemClickListener(new DesktopArticleSelectionListener());

		// The expected URL shows the rewrite: "/news/-/news/abc" becomes
		// "/news/-/news/mobile/abc".
		list.performItemClick(null, 6, 6);
		assertEquals("http://www.example.com/news/-/news/mobile/abc", shadowOf(activity).getNextStartedActivity().getStringExtra("url"));
		// Row 0, the fixed Fixtures row, is expected to open its page address as shown.
		list.performItemClick(null, 0, 0);
		assertEquals("http://news.bbc.co.uk/mobile/bbc_sport/football/teams/31/fixtures/index.shtml?context=cps_ukfs",
				shadowOf(activity).getNextStartedActivity().getStringExtra("url"));
	}
}
