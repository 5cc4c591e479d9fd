/*
 * Robolectric tests that launch the app through its launcher intent and check what a user would
 * see. The first test checks that the GL view is shown, that GameParentActivity.instance and
 * Config are filled, and that a Flurry session was logged. exitDialog drives showExitDialog and
 * checks its texts. The other two tests press OK or Cancel, then check either finishing, SDK
 * shutdown on destroy and the process kill, or that the game keeps running.
 */
package com.alralio.petCrash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.ViewGroup;

import com.common.lib.Config;
import com.common.lib.GameParentActivity;
import com.common.lib.R$string;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowProcess;

@RunWith(RobolectricTestRunner.class)
public class PetManiaTest {

	@Test
	public void launchShowsTheGameWithItsConfigAndStartsAnalytics() throws Exception {
		PetMania activity = (PetMania) GameLaunch.launch().get();
		ViewGroup content = activity.findViewById(android.R.id.content);
		// The Cocos2dx GL view must be the first child of android.R.id.content; any view added
		// before it would fail this check.
		assertSame(Cocos2dxActivity.getGLView(), content.getChildAt(0));
		assertSame(activity, GameParentActivity.instance);
		assertEquals("000000", Config.CHANNEL);
		// The expected message embeds the activity's toString, so it matches only a session
		// started for this launched activity.
		assertTrue(GameLaunch.logs("FlurryAPIWrapper").contains("onStartSession " + activity + " YOUR_FLURRY_APPKEY"));
	}

	private static AlertDialog exitDialog(PetMania activity) {
		activity.showExitDialog();
		// showExitDialog posts to the UI thread, so the dialog exists only after the main looper
		// has been idled.
		GameLaunch.idle();
		AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
		ShadowAlertDialog shown = shadowOf(dialog);
		assertEquals(activity.getString(R$string.tip), shown.getTitle().toString());
		assertEquals(activity.getString(R$string.exitmsg), shown.getMessage().toString());
		return dialog;
	}

	@Test
	public void exitDialogOkFinishesAndDestroyStopsTheSdks() throws Exception {
		ActivityController<?> controller = GameLaunch.launch();
		PetMania activity = (PetMania) controller.get();
		AlertDialog dialog = exitDialog(activity);
		assertEquals("OK", dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		GameLaunch.idle();
		assertTrue(activity.isFinishing());
		// Finishing alone does not run the destroy callbacks under Robolectric, so the controller
		// walks through pause, stop and destroy before the logs are read.
		controller.pause().stop().destroy();
		assertTrue(GameLaunch.logs("ShareSDK").contains("stopSDK"));
		assertTrue(GameLaunch.logs("PayOutInterface").contains("onDestory"));
		assertTrue(ShadowProcess.wasKilled(android.os.Process.myPid()));
	}

	@Test
	public void exitDialogCancelKeepsTheGameRunning() throws Exception {
		PetMania activity = (PetMania) GameLaunch.launch().get();
		AlertDialog dialog = exitDialog(activity);
		dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		GameLaunch.idle();
		// The negative button only dismisses the dialog, so the activity must not be finishing.
		assertFalse(dialog.isShowing());
		assertFalse(activity.isFinishing());
	}
}
