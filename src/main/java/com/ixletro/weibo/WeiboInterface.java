/*
 * Fits the Weibo login and friend models to the CommonInterface contract. Login, the auto-login
 * check and logout go to WeiboLoginModel; the friend list and profile lookups go to
 * WeiboFriendModel. The other overrides, lifecycle hooks included, have empty bodies.
 */
package com.ixletro.weibo;

import android.content.Context;
import android.content.Intent;

import com.cynelix.usersystem.common.CommonInterface;
import com.cynelix.usersystem.common.OneCallBack;
import com.cynelix.usersystem.common.OneCallBackWithAttr;

public class WeiboInterface extends CommonInterface {
	private WeiboLoginModel loginModel;
	private WeiboFriendModel friendModel;
	
	/**
	 * Both models are created once with the same context, so paging state and pending lookup
	 * callbacks last as long as this object.
	 */
	public WeiboInterface(Context context) {
		loginModel = new WeiboLoginModel(context);
		friendModel = new WeiboFriendModel(context);
	}
	
	@Override
	public void bindUser(int type, OneCallBack callBack) {
		
	}
	
	@Override
	public void changerUser(OneCallBack callBack) {
		
	}
	
	@Override
	public void getAbleInviteFriends(OneCallBack callBack) {
		
	}
	
	@Override
	public void getGameFriend(OneCallBack callBack) {
		// Passes 0 as the token, which getFriendList does not read.
		friendModel.getFriendList(0, callBack);
	}
	
	@Override
	public void getUidInfo(String uid, OneCallBackWithAttr callBack) {
		friendModel.fetchUserInfo(uid, callBack);
	}
	
	@Override
	public void inviteOneFriend(String fid, String msg, OneCallBack callBack) {
		
	}
	
	@Override
	public void isAutologin(OneCallBack callBack) {
		loginModel.checkAutoLogin(callBack);
	}
	
	@Override
	public void login(int type, OneCallBack callBack) {
		// The type argument is not passed on; only Weibo authorization runs.
		loginModel.login(callBack);
	}
	@Override
	public void loginCallBack(String s, String jsonString) {
		// Only prints the JSON; neither model is told about it.
		System.out.println("cocoId ："+jsonString);
	}
	
	@Override
	public void loginOut(OneCallBack callBack) {
		loginModel.logout(callBack);
	}
	
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		
	}
	
	@Override
	public void onDestroy() {
		
	}
	
	@Override
	public void onPause() {
		
	}
	
	@Override
	public void onResume() {
		
	}
	
	@Override
	public void onStart() {
		
	}
	
	@Override
	public void onStop() {
		
	}
	
	@Override
	public void updateUserPhoto(OneCallBack callBack) {
		
	}
	
}
