package com.valsalor.android.newcastle.activity;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import com.valsalor.android.newcastle.R;
import com.valsalor.android.newcastle.adapter.ArticleAdapter;
import com.valsalor.android.newcastle.listener.ArticleSelectionListener;
import com.valsalor.android.rss.domain.Article;

/**
 * Shows a fixed menu of six sport pages instead of a downloaded feed. Each entry carries the link
 * of an external page.
 */
public class FixturesAndResultsActivity extends AbstractListActivity {

    private static final int CONTENT_VIEW_RES_ID = R.layout.headline_view;
    private static final int ROW_RES_ID = R.layout.feed_entry_row;
    private static final String TAG = "HeadlinesActivity";

    /**
     * Called when the activity is first created. This is where you should do
     * all of your normal static set up: create views, bind data to lists, and
     * so on. This method is passed a Bundle object containing the activity's
     * previous state, if that state was captured. Always followed by onStart().
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //set the content view
        setContentView(CONTENT_VIEW_RES_ID);

        //set the adapters
        setAdapters();

        //set listeners
        setListeners();
        
        // Called directly on the UI thread with no progress dialog, since nothing is downloaded.
        // Items go straight into the list the adapter was built on.
        loadListData();		
    }

    /**
     * The order of the adds is the order shown in the list. Each call appends six more entries and
     * never clears dataList.
     */
    protected void loadListData(){
    	Article a = new Article();
    	
    	a.setTitle("Fixtures");
    	a.setDescription("Football Fixtures. Powered by BBC Sport.");
    	a.setDate("");
    	a.setLink("http://news.bbc.co.uk/mobile/bbc_sport/football/teams/31/fixtures/index.shtml?context=cps_ukfs");
    	
    	dataList.add(a);

    	a = new Article();
    	
    	a.setTitle("Live Scores and Results");
    	a.setDescription("Live Scores and Results. Powered by BBC Sport.");
    	a.setDate("");
    	a.setLink("http://news.bbc.co.uk/mobile/bbc_sport/football/teams/31/results/index.shtml?context=cps_ukfs");
    	
    	dataList.add(a);
    	
    	a = new Article();
    	
    	a.setTitle("Live Text");
    	a.setDescription("Live Text. Powered by BBC Sport.");
    	a.setDate("");
    	a.setLink("http://news.bbc.co.uk/mobile/bbc_sport/football/teams/31/commentary/index.shtml?context=cps_ukfs");
    	
    	dataList.add(a);
    	
    	a = new Article();

    	a.setTitle("League Table");
    	a.setDescription("Tables. Powered by BBC Sport.");
    	a.setDate("");
    	a.setLink("http://news.bbc.co.uk/mobile/bbc_sport/football/competition/100/table/index.shtml?context=cps_ukfs");
    	
    	dataList.add(a);
    	
    	a = new Article();
    	
    	a.setTitle("Statistics");
    	a.setDescription("Statistics. Powered by The Telegraph.");
    	a.setDate("");
    	a.setLink("http://footballstats.telegraph.co.uk/TeamRankings.aspx?optaid=4");
    	
    	dataList.add(a);
    	
    	a = new Article();
    	
    	a.setTitle("Players");
    	a.setDescription("Players. Powered by The Telegraph.");
    	a.setDate("");
    	a.setLink("http://footballstats.telegraph.co.uk/TeamPlayerStat09.aspx?optaid=4");

    	dataList.add(a);
    }
    
    @Override
    protected void setAdapters() {
        this.adapter = new ArticleAdapter(this, ROW_RES_ID, dataList);
        this.setListAdapter(this.adapter);
    }

    @Override
    protected void setListeners() {
        getListView().setOnItemClickListener(new ArticleSelectionListener());
    }
    
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		super.onCreateOptionsMenu(menu);
		MenuInflater inflater = getMenuInflater();
		inflater.inflate(R.menu.main_menu, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem menuItem) {
		switch(menuItem.getItemId()){
			case R.id.refresh:
				// Nothing is downloaded, so Refresh refills the list on the UI thread, with no
				// progress dialog: clearing first keeps the six entries from doubling.
				adapter.clear();
				loadListData();
				adapter.notifyDataSetChanged();
		}
		return true;
	}

}
