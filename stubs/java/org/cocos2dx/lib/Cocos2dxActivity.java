package org.cocos2dx.lib;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.telephony.TelephonyManager;

/**
 * Stand-in for the Cocos2d-x engine's activity: it shows the GL view and keeps it and the
 * activity for the engine's static calls. The engine itself is not rebuilt.
 */
public class Cocos2dxActivity extends Activity {
	private static Cocos2dxActivity sContext;
	private static Cocos2dxGLSurfaceView sGLView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		sContext = this;
		sGLView = new Cocos2dxGLSurfaceView(this);
		setContentView(sGLView);
	}

	public static Cocos2dxGLSurfaceView getGLView() {
		return sGLView;
	}

	public static String getImei() {
		TelephonyManager telManager = (TelephonyManager) sContext.getSystemService(Context.TELEPHONY_SERVICE);
		return telManager.getDeviceId();
	}
}
