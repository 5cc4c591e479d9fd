/*
 * Base for user-system adapters. Subclasses must supply login, isAutologin and loginOut, while the
 * binding, friend, photo and lifecycle hooks default to doing nothing, so an adapter overrides
 * only what its service offers. Results go back through OneCallBack, except getUidInfo, which uses
 * OneCallBackWithAttr. The static userInfo is shared by every adapter, and nothing here sets it.
 */
package com.cynelix.usersystem.common;

import android.content.Intent;

/**
 * A user system. Login, auto-login and logout are its own; the other calls do nothing unless it
 * has them.
 */
public abstract class CommonInterface {
	public static CommonUserInfo userInfo;

	public abstract void login(int type, OneCallBack callBack);

	public abstract void isAutologin(OneCallBack callBack);

	public abstract void loginOut(OneCallBack callBack);

	public void loginCallBack(String s, String jsonString) {
	}

	public void bindUser(int type, OneCallBack callBack) {
	}

	public void changerUser(OneCallBack callBack) {
	}

	public void updateUserPhoto(OneCallBack callBack) {
	}

	public void getGameFriend(OneCallBack callBack) {
	}

	public void getAbleInviteFriends(OneCallBack callBack) {
	}

	public void inviteOneFriend(String fid, String msg, OneCallBack callBack) {
	}

	public void getUidInfo(String uid, OneCallBackWithAttr callBack) {
	}

	public void onStart() {
	}

	public void onStop() {
	}

	public void onResume() {
	}

	public void onPause() {
	}

	public void onActivityResult(int requestCode, int resultCode, Intent intent) {
	}

	public void onDestroy() {
	}
}
