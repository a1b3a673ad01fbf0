package com.valsalor.android.newcastle.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.valsalor.android.newcastle.R;
import com.valsalor.android.newcastle.adapter.ArticleAdapter;
import com.valsalor.android.newcastle.listener.ArticleSelectionListener;
import com.valsalor.android.rss.AndroidSaxFeedParser;
import com.valsalor.android.rss.api.RssReaderException;

import java.util.ArrayList;

public class HeadlinesActivity extends AbstractListActivity {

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
        
        // Must follow setAdapters, since initDataLoading clears the adapter before starting the
        // download.
        initDataLoading();		
    }

    /**
     * Runs on the loader thread. A new list replaces dataList instead of filling the adapter's
     * list, so only checkerRunner touches the adapter, on the UI thread.
     */
    protected void loadListData(){
    	this.dataList = new ArrayList();
        String urlString = "http://www.telegraph.co.uk/sport/football/teams/newcastle-united/rss";
        AndroidSaxFeedParser feedParser = new AndroidSaxFeedParser(urlString);
        try {
                this.dataList = feedParser.parseFeed();
        } catch (RssReaderException e) {
                progressDialog.dismiss();
                Handler handler = new Handler(Looper.getMainLooper());
                // A Toast needs a looper, so it is posted to the main looper and not made on the
                // worker thread.
                handler.post(new Runnable(){
                        public void run() {
                                Toast.makeText(getApplicationContext(), "Error loading remote data, please try again later", Toast.LENGTH_SHORT).show();
                        }
                });
        }
        // Reached on both success and error. After an error, dataList is the empty list created
        // above, so the adapter stays empty and the dialog is dismissed.
        runOnUiThread(checkerRunner);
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
}
