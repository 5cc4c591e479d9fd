package com.chinaMobile;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for China Mobile's analytics agent: each call logs its name and arguments, and nothing
 * more.
 */
public class MobileAgent {
	private static final String TAG = "MobileAgent";

	public static void init(Context ctx, String appID, String loggerLevel) {
		Log.d(TAG, "init " + appID + " " + loggerLevel);
	}
}
