package cn.sharesdk.framework;

import java.util.HashMap;

/**
 * Stand-in for ShareSDK's account store of a platform: strings by key, in memory.
 */
public class PlatformDb {
	private final HashMap<String, String> values = new HashMap<String, String>();

	public String get(String key) {
		return values.get(key);
	}

	public void put(String key, String value) {
		values.put(key, value);
	}

	public String getToken() {
		return values.get("token");
	}

	public String getUserId() {
		return values.get("userId");
	}

	void clear() {
		values.clear();
	}
}
