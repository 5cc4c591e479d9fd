/*
 * Tests the WeChat entry activity by calling its two request handlers directly and reading the
 * next started intent. A message request always opens PetMania. A show-message request opens it
 * only when its app-extend object names this package.
 */
package com.alralio.petCrash.wxapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import cn.sharesdk.wechat.utils.WXAppExtendObject;
import cn.sharesdk.wechat.utils.WXMediaMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Plays WeChat's part on the entry activity. */
@RunWith(RobolectricTestRunner.class)
public class WXEntryActivityTest {
	private final WXEntryActivity entry = Robolectric.buildActivity(WXEntryActivity.class).setup().get();

	/**
	 * Wraps extInfo in an app-extend object set as the media object, which is the shape
	 * onShowMessageFromWXReq inspects.
	 */
	private static WXMediaMessage appMessage(String extInfo) {
		WXAppExtendObject app = new WXAppExtendObject();
		app.extInfo = extInfo;
		WXMediaMessage message = new WXMediaMessage();
		message.mediaObject = app;
		return message;
	}

	private void assertStartsPetMania() {
		Intent started = shadowOf(entry).getNextStartedActivity();
		assertEquals("com.alralio.petCrash.PetMania", started.getComponent().getClassName());
		// resolveActivity checks that the intent names an activity the manifest declares, not
		// merely a class name.
		assertNotNull(entry.getPackageManager().resolveActivity(started, 0));
	}

	@Test
	public void messageRequestOpensTheGame() {
		entry.onGetMessageFromWXReq(new WXMediaMessage());
		assertStartsPetMania();
	}

	@Test
	public void showMessageOpensTheGameOnlyForThisApp() {
		entry.onShowMessageFromWXReq(appMessage("com.alralio.petCrash"));
		assertStartsPetMania();

		// Neither another package name nor a message without a media object may start anything, so
		// after the first intent was consumed the queue stays empty.
		entry.onShowMessageFromWXReq(appMessage("com.other.game"));
		entry.onShowMessageFromWXReq(new WXMediaMessage());
		assertNull(shadowOf(entry).getNextStartedActivity());
	}
}
