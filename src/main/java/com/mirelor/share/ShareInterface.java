package com.mirelor.share;

import android.app.Activity;
import android.opengl.GLSurfaceView;

import javax.microedition.khronos.opengles.GL10;

/**
 * Keeps the activity, the GL view and the GL context source for sharing.
 */
public class ShareInterface {
	static Activity activity;
	static GLSurfaceView glView;
	static getGL10Interface glInterface;

	public interface getGL10Interface {
		GL10 getGLContext();
	}

	public static void init(Activity mActivity, GLSurfaceView mGlView, getGL10Interface mGlInterface) {
		activity = mActivity;
		glView = mGlView;
		glInterface = mGlInterface;
	}
}
