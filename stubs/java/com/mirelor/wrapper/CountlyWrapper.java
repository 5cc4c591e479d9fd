package com.mirelor.wrapper;

import android.util.Log;

/**
 * Stand-in for the Countly analytics service: each call logs its name and arguments, and nothing
 * more.
 */
public class CountlyWrapper {
	private static final String TAG = "CountlyWrapper";

	public static void logEvent(String eventID, String eventData) {
		Log.d(TAG, "logEvent " + eventID + " " + eventData);
	}

	public static void logEvent(String eventID) {
		Log.d(TAG, "logEvent " + eventID);
	}

	public static void onStartSession() {
		Log.d(TAG, "onStartSession");
	}

	public static void onEndSession() {
		Log.d(TAG, "onEndSession");
	}
}
