package com.valsalor.android.utils.images;

import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.widget.ImageView;

import com.valsalor.android.newcastle.R;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.apache.http.HttpResponse;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.util.EntityUtils;

/**
 * Simple DrawableManager that stores a map of the drawable files
 */
public class DrawableManager {

	/**
	 * Created lazily; the synchronized getter keeps it to a single instance.
	 */
	private static DrawableManager INSTANCE = null;

	// Stores mapping between a URL and the Drawable associated with it
	private final Map drawableMap;

	public static synchronized DrawableManager getInstance() {
		if (INSTANCE == null) {
			INSTANCE = new DrawableManager();
		}

		return INSTANCE;
	}

	/**
	 * Initialize our drawable map
	 */
	@SuppressWarnings("unchecked")
	private DrawableManager() {
		// Cache entries are never removed, so every image fetched stays in memory for the life of
		// the instance. The fetch threads write it while the UI thread reads it.
		drawableMap = Collections.synchronizedMap(new HashMap());
	}

	/**
	 * Fetches an image from the internet and returns a drawable. If it already
	 * exists in the map, it is not stored again.
	 */
	public Drawable fetchDrawable(String urlString) {
		Log.i("JsonRestClient", "Fetching: " + urlString);

		Drawable drawable = null;

		// A failed fetch stores nothing, so that URL is requested again on the next call. A null
		// drawable from createFromStream is cached and returned as it is.
		if (drawableMap.containsKey(urlString)) {
			Log.i("JsonRestClient", "Returning cached: " + urlString);
			drawable = (Drawable) drawableMap.get(urlString);
		} else {
			try {
				InputStream is = fetch(urlString);
				drawable = Drawable.createFromStream(is, "src");
				drawableMap.put(urlString, drawable);
			} catch (MalformedURLException e) {
				Log.e(this.getClass().getSimpleName(), "fetchDrawable failed",
						e);
			} catch (IOException e) {
				Log.e(this.getClass().getSimpleName(), "fetchDrawable failed",
						e);
			}
		}

		return drawable;
	}

	/**
	 * Must be called from a thread with a Looper, usually the UI thread, because the Handler binds
	 * to the caller's thread. The view is touched only there.
	 */
	public void fetchDrawableOnThread(final String urlString,
			final ImageView imageView) {
		// Show the cached image if there is one, otherwise the fallback image
		// until the fetch finishes. The tag marks the URL that the view now waits for.
		imageView.setTag(urlString);
		if (urlString != null && !drawableMap.containsKey(urlString)) {
			imageView.setImageResource(R.drawable.no_img);
		}
		else if (urlString != null && drawableMap.containsKey(urlString)){
			imageView.setImageDrawable((Drawable) drawableMap.get(urlString));
		}
		else {
			imageView.setImageResource(R.drawable.no_img);
			return;
		}

		final Handler handler = new Handler() {
			@Override
			public void handleMessage(Message message) {
				if (message.obj != null && urlString.equals(imageView.getTag()))
					imageView.setImageDrawable((Drawable) message.obj);
				
			}
		};

		// Starts one thread per call, even when the URL is already cached. A null result, or one
		// for a URL that the view no longer waits for, leaves the view as it is.
		Thread thread = new Thread() {
			@Override
			public void run() {
				Drawable drawable = fetchDrawable(urlString);
				Message message = handler.obtainMessage(1, drawable);
				handler.sendMessage(message);
			}
		};
		thread.start();

	}

	/**
	 * Fetch the input stream of the image at the specified URL
	 */
	private InputStream fetch(String urlString)
			throws MalformedURLException, IOException {
		// A new client is made per request; the body is read whole, then the client is shut down.
		DefaultHttpClient httpClient = new DefaultHttpClient();
		try {
			HttpGet request = new HttpGet(urlString);
			HttpResponse response = httpClient.execute(request);
			return new ByteArrayInputStream(EntityUtils.toByteArray(response.getEntity()));
		} finally {
			httpClient.getConnectionManager().shutdown();
		}

	}

}
