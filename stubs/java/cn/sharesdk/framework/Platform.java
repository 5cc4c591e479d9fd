package cn.sharesdk.framework;

import android.util.Log;

import java.util.HashMap;
import java.util.LinkedList;

/**
 * Stand-in for a ShareSDK platform (a sign-in service; no network). Each request is answered at
 * once with the next reply queued by queueReply: a map completes it, a null cancels it, and an
 * empty queue fails it. Nobody is signed in until a test queues a reply.
 */
public class Platform {
	private static final int ACTION_SHOW_USER = 8;
	private final String name;
	private final PlatformDb db = new PlatformDb();
	private final LinkedList<HashMap<String, Object>> replies = new LinkedList<HashMap<String, Object>>();
	private PlatformActionListener listener;

	Platform(String name) {
		this.name = name;
	}

	public PlatformDb getDb() {
		return db;
	}

	public void setPlatformActionListener(PlatformActionListener listener) {
		this.listener = listener;
	}

	public void queueReply(HashMap<String, Object> reply) {
		replies.add(reply);
	}

	public void showUser(String account) {
		answer(ACTION_SHOW_USER);
	}

	public void customerProtocol(String url, String method, short action, HashMap<String, Object> values,
			HashMap<String, String> headers) {
		Log.d(name, method + " " + url + " " + values);
		answer(action);
	}

	public boolean isValid() {
		String token = db.getToken();
		return token != null && !token.equals("");
	}

	public void removeAccount() {
		db.clear();
	}

	private void answer(int action) {
		if (replies.isEmpty()) {
			listener.onError(this, action, new IllegalStateException(name + ": no reply"));
			return;
		}
		HashMap<String, Object> reply = replies.removeFirst();
		if (reply == null) {
			listener.onCancel(this, action);
		} else {
			listener.onComplete(this, action, reply);
		}
	}
}
