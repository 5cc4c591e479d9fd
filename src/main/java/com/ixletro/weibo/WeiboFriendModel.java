/*
 * Fetches a Weibo user's friend ids page by page, and single user profiles, through ShareSDK's
 * customerProtocol, and reports each as a JSON string. Both kinds of request share one
 * RequestListener and are told apart by a short action code: 100 for friend ids, and codes counted
 * up from requestCode for profile lookups. Friend paging keeps its position in cursor and its one
 * OneCallBack in callBack, sending a message per page with a hasNext flag. Each profile lookup's
 * callback waits in pendingCallbacks under its code. Token and uid come from
 * CommonInterface.userInfo, so a login must have filled it first.
 */
package com.ixletro.weibo;

import android.content.Context;
import android.util.Log;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.sina.weibo.SinaWeibo;

import com.cynelix.usersystem.common.CommonInterface;
import com.cynelix.usersystem.common.OneCallBack;
import com.cynelix.usersystem.common.OneCallBackWithAttr;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class WeiboFriendModel {
	

	private Context context;
	private Platform platform;
	private OneCallBack callBack;
	/**
	 * Last code handed out; fetchUserInfo increments it before use, so the first lookup uses 102,
	 * which keeps lookup codes above 101 and apart from the friend request's 100.
	 */
	public static short requestCode = 101;
	/**
	 * Keyed by the decimal string of a request code, e.g. "102", so a reply can be routed back to
	 * the caller that made it.
	 */
	private HashMap<String, OneCallBackWithAttr> pendingCallbacks;
	/**
	 * Paging position taken from next_cursor; 0 means either the first page is being fetched or
	 * the last page has arrived.
	 */
	int cursor = 0;
	
	public WeiboFriendModel(Context context){
		this.context = context;
		platform = ShareSDK.getPlatform(context, SinaWeibo.NAME);		
		pendingCallbacks = new HashMap<String, OneCallBackWithAttr>();
	}
	/**
	 * A single listener instance serves both request kinds; each request method attaches it before
	 * sending.
	 */
	public PlatformActionListener listener = new RequestListener(this);

	/**
	 * Failure message for the friend list, sent to the paging callback and not to any pending
	 * lookup callback.
	 */
	final void sendError() {
		JSONObject json = new JSONObject();
		try {
			json.put("state", 0);
			json.put("error", -1);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		callBack.callBack(json.toString());
	}
	/**
	 * next_cursor is stored before the page is sent, so sendFriendIds sets hasNext from the new
	 * value; e.g. next_cursor 5000 sends the ids with hasNext true, then requests again starting
	 * at 5000.
	 */
	@SuppressWarnings("unchecked")
	private void handleFriendIds(HashMap<String, Object> result){
		
		if(result != null){
			Log.d("weibo", "friendMap : "+result.toString());
		}
		
		cursor = (Integer) result.get("next_cursor");
		Log.d("weibo", "cursor : "+ cursor+ " : ");									
		sendFriendIds((ArrayList<Integer>) result.get("ids"));
		
		if(cursor != 0){
			requestFriendIds(platform);
		}
	}
	
	/**
	 * Builds {"state":1,"data":{id,nick,avatar,phone}} from the users/show reply and sends it to
	 * the callback stored under this action's code; "phone" is filled with the user id.
	 */
	private void handleUserInfo(HashMap<String,Object> result,short action){
		if(result != null){
			Log.d("weibo", "userInfo : "+result.toString());
		}
		String id = result.get("id").toString();
		String name = result.get("name").toString();
		String headUrl = result.get("profile_image_url").toString();
			
		
		JSONObject json = new JSONObject();
		JSONObject data = new JSONObject();
		try {
			json.put("state", 1);
			data.put("id", id);
			data.put("nick", name);
			data.put("avatar", headUrl);
			data.put("phone", id);
			
			json.put("data", data);
			pendingCallbacks.get(""+action).callBack(json.toString());
		} catch (JSONException e) {
			e.printStackTrace();
		}

		Log.d("weibo", "getUserInfo by uid ,uid = "+id+" name: "+name+" avatar : "+headUrl);		
	}
	
	/**
	 * Asks for up to 100 ids starting at the current cursor, always under action code 100.
	 */
	private void requestFriendIds(Platform platform){
		HashMap<String,Object> map = new HashMap<String,Object>();
		
		
		
		map.put("source", "YOUR_WEIBO_APP_KEY");
		map.put("uid", CommonInterface.userInfo.getCoco());
		
		map.put("count", 100);
		map.put("cursor", cursor);
		map.put("access_token",CommonInterface.userInfo.getToken());
		Log.d("weibo", "uid : "+CommonInterface.userInfo.getCoco());
		platform.customerProtocol("https://api.weibo.com/2/friendships/friends/ids.json", "GET", (short) 100, map, null);
	}
	/**
	 * hasNext is true whenever cursor is non-zero, so callers get one message per page and stop at
	 * the first one with hasNext false.
	 */
	private void sendFriendIds(List<Integer> lst ){
	
		JSONObject json = new JSONObject();
		try {
			json.put("state", 1);
			json.put("passport", "weibo");
			json.put("data", new JSONArray(lst));
			if(cursor == 0){
				json.put("hasNext", false);
			}else{
				json.put("hasNext",true);
			}
			
		} catch (JSONException e) {
			e.printStackTrace();
		}
		callBack.callBack(json.toString());		
		
		
	}
	/**
	 * Sends {"state":0,"error":-1} to the callback registered under this code.
	 */
	private void sendRequestError(short code){
		JSONObject json = new JSONObject();
		try {
			json.put("state", 0);
			json.put("error", -1);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		pendingCallbacks.get(""+code).callBack(json.toString());
	}
	/**
	 * The int argument is not read; resetting cursor starts paging from the first page, which also
	 * makes an error on that first request report a failure.
	 */
	public void getFriendList(int token,OneCallBack callBack) {
		cursor = 0;
		this.callBack = callBack;
		platform.setPlatformActionListener(listener);
		requestFriendIds(platform);
	}

	/**
	 * Each call takes its own code, so overlapping lookups reach their own callbacks.
	 */
	public void fetchUserInfo(String uid, OneCallBackWithAttr callBack) {

		platform = ShareSDK.getPlatform(context, SinaWeibo.NAME);
		
		String token = CommonInterface.userInfo.getToken();

		requestCode++;
		short requestId = requestCode;
		pendingCallbacks.put(""+requestCode, callBack);		
		HashMap<String,Object> map = new HashMap<String,Object>();
		map.put("uid", uid);
		map.put("access_token", token);
		map.put("source", "YOUR_WEIBO_APP_KEY");
		platform.setPlatformActionListener(listener);
		platform.customerProtocol("https://api.weibo.com/2/users/show.json", "GET", requestId, map, null);
	}

	// Action 100 is the friend id request; actions above 101 are user info requests
	static class RequestListener implements PlatformActionListener {
		final WeiboFriendModel model;

		/**
		 * Keeps the low 16 bits and casts to short so the value matches the short passed to
		 * customerProtocol, e.g. 102 stays 102.
		 */
		@Override
		public void onError(Platform platform, int i, Throwable t) {
			short action = (short) (0xffff & i);
			Log.d("weibo", "onError action = "+action);
			if(action == 100){
				// An error on the first page reports a failure. On a later page, an empty last page
				// (hasNext false) is delivered instead, so earlier pages stand.
				if(model.cursor == 0){
					 model.sendError();
				}else{
					model.cursor = 0;
					model.sendFriendIds(new ArrayList<Integer>());
				}

			}else if(action > 101){
				model.sendRequestError(action);
			}
		}
	
		@Override
		public void onComplete(Platform platform, int i,
				HashMap<String, Object> result) {

			short action = (short) (0xffff & i);
			Log.d("weibo", "onComplete  = "+action);
			// Replies with a null map are dropped without calling any callback.
			if(action == 100){
				if (result != null) {
					model.handleFriendIds(result);
				}				
			}else if(action > 101){
				if(result != null){
					model.handleUserInfo(result, action);
				}				
			}
		}
	
		/**
		 * Cancelling a friend request reports failure whatever the cursor, unlike onError, which
		 * turns a later-page error into an empty last page.
		 */
		@Override
		public void onCancel(Platform platform, int i) {
			short action = (short) (0xffff & i);
			Log.d("weibo", "onCancel action = "+action);
			if(action == 100){
				model.sendError();
			}else if(action > 101){
				model.sendRequestError(action);
			}
		}
	
		RequestListener(WeiboFriendModel model) {
			this.model = model;
		}
	}
}
