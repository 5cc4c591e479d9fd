package a.a.a.a;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for the Countly analytics client that NativeWrapper starts: each call logs its name and
 * arguments, and nothing more.
 */
public class b {
	private static final String TAG = "b";
	private static final b instance = new b();

	public static b a() {
		return instance;
	}

	public void a(Context ctx, String serverUrl, String appKey) {
		Log.d(TAG, "a " + serverUrl + " " + appKey);
	}
}
