package com.valsalor.android.newcastle.activity;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TabHost;
import android.widget.TextView;

import com.valsalor.android.newcastle.Main;
import com.valsalor.android.newcastle.R;

import feedserver.FeedServer;

import java.util.List;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

/**
 * The app's start here (mvn -q test -Dtest=Launcher): runs Main under Robolectric with the feed
 * servers' stand-in, and prints the tabs' labels and the rows of the tab shown on launch. The
 * tests share its steps.
 */
@RunWith(RobolectricTestRunner.class)
public class Launcher {

	@Test
	public void launch() throws Exception {
		FeedServer feedServer = FeedServer.start(FeedServer.SAMPLE_FEEDS);
		try {
			TabHost tabHost = Robolectric.buildActivity(Main.class).setup().get().getTabHost();
			List<TabHost.TabSpec> tabs = tabs(tabHost);
			for (TabHost.TabSpec tab : tabs) {
				System.out.println("Tab: " + label(tab));
			}
			AbstractListActivity shown = (AbstractListActivity) start(tabs.get(tabHost.getCurrentTab()));
			awaitLoad(shown);
			ListView list = shown.getListView();
			for (int i = 0; i < list.getAdapter().getCount(); i++) {
				String[] row = row(list, i);
				System.out.println("Row: " + row[0] + " | " + row[1] + " | " + row[2]);
			}
		} finally {
			feedServer.stop();
		}
	}

	/** The tabs in the order Main added them; Robolectric's TabHost keeps them in its shadow. */
	public static List<TabHost.TabSpec> tabs(TabHost tabHost) {
		return ReflectionHelpers.getField(shadowOf(tabHost), "tabSpecs");
	}

	/** The label under the icon of a tab's indicator. */
	public static String label(TabHost.TabSpec tab) {
		ViewGroup indicator = (ViewGroup) shadowOf(tab).getIndicatorAsView();
		return ((TextView) indicator.getChildAt(1)).getText().toString();
	}

	/**
	 * Starts a tab's activity from the tab's own intent; Robolectric's TabHost starts none. It is
	 * resumed but not laid out in a window, so only the caller binds its rows.
	 */
	public static Activity start(TabHost.TabSpec tab) throws ClassNotFoundException {
		Intent intent = shadowOf(tab).getContentAsIntent();
		Class<? extends Activity> activity = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
		return Robolectric.buildActivity(activity, intent).create().start().resume().get();
	}

	/** Waits for the loads queued so far on the loader thread, then runs what they posted. */
	public static void awaitLoad(AbstractListActivity activity) throws Exception {
		FutureTask<Void> queued = new FutureTask<Void>(new Runnable() {
			public void run() {
			}
		}, null);
		activity.loaderExecutor.execute(queued);
		queued.get(10, TimeUnit.SECONDS);
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Headline, summary and date of a row, as the list's adapter shows them. */
	public static String[] row(ListView list, int position) {
		View row = list.getAdapter().getView(position, null, list);
		return new String[] { text(row, R.id.headline), text(row, R.id.summary), text(row, R.id.timestamp) };
	}

	private static String text(View row, int id) {
		return ((TextView) row.findViewById(id)).getText().toString();
	}
}
