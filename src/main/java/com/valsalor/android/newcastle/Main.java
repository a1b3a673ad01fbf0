/*
 * Builds the app's four-tab screen. onCreate gets the activity's TabHost and builds each tab the
 * same way: a CustomTabView indicator, with the icon resource passed twice and a label, is given a
 * background drawable, then added in a TabSpec whose content is an Intent that starts one list
 * activity. Tabs appear in the order added: News, Twitter, Blog, then Games and Stats.
 */
package com.valsalor.android.newcastle;

import android.app.TabActivity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TabHost;

import com.valsalor.android.newcastle.activity.BlogActivity;
import com.valsalor.android.newcastle.activity.FixturesAndResultsActivity;
import com.valsalor.android.newcastle.activity.HeadlinesActivity;
import com.valsalor.android.newcastle.activity.TwitterActivity;
import com.valsalor.android.newcastle.view.CustomTabView;

public class Main extends TabActivity {
	
	TabHost mTabHost;
	
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main);

        // getTabHost finds the TabHost in the layout set just above, so that layout must be in
        // place first.
        mTabHost = getTabHost();  // The activity TabHost

        // Initialize a TabSpec for each tab and add it to the TabHost
        CustomTabView customTabView = new CustomTabView(this,R.drawable.icon_rss, R.drawable.icon_rss, "News");
        customTabView.setBackgroundDrawable(getResources().getDrawable(R.layout.tab_shape_selected_background));
        // The first tab added becomes the tab shown on start.
        mTabHost.addTab(mTabHost.newTabSpec("tab_test1")
        		.setIndicator(customTabView)
                .setContent(new Intent().setClass(this, HeadlinesActivity.class)));
  
        // Reassigning the variable leaves earlier tabs intact, because addTab has already taken
        // the previous view.
        customTabView = new CustomTabView(this,R.drawable.icon_rss, R.drawable.icon_rss, "Twitter");
        customTabView.setBackgroundDrawable(getResources().getDrawable(R.layout.tab_shape_selected_background));
        mTabHost.addTab(mTabHost.newTabSpec("tab_test2")
        		.setIndicator(customTabView)
                .setContent(new Intent().setClass(this, TwitterActivity.class)));

        customTabView = new CustomTabView(this,R.drawable.icon_rss, R.drawable.icon_rss, "Blog");
        customTabView.setBackgroundDrawable(getResources().getDrawable(R.layout.tab_shape_selected_background));
        mTabHost.addTab(mTabHost.newTabSpec("tab_test3")
        		.setIndicator(customTabView)
                .setContent(new Intent().setClass(this, BlogActivity.class)));

        customTabView = new CustomTabView(this,R.drawable.icon_rss, R.drawable.icon_rss, "Games and Stats");
        customTabView.setBackgroundDrawable(getResources().getDrawable(R.layout.tab_shape_selected_background));
        mTabHost.addTab(mTabHost.newTabSpec("tab_test4")
        		.setIndicator(customTabView)
                .setContent(new Intent().setClass(this, FixturesAndResultsActivity.class)));
    }
}
