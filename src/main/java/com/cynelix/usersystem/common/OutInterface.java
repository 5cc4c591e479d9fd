/*
 * Passes game requests on to a user-system implementation chosen by flag. init stores the Context,
 * the GL view and a Handler on the main looper, and it must run before anything else. login and
 * isAutologin build an implementation, store it in the shared static joy and start it; the other
 * requests reuse that stored joy. Requests are posted to the main thread. Results given to a
 * GameCallBack are posted on to the GL thread through JoyGL.joyCallBack, with the name of the
 * request as the key.
 */
package com.cynelix.usersystem.common;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.util.Log;

import com.game.gl.JoyGL;
import com.joysystem.flagfour.FlagFourJoySystem;
import com.ixletro.weibo.WeiboInterface;

public class OutInterface {
	public static final String TAG = "joy";
	private static JoyGL joyGl;
	private static Context context;
	private static Handler handler;
	/**
	 * Replaced on every login or isAutologin and read by all other requests. It stays null until
	 * one of those two has run on the main thread.
	 */
	static CommonInterface joy;
	
	/**
	 * Only flags 2 and 4 produce an implementation. Flags 0, 1, 3 and any other value return null,
	 * and a later joy.onStart() on that result throws.
	 */
	public static CommonInterface getJoySystemByFlag(int flag){
		CommonInterface joy = null;
		switch (flag) {
		case 0:
		case 1:
		case 3:
			break;
		case 2:
			joy = new WeiboInterface(context);
			break;
		case 4:
			joy = new FlagFourJoySystem(context);
			break;

		}
		return joy;
	}
	
	/**
	 * Sets the handler used by runOnMainThread and the context that getJoySystemByFlag passes to
	 * the implementations, which is why no request may come before it.
	 */
	public static void init(Context mContext,JoyGL mJoyGl,String appid,String channel,String key) {
		context = mContext;
		joyGl = mJoyGl;
		handler = new Handler(context.getMainLooper());
	}
	
	
	public static void login(final int flag){
		Log.d(TAG,"begin to login in java");
		runOnMainThread(new Runnable() {
			public void run() {
				// A fresh implementation replaces the previous joy on each login, and onStart runs
				// on it before login is called.
				joy =  getJoySystemByFlag(flag);
				joy.onStart();
				joy.login(flag, new GameCallBack("login"));
			}
		});
	}
	
	
	public static void loginCallBack(final String s,final String jsonString){
		runOnMainThread(new Runnable() {
			public void run() {
				joy.loginCallBack(s, jsonString);
			}
		});
	}
	
	public static void binderUser(final int type_login){
	}
	

	
	public static void isAutologin(final int type_login){
		runOnMainThread(new Runnable() {
			public void run() {
				joy =  getJoySystemByFlag(type_login);
				joy.onStart();
				joy.isAutologin(new GameCallBack("isAutologin"));
			}
		});
		
	}
	
	
	public static void updateUserPhoto(){
		runOnMainThread(new Runnable() {
			public void run() {
				joy.updateUserPhoto(new GameCallBack("updateUserPhoto"));
			}
		});
	}
	
	public static void getGameFriends(){
		Log.d(TAG,"getGameFriends");
		runOnMainThread(new Runnable() {
			public void run() {
				joy.getGameFriend(new GameCallBack("getGameFriends"));
			}
		});
	}

	public static void getAbledInviteFriendsList(){
		Log.d(TAG,"getAbledInviteFriendsList");
		runOnMainThread(new Runnable() {
			public void run() {
				joy.getAbleInviteFriends(new GameCallBack("getAbledInviteFriendsList"));
			}
		});
	}
	
	public static void inviteOneFriend(final String fid,final String msg){
		Log.d(TAG,"inviteOneFriend");
		runOnMainThread(new Runnable() {
			public void run() {
				joy.inviteOneFriend(fid,msg,new GameCallBack("inviteOneFriend"));
			}
		});
	}
	
	public static void loginOut(){
		Log.d(TAG,"loginOut");
		runOnMainThread(new Runnable() {
			public void run() {
				joy.loginOut(new GameCallBack("loginOut"));
			}
		});
	}

	public static void getUidInfo(final String uid,final String UserSystemType){
		runOnMainThread(new Runnable() {
			public void run() {
				joy.getUidInfo(uid,new GameCallBack("getUidInfo"));
			}
		});
	}
	
	
	
	/**
	 * Answers the game through joyCallBack, keyed by the name of the method that asked.
	 */
	static class GameCallBack implements OneCallBack, OneCallBackWithAttr {
		private final String key;

		GameCallBack(String key) {
			this.key = key;
		}

		/**
		 * Whatever thread the implementation calls this from, joyCallBack hands the data on to the
		 * GL thread, so the implementation does not need to switch threads itself.
		 */
		public void callBack(String data) {
			joyCallBack(key, data);
		}
	}

	public static void joyCallBack(final String key,final String data){
		Log.d(TAG,"native callBack : " + data);
		runOnGlThread( new Runnable() {  
            public void run() {
            	JoyGL.joyCallBack(key,data);
        }  
    });
	}
	

	/**
	 * Runnables run on the main looper in the order they were posted. handler is only set by init.
	 */
	public static void runOnMainThread( Runnable run ) {  
		handler.post( run );  
	}  

	public static void runOnGlThread( Runnable run ) {  
		joyGl.runOnGLThread(run);
	} 
	
	
	/**
	 * These lifecycle methods forward only once joy exists, so they may be called before any
	 * login.
	 */
	public static void onResume(){
		if(joy != null){
			joy.onResume();
		}
	}
	
	
	public static void onPause(){
		if(joy != null){
			joy.onPause();
		}
	}
	
	public static void onActivityResult(int requestCode, int resultCode, Intent intent){
		if(joy != null){
			joy.onActivityResult(requestCode, resultCode, intent);
		}
	}
	
	
	public static void onDestroy(){
		if(joy != null){
			joy.onDestroy();
		}
	}
}
