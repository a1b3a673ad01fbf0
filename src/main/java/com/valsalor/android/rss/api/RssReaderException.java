package com.valsalor.android.rss.api;

/**
 * 
 * Exception thrown when a feed can't be parsed.
 * 
 */
public class RssReaderException extends Exception {

}
