/*
 * Tests NativeWrapper by launching the game, clearing the log and checking which analytics
 * backends log each call. Plain events reach Flurry and Countly, and reach BI only when the
 * boolean flag is true. init and onStartSession pass the configured keys to each backend. Account,
 * role, cash and shop calls reach BI alone.
 */
package com.mirelor.wrapper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.alralio.petCrash.GameLaunch;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class NativeWrapperTest {
	private Activity game;

	@Before
	public void launch() throws Exception {
		game = GameLaunch.launch().get();
		// Launching already starts and logs a session, so the log is cleared so that each test
		// sees only its own calls.
		ShadowLog.clear();
	}

	@Test
	public void eventsReachFlurryCountlyAndBiOnlyWhenAsked() {
		NativeWrapper.logEvent("level", "3", true);
		NativeWrapper.logEvent("shop", false);
		assertEquals(Arrays.asList("logEvent level 3", "logEvent shop"), GameLaunch.logs("FlurryAPIWrapper"));
		assertEquals(Arrays.asList("logEvent level 3", "logEvent shop"), GameLaunch.logs("CountlyWrapper"));
		// The boolean decides BI: level with true reaches it and shop with false does not, while
		// Flurry and Countly get both events.
		assertEquals(Arrays.asList("logEvent level 3"), GameLaunch.logs("BIAPIWrapper"));

		ShadowLog.clear();
		NativeWrapper.logEvent("level", "4", false);
		NativeWrapper.logEvent("shop", true);
		// The flag works per call, not per event name: level with false is left out and shop with
		// true is kept.
		assertEquals(Arrays.asList("logEvent shop"), GameLaunch.logs("BIAPIWrapper"));
	}

	@Test
	public void initAndSessionStartTheBackendsWithTheManifestKeys() {
		NativeWrapper.init(game, "s1", "u1", "debug");
		// init passes on the user id and log level from its arguments and adds xgw, which is not
		// among them.
		assertEquals(Arrays.asList("init YOUR_BI_APP_ID u1 debug xgw"), GameLaunch.logs("BIAPIWrapper"));
		assertEquals(Arrays.asList("init YOUR_MOBILE_AGENT_APP_ID debug"), GameLaunch.logs("MobileAgent"));
		assertEquals(Arrays.asList("a http://countly.analytics.example:20500 YOUR_COUNTLY_APPKEY"), GameLaunch.logs("b"));

		NativeWrapper.onStartSession();
		// onStartSession passes the running activity, whose toString appears in the Flurry line.
		assertTrue(GameLaunch.logs("FlurryAPIWrapper").contains("onStartSession " + game + " YOUR_FLURRY_APPKEY"));
		assertEquals(Arrays.asList("a " + game + " YOUR_TALKINGDATA_APP_KEY"), GameLaunch.logs("a_2"));
		assertTrue(GameLaunch.logs("CountlyWrapper").contains("onStartSession"));
	}

	@Test
	public void accountRoleCashAndShopCallsReachBiAlone() {
		NativeWrapper.registerWithAccount("u1", "guest");
		NativeWrapper.loginWithAccount("u1", "guest");
		NativeWrapper.createRoleWithAccount("r1", "u1", "s1", "s0");
		NativeWrapper.roleLoginWithAccount("r1", "u1", "s1", 100);
		NativeWrapper.roleLogoutWithAccount("r1", "u1", "s1", 6, 200);
		NativeWrapper.addCashWithAccount("gold", 10, 2, 60);
		NativeWrapper.shopTrader("p1", "u1", "s1", 7, 1, 6, 0);
		assertEquals(Arrays.asList("registerWithAccount u1 guest", "loginWithAccount u1 guest",
				"createRoleWithAccount r1 u1 s1 s0", "roleLoginWithAccount r1 u1 s1 100",
				"roleLogoutWithAccount r1 u1 s1 6 200", "addCashWithAccount gold 10 2 60",
				"bIshopTrade p1 u1 s1 7 1 6 0"), GameLaunch.logs("BIAPIWrapper"));
		// None of these calls reach Flurry or Countly, and the launch session log was cleared, so
		// both lists stay empty.
		assertEquals(Collections.emptyList(), GameLaunch.logs("FlurryAPIWrapper"));
		assertEquals(Collections.emptyList(), GameLaunch.logs("CountlyWrapper"));
	}
}
