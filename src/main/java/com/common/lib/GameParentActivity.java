/*
 * Base activity for the game. onCreate runs the Cocos2dx setup, then publishes this activity in
 * the static instance, then loads Config from it. addLog starts an analytics session through
 * NativeWrapper. showExitDialog posts a confirm dialog whose OK button finishes the activity.
 */
package com.common.lib;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;

import com.mirelor.wrapper.NativeWrapper;

import org.cocos2dx.lib.Cocos2dxActivity;

/**
 * The game's activity base: sets instance and loads Config before the subclass goes on.
 */
public class GameParentActivity extends Cocos2dxActivity {
	public static GameParentActivity instance;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		instance = this;
		// This runs after instance is set, so code reached from loadConfic can already read
		// GameParentActivity.instance.
		Config.loadConfic(this);
	}

	public void addLog() {
		NativeWrapper.onStartSession();
	}

	public void addVedio() {
		// The app ships no opening video.
	}

	public void showExitDialog() {
		// Dialogs have to be built and shown on the UI thread, so callers on other threads can
		// still use this method.
		runOnUiThread(new Runnable() {
			public void run() {
				new AlertDialog.Builder(GameParentActivity.this)
						.setTitle(R$string.tip)
						.setMessage(R$string.exitmsg)
						.setPositiveButton(R$string.game_ok, new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog, int which) {
								finish();
							}
						})
						.setNegativeButton(R$string.game_cancel, new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog, int which) {
								dialog.dismiss();
							}
						})
						.show();
			}
		});
	}
}
