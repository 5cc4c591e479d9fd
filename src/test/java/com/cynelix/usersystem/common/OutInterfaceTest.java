/*
 * Drives OutInterface the way the native game does and reads the answers that JoyGL.joyCallBack
 * logs under the tag JoyGL as the key, a space, then JSON. Each platform answers a request from a
 * queue the test fills: a map completes it, null cancels it and an empty queue fails it. Each
 * scenario is therefore set up by queuing replies before the call. Type 2 is Weibo and type 4 is
 * Renren.
 */
package com.cynelix.usersystem.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.renren.Renren;
import cn.sharesdk.sina.weibo.SinaWeibo;

import com.alralio.petCrash.GameLaunch;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Calls OutInterface as the native game does and reads what reaches JoyGL. */
@RunWith(RobolectricTestRunner.class)
public class OutInterfaceTest {
	private final Context context = RuntimeEnvironment.getApplication();
	private Platform weibo;
	private Platform renren;

	@Before
	public void launch() throws Exception {
		GameLaunch.launch();
		weibo = ShareSDK.getPlatform(context, SinaWeibo.NAME);
		renren = ShareSDK.getPlatform(context, Renren.NAME);
		// ShareSDK keeps one Platform per name for the whole run, so each test removes the stored
		// accounts to start signed out.
		weibo.removeAccount();
		renren.removeAccount();
	}

	/** The answers that reached the game under key, in order. */
	private static List<JSONObject> answers(String key) throws Exception {
		List<JSONObject> answers = new ArrayList<JSONObject>();
		// GameLaunch.logs idles the main looper first, so answers posted there are included.
		for (String message : GameLaunch.logs("JoyGL")) {
			if (message.startsWith(key + " ")) {
				answers.add(new JSONObject(message.substring(key.length() + 1)));
			}
		}
		return answers;
	}

	private static JSONObject answer(String key) throws Exception {
		List<JSONObject> answers = answers(key);
		// Exactly one answer under key is expected; the key doubles as the failure message.
		assertEquals(key, 1, answers.size());
		return answers.get(0);
	}

	private static HashMap<String, Object> reply(Object... keysAndValues) {
		HashMap<String, Object> reply = new HashMap<String, Object>();
		for (int i = 0; i < keysAndValues.length; i += 2) {
			reply.put((String) keysAndValues[i], keysAndValues[i + 1]);
		}
		return reply;
	}

	/**
	 * The token makes isValid true. The user id and nickname are what the login answer reports.
	 */
	private static void storeAccount(Platform platform) {
		platform.getDb().put("token", "token-7");
		platform.getDb().put("userId", "1001");
		platform.getDb().put("nickname", "Petra");
	}

	private void signInToWeibo() throws Exception {
		storeAccount(weibo);
		// The queued map answers the profile request that follows sign-in, and its image URL
		// becomes the avatar.
		weibo.queueReply(reply("profile_image_url", "http://img/1001.png"));
		OutInterface.login(2);
		assertEquals(1, answer("login").getInt("state"));
	}

	@Test
	public void weiboLoginSendsTheAccount() throws Exception {
		signInToWeibo();
		JSONObject data = answer("login").getJSONObject("data");
		assertEquals("weibo", data.getString("passport"));
		assertEquals("token-7", data.getString("code"));
		assertEquals("Petra", data.getString("un"));
		assertEquals("http://img/1001.png", data.getString("avatar"));
	}

	@Test
	public void weiboLoginFailsWithoutAReplyAndWhenCancelled() throws Exception {
		// With no reply queued, the platform fails at once. That shows up as state 0 with error
		// -1.
		OutInterface.login(2);
		JSONObject failed = answer("login");
		assertEquals(0, failed.getInt("state"));
		assertEquals(-1, failed.getInt("error"));

		// A null reply cancels, so the second login answer is also state 0.
		weibo.queueReply(null);
		OutInterface.login(2);
		assertEquals(0, answers("login").get(1).getInt("state"));
	}

	@Test
	public void autoLoginNeedsAStoredAccountAndLogoutRemovesIt() throws Exception {
		OutInterface.isAutologin(2);
		assertEquals(0, answer("isAutologin").getInt("state"));

		// A stored account alone turns auto-login on: no reply is queued, yet the answer is state
		// 1 with enabled true.
		storeAccount(weibo);
		OutInterface.isAutologin(2);
		JSONObject enabled = answers("isAutologin").get(1);
		assertEquals(1, enabled.getInt("state"));
		assertTrue(enabled.getBoolean("enabled"));

		OutInterface.loginOut();
		JSONObject out = answer("loginOut");
		assertEquals(1, out.getInt("state"));
		assertEquals("ok", out.getString("data"));
		// loginOut clears the stored token, so the platform is no longer valid.
		assertFalse(weibo.isValid());
	}

	@Test
	public void gameFriendsComePageByPage() throws Exception {
		signInToWeibo();
		// next_cursor 5 asks for another page and 0 ends the list. That gives two answers, with
		// hasNext true then false.
		weibo.queueReply(reply("ids", new ArrayList<Integer>(Arrays.asList(11, 12)), "next_cursor", 5));
		weibo.queueReply(reply("ids", new ArrayList<Integer>(Arrays.asList(13)), "next_cursor", 0));
		OutInterface.getGameFriends();

		List<JSONObject> pages = answers("getGameFriends");
		assertEquals(2, pages.size());
		assertEquals("[11,12]", pages.get(0).getJSONArray("data").toString());
		assertTrue(pages.get(0).getBoolean("hasNext"));
		assertEquals("[13]", pages.get(1).getJSONArray("data").toString());
		assertFalse(pages.get(1).getBoolean("hasNext"));
		List<String> requests = GameLaunch.logs(SinaWeibo.NAME);
		// The first page is requested with cursor 0, and the second with the 5 taken from the
		// first reply.
		assertTrue(requests.get(0).contains("cursor=0"));
		assertTrue(requests.get(1).contains("cursor=5"));
	}

	@Test
	public void gameFriendsFailOnAnErrorOnTheFirstPage() throws Exception {
		signInToWeibo();
		// Sign-in used up the only queued reply, so the first friends request fails and a single
		// state 0 answer is sent.
		OutInterface.getGameFriends();
		assertEquals(0, answer("getGameFriends").getInt("state"));
	}

	@Test
	public void gameFriendsEndWithAnEmptyLastPageOnAnErrorOnALaterPage() throws Exception {
		signInToWeibo();
		// Only one page is queued. The failing second request still yields a closing answer with
		// empty data and hasNext false.
		weibo.queueReply(reply("ids", new ArrayList<Integer>(Arrays.asList(11)), "next_cursor", 5));
		OutInterface.getGameFriends();

		List<JSONObject> pages = answers("getGameFriends");
		assertEquals(2, pages.size());
		assertEquals(0, pages.get(1).getJSONArray("data").length());
		assertFalse(pages.get(1).getBoolean("hasNext"));
	}

	@Test
	public void uidInfoSendsTheUserOrAFailure() throws Exception {
		signInToWeibo();
		// The id is sent as the number 2002 and must come back as the string "2002".
		weibo.queueReply(reply("id", 2002L, "name", "Bo", "profile_image_url", "http://img/2002.png"));
		OutInterface.getUidInfo("2002", "weibo");
		JSONObject user = answer("getUidInfo");
		assertEquals(1, user.getInt("state"));
		JSONObject data = user.getJSONObject("data");
		assertEquals("2002", data.getString("id"));
		assertEquals("Bo", data.getString("nick"));
		assertEquals("http://img/2002.png", data.getString("avatar"));

		// No reply is left for the second lookup, so it answers state 0.
		OutInterface.getUidInfo("2003", "weibo");
		assertEquals(0, answers("getUidInfo").get(1).getInt("state"));
	}

	@Test
	public void renrenLoginSendsTheAvatarFromItsList() throws Exception {
		storeAccount(renren);
		ArrayList<HashMap<String, Object>> avatars = new ArrayList<HashMap<String, Object>>();
		// Renren returns avatars as a list of typed maps. Here the single entry of type avatar
		// supplies the URL that login reports.
		avatars.add(reply("type", "avatar", "url", "http://rr/1001.png"));
		renren.queueReply(reply("avatar", avatars));
		OutInterface.login(4);
		JSONObject login = answer("login");
		assertEquals(1, login.getInt("state"));
		assertEquals("renren", login.getJSONObject("data").getString("passport"));
		assertEquals("http://rr/1001.png", login.getJSONObject("data").getString("avatar"));
	}
}
