/*
 * Checks the tab bar that Main builds under Robolectric. Launcher's helpers read the tab specs and
 * each tab's indicator label, and the test checks the tab count, that the first tab is current,
 * and, for each tab, its label and the activity its intent names.
 */
package com.valsalor.android.newcastle;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TabHost;

import com.valsalor.android.newcastle.activity.BlogActivity;
import com.valsalor.android.newcastle.activity.FixturesAndResultsActivity;
import com.valsalor.android.newcastle.activity.HeadlinesActivity;
import com.valsalor.android.newcastle.activity.Launcher;
import com.valsalor.android.newcastle.activity.TwitterActivity;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainTest {

	@Test
	public void startShowsFourLabelledTabsEachStartingItsActivity() {
		TabHost tabHost = Robolectric.buildActivity(Main.class).setup().get().getTabHost();
		List<TabHost.TabSpec> tabs = Launcher.tabs(tabHost);
		String[] labels = { "News", "Twitter", "Blog", "Games and Stats" };
		Class[] activities = { HeadlinesActivity.class, TwitterActivity.class, BlogActivity.class, FixturesAndResultsActivity.class };

		// Each tab has its own tag: the id its activity is kept under while another tab shows.
		Set<String> tags = new HashSet<String>();
		assertEquals(4, tabs.size());
		assertEquals(0, tabHost.getCurrentTab());
		// Index i pairs each tab with the label and activity at the same place in the arrays, so
		// the order Main adds the tabs matters.
		for (int i = 0; i < 4; i++) {
			tags.add(tabs.get(i).getTag());
			assertEquals(labels[i], Launcher.label(tabs.get(i)));
			assertEquals(activities[i].getName(), shadowOf(tabs.get(i)).getContentAsIntent().getComponent().getClassName());
		}
		// Four tags in a set of size four means no two tabs share a tag.
		assertEquals(4, tags.size());
	}
}
