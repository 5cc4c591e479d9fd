/*
 * Handles Weibo sign-in through ShareSDK and reports results to a OneCallBack as JSON strings.
 * login saves the callback and starts authorization. AuthorizeListener stores the profile image
 * URL from the returned user map under "avatar" in the platform's account store, then saveUserInfo
 * reads the account, replaces CommonInterface.userInfo and sends a success result. Errors and
 * cancels both send the same failure result. checkAutoLogin and logout work from the stored
 * account alone.
 */
package com.ixletro.weibo;

import android.content.Context;
import android.util.Log;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.sina.weibo.SinaWeibo;

import com.cynelix.usersystem.common.CommonInterface;
import com.cynelix.usersystem.common.CommonUserInfo;
import com.cynelix.usersystem.common.OneCallBack;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class WeiboLoginModel {
	Context context;
	/**
	 * Set by login and read by sendLoginResult and by both failure paths of AuthorizeListener, so
	 * login must run first.
	 */
	OneCallBack callBack;
    public String accessToken;

	public WeiboLoginModel(Context context){
		this.context = context;
	}
	/**
	 * Reads CommonInterface.userInfo, so it is meaningful only after saveUserInfo has assigned it;
	 * the token goes out as "code" with passport "weibo".
	 */
	private void sendLoginResult(){
		JSONObject jsonObj = new JSONObject();
		JSONObject data = new JSONObject();
		try {
			data.put("code", CommonInterface.userInfo.getToken());
			data.put("passport", "weibo");
			data.put("un", CommonInterface.userInfo.getName());
			data.put("avatar", CommonInterface.userInfo.getAvatar());
			
			jsonObj.put("state", 1);				 		 			
			jsonObj.put("data", data);

		} catch (JSONException e) {
			e.printStackTrace();
		}

		callBack.callBack(jsonObj.toString());	
	}
	/**
	 * Takes token, user id and nickname from the platform store plus the "avatar" entry that
	 * onComplete has just written, then sends the result before logging.
	 */
	final void saveUserInfo() {
		Platform weibo = ShareSDK.getPlatform(context, SinaWeibo.NAME);		
		String token = weibo.getDb().getToken();
		accessToken = token;
		String userId = weibo.getDb().getUserId();
		String nickName = weibo.getDb().get("nickname");		
		String headUrl = weibo.getDb().get("avatar");
		
		CommonInterface.userInfo = new CommonUserInfo(userId, nickName, token, headUrl);
		sendLoginResult();
		Log.d("weibo", "weibo useid: " + userId
				+ " nickName: " + nickName+" avatar: " + headUrl);
	}
	/**
	 * The listener is attached before showUser so that the result of this request comes back to
	 * this model.
	 */
	private void authorize() {
		Platform weibo = ShareSDK.getPlatform(context, SinaWeibo.NAME);
		weibo.setPlatformActionListener(new AuthorizeListener(this));
		weibo.showUser(null);// 授权并获取用户信息
		Log.d("weibo", "show user");
	}

	/**
	 * Success needs a non-empty stored user id and a valid session; e.g. a stored id with an
	 * invalid session still gives {"state":0,"error":-1}.
	 */
	public void checkAutoLogin(OneCallBack callBack) {
		

		Platform platform = ShareSDK.getPlatform(context, SinaWeibo.NAME);
		
		String userId = platform.getDb().getUserId();
		String token = platform.getDb().getToken();
		accessToken = token ;
		boolean autoLogin = platform.isValid();

		Log.d("weibo", "weibo userid: " + userId+" isvalid: "+autoLogin);

		JSONObject jsonObj = new JSONObject();
        if(userId != null && !userId.equals("") && autoLogin ){
        	
        	try {
				jsonObj.put("state", 1);
				jsonObj.put("enabled", true);
	        	callBack.callBack(jsonObj.toString());					
			} catch (JSONException e) {
				e.printStackTrace();
			}
        	
        }else{
        	
        	try {
				jsonObj.put("state", 0);
				jsonObj.put("error", -1);
				callBack.callBack(jsonObj.toString());					
			} catch (JSONException e) {
				e.printStackTrace();
			}

        }
	}


	public void login(OneCallBack callBack) {
			
		this.callBack = callBack;
		
		authorize();
	}
	/**
	 * After removeAccount, a session that still reads as valid is reported as failure; the success
	 * branch returns early, so the closing log runs only on the failure path or after a JSON
	 * error.
	 */
	public void logout(OneCallBack callBack){
		Platform weibo = ShareSDK.getPlatform(context, SinaWeibo.NAME);
		weibo.removeAccount();
		try{
			if(!weibo.isValid()){
				JSONObject jsonObj = new JSONObject();
				jsonObj.put("state", 1);
				jsonObj.put("data","ok");
				callBack.callBack(jsonObj.toString());
				return;
			}else{
				JSONObject jsonObj = new JSONObject();
				jsonObj.put("state", 0);
				jsonObj.put("error", -1);
				callBack.callBack(jsonObj.toString());
			}
		}catch(JSONException e){
			e.printStackTrace();
		}
		Log.d("weibo", "loginOut : "+weibo.isValid());

	}

	static class AuthorizeListener implements PlatformActionListener {
		final WeiboLoginModel model;

		/**
		 * Sends {"state":0,"error":-1} to the login callback that login stored.
		 */
		@Override
		public void onError(Platform platform, int action, Throwable t) {
			Log.d("weibo", "authorize : onError action : " + action);
		
			JSONObject jsonObj = new JSONObject();

			try {
				jsonObj.put("state", 0);
				jsonObj.put("error", -1);
				model.callBack.callBack(jsonObj.toString());					
			} catch (JSONException e) {
				e.printStackTrace();
			}
		
		}
	
		/**
		 * The profile_image_url from the user map becomes the stored "avatar"; saveUserInfo runs
		 * whether or not a map arrived.
		 */
		@Override
		public void onComplete(Platform platform, int action, HashMap<String, Object> hashmap) {
			Log.d("weibo", "authorize : onComplete action : " + action+" hashmap : ");
			Platform weibo = ShareSDK.getPlatform(model.context, SinaWeibo.NAME);				
			if (hashmap != null) {

				weibo.getDb().put("avatar", hashmap.get("profile_image_url").toString());

			}				
			model.saveUserInfo();				
		}
	
		/**
		 * A cancelled authorization reaches the login callback as the same failure that onError
		 * sends.
		 */
		@Override
		public void onCancel(Platform platform, int action) {
			Log.d("weibo", "authorize : onCancel  action : " + action);
			JSONObject jsonObj = new JSONObject();

			try {
				jsonObj.put("state", 0);
				jsonObj.put("error", -1);
				model.callBack.callBack(jsonObj.toString());					
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		AuthorizeListener(WeiboLoginModel weiboLoginModel) {
			this.model = weiboLoginModel;
		}
	}
}
