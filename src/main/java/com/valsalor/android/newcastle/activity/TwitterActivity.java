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

public class TwitterActivity extends AbstractListActivity{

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
        
        // Must follow setAdapters, because initDataLoading clears the adapter before queuing the
        // load.
        initDataLoading();		
    }

    /**
     * Runs on the loader thread. It replaces dataList with a new list instead of editing the
     * adapter's list, so the adapter changes only on the UI thread in checkerRunner.
     */
    protected void loadListData(){
    	this.dataList = new ArrayList();
        String urlString = "http://twitter.com/statuses/user_timeline/12345678.rss";
        AndroidSaxFeedParser feedParser = new AndroidSaxFeedParser(urlString);
        try {
                this.dataList = feedParser.parseFeed();
        } catch (RssReaderException e) {
                progressDialog.dismiss();
                Handler handler = new Handler(Looper.getMainLooper());
                // A Toast needs a looper thread, so it is posted to the main looper and not shown
                // from the worker.
                handler.post(new Runnable(){
                        public void run() {
                                Toast.makeText(getApplicationContext(), "Error loading remote data, please try again later", Toast.LENGTH_SHORT).show();
                        }
                });
        }
        // Runs whether or not parsing failed. On failure, dataList is the empty list made above,
        // so no rows are added and the dialog is still dismissed.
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
