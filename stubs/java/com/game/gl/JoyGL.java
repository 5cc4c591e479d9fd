package com.game.gl;

import android.util.Log;

/**
 * Stand-in for the native game's bridge. joyCallBack is where the game receives a result; here it
 * logs the key and the data under the tag JoyGL.
 */
public interface JoyGL {
	String TAG = "JoyGL";

	void runOnGLThread(Runnable task);

	static void joyCallBack(String key, String data) {
		Log.d(TAG, key + " " + data);
	}
}
