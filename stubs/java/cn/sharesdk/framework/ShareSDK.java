package cn.sharesdk.framework;

import android.content.Context;
import android.util.Log;

import java.util.HashMap;

/**
 * Stand-in for ShareSDK, the sign-in service (not rebuilt, no network): one in-memory Platform per
 * name.
 */
public class ShareSDK {
	private static final String TAG = "ShareSDK";
	private static final HashMap<String, Platform> platforms = new HashMap<String, Platform>();

	public static void initSDK(Context context) {
		Log.d(TAG, "initSDK");
	}

	public static void stopSDK(Context context) {
		Log.d(TAG, "stopSDK");
	}

	public static Platform getPlatform(Context context, String name) {
		Platform platform = platforms.get(name);
		if (platform == null) {
			platform = new Platform(name);
			platforms.put(name, platform);
		}
		return platform;
	}
}
