/*
 * Hosts the game activity and ties the share, user-system and payment SDKs to its lifecycle.
 * onCreate sets them up after the parent activity, pause and resume reach the user system, and
 * onDestroy shuts each one down before ending the process.
 */
package com.alralio.petCrash;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import cn.sharesdk.framework.ShareSDK;

import com.common.lib.Config;
import com.common.lib.GameParentActivity;
import com.game.gl.JoyGL;
import com.cynelix.usersystem.common.OutInterface;
import com.cynelix.usersystem.pay.PayOutInterface;
import com.mirelor.share.ShareInterface;

import java.lang.reflect.InvocationTargetException;

import javax.microedition.khronos.opengles.GL10;

import org.cocos2dx.lib.Cocos2dxActivity;

public class PetMania extends GameParentActivity implements JoyGL{
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ShareSDK.initSDK(this);
		// The callback gives the share SDK the Cocos2d-x view's GL context each time it asks,
		// rather than a context captured at setup.
		ShareInterface.init(this, getGLView(), new ShareInterface.getGL10Interface() {
			
			@Override
			public GL10 getGLContext() {
                return Cocos2dxActivity.getGLView().getGL();
			}
		});
		OutInterface.init(this, this,Config.CHANNEL,Config.APPID,Config.CHANNEL);
		// Only these two exception types are caught and printed, so the activity keeps running
		// even if payment setup fails.
		try {
			PayOutInterface.getInstance();
			PayOutInterface.init(this, this, Config.CHANNEL);
		} catch (IllegalArgumentException e) {
			e.printStackTrace();
		} catch (InvocationTargetException e) {
			e.printStackTrace();
		}
		addLog();
	}
	
	@Override
	public void addLog() {
		super.addLog();
		addVedio();
	}
	
	@Override
	protected void onStart() {
		super.onStart();
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		OutInterface.onResume();
	}

	@Override
	public void showExitDialog() {
		super.showExitDialog();
	}
	
	@Override
	public void runOnGLThread(Runnable task) {
		// Queues the task on the GL view's render thread instead of running it on the caller's
		// thread.
		getGLView().queueEvent(task);
	}
	
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// The pay SDK gets the result first; the rest only see it if it was not handled there.
		if (!PayOutInterface.onActivityResult(requestCode, resultCode, data)) {
			OutInterface.onActivityResult(requestCode, resultCode, data);
			super.onActivityResult(requestCode, resultCode, data);
		}
	}
	
	@Override
	protected void onPause() {
		super.onPause();
		OutInterface.onPause();
	}
	
	@Override
	protected void onDestroy() {
		PayOutInterface.onDestory();
		OutInterface.onDestroy();
		ShareSDK.stopSDK(this);
		super.onDestroy();
		Log.d("PET", "PetMania onDestroy");
		// Kills the app's own process after the SDK cleanup and the parent's onDestroy have run,
		// so no state carries over into a later launch.
		android.os.Process.killProcess(android.os.Process.myPid());
	}
}
