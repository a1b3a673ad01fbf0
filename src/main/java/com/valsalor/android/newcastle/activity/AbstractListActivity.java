package com.valsalor.android.newcastle.activity;

import android.app.ListActivity;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.widget.ArrayAdapter;

import com.valsalor.android.newcastle.R;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Base for the feed lists. Subclasses supply the adapter, the click listener and loadListData,
 * which runs on a single background thread.
 */
public abstract class AbstractListActivity extends ListActivity{

	private static final String TAG = "BaseListActivity";
	protected List dataList = new ArrayList();
	protected ArrayAdapter adapter;
	protected ProgressDialog progressDialog; 
	
	protected ExecutorService loaderExecutor;
	protected Runnable loaderRunner;
	protected Runnable checkerRunner;
	
	/**
	 * Threading is set up in the constructor, so the executor and runnables exist before any
	 * subclass onCreate calls initDataLoading.
	 */
	public AbstractListActivity() {
		initThreading();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Lets a queued load finish, then ends the worker thread.
		loaderExecutor.shutdown();
	}

	protected void initThreading(){
		// With one worker thread, repeated refreshes queue and run one after another, never in
		// parallel.
		loaderExecutor = Executors.newSingleThreadExecutor();
		
		loaderRunner = new Runnable() {
			public void run() {
				loadListData();
			}
		};

		// copies the loaded data into the adapter on the UI thread
		checkerRunner = new Runnable() {
			public void run() {
                // Replaces the adapter's items with the loaded ones, so two queued loads don't both
                // add theirs. A null or empty result leaves the list empty but still dismisses the dialog.
                adapter.clear();
                if((dataList != null) && (dataList.size() > 0)){
                    adapter.notifyDataSetChanged();
                    for (int i = 0; i < dataList.size(); i++)
                            adapter.add(dataList.get(i));
                }
                adapter.notifyDataSetChanged();
                progressDialog.dismiss();
	    	}
		};
	}

	protected void initDataLoading(){
        // Needs setAdapters to have run first. Clearing empties the adapter's own list, so
        // reloaded items do not pile onto old ones.
        adapter.clear();
        
		progressDialog = ProgressDialog.show(this, null,
		  "Loading...", true);
		// Cancelling only hides the dialog; the queued load still runs to the end.
		progressDialog.setCancelable(true);
		
		//load the list data on the background executor
        loaderExecutor.execute(loaderRunner);		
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
				initDataLoading();
		}
		return true;
	}
	
	protected abstract void setAdapters();
	
	protected abstract void setListeners();
	
	protected abstract void loadListData();
	
}
