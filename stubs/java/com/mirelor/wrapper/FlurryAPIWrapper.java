package com.mirelor.wrapper;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for the Flurry analytics service: each call logs its name and arguments, and nothing
 * more.
 */
public class FlurryAPIWrapper {
	private static final String TAG = "FlurryAPIWrapper";

	public static void logEvent(String eventID, String eventData) {
		Log.d(TAG, "logEvent " + eventID + " " + eventData);
	}

	public static void logEvent(String eventID) {
		Log.d(TAG, "logEvent " + eventID);
	}

	public static void onStartSession(Context context, String appKey) {
		Log.d(TAG, "onStartSession " + context + " " + appKey);
	}

	public static void setFlurryLogEnabled(boolean enabled) {
		Log.d(TAG, "setFlurryLogEnabled " + enabled);
	}

	public static void onEndSession(Context context) {
		Log.d(TAG, "onEndSession " + context);
	}
}
