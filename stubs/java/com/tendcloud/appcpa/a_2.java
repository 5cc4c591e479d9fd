package com.tendcloud.appcpa;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for the TalkingData analytics service that NativeWrapper starts: each call logs its name
 * and arguments, and nothing more.
 */
public class a_2 {
	private static final String TAG = "a_2";

	public static void a(Context context, String appKey) {
		Log.d(TAG, "a " + context + " " + appKey);
	}
}
