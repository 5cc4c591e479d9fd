package com.cynelix.usersystem.pay;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import com.game.gl.JoyGL;

import java.lang.reflect.InvocationTargetException;

/**
 * Stand-in for the pay SDK (a billing service, not rebuilt). It takes no payment: no activity
 * result is handled as one.
 */
public class PayOutInterface {
	private static final String TAG = "PayOutInterface";
	private static PayOutInterface instance;

	public static PayOutInterface getInstance() throws InvocationTargetException {
		if (instance == null) {
			instance = new PayOutInterface();
		}
		return instance;
	}

	public static void init(Activity activity, JoyGL gl, String channel) {
		Log.d(TAG, "init " + channel);
	}

	public static boolean onActivityResult(int requestCode, int resultCode, Intent data) {
		return false;
	}

	public static void onDestory() {
		Log.d(TAG, "onDestory");
	}
}
