package org.cocos2dx.lib;

import android.content.Context;
import android.opengl.GLSurfaceView;

import javax.microedition.khronos.opengles.GL10;

/**
 * Stand-in for the Cocos2d-x renderer's view. No GL context or GL thread exists here, so getGL
 * returns null and queued events run on the UI thread.
 */
public class Cocos2dxGLSurfaceView extends GLSurfaceView {

	public Cocos2dxGLSurfaceView(Context context) {
		super(context);
	}

	public GL10 getGL() {
		return null;
	}

	@Override
	public void queueEvent(Runnable r) {
		post(r);
	}
}
