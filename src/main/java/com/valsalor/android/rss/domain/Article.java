package com.valsalor.android.rss.domain;

import java.net.MalformedURLException;
import java.net.URL;

/**
 * One feed entry, or one fixed menu entry, shown as a row of the list.
 */
public class Article {

	private String title;
	private String description;
	private String date;
	private URL link;
	private URL imageLink;

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public String getDate() {
		return date;
	}

	public void setDate(String date) {
		this.date = date;
	}

	public URL getLink() {
		return link;
	}

	public void setLink(String link) {
		this.link = toUrl(link);
	}

	/**
	 * The thumbnail's address, or null when the entry has none.
	 */
	public URL getImageLink() {
		return imageLink;
	}

	public void setImageLink(String imageLink) {
		this.imageLink = toUrl(imageLink);
	}

	private static URL toUrl(String url) {
		try {
			return new URL(url);
		} catch (MalformedURLException e) {
			throw new IllegalArgumentException(url, e);
		}
	}
}
