/*
 * Drives sign-in with Renren through ShareSDK and reports each outcome to a OneCallBack as a JSON
 * string. login stores the callback and starts authorization. AuthorizeListener then copies the
 * first avatar URL into the platform's account store, and saveUserInfo reads token, user id,
 * nickname and avatar from that store, publishes them as the shared CommonInterface.userInfo and
 * sends a state-1 result. checkAutoLogin and logout answer straight from the stored account.
 * accessToken is overwritten by both saveUserInfo and checkAutoLogin.
 */
package com.ixletro.renren;

import android.content.Context;
import android.util.Log;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.renren.Renren;

import com.cynelix.usersystem.common.CommonInterface;
import com.cynelix.usersystem.common.CommonUserInfo;
import com.cynelix.usersystem.common.OneCallBack;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class RenRenLoginModel {
	Context context;
	/**
	 * Set only by login and read by sendLoginResult and AuthorizeListener.onError, so login must
	 * run before any authorization result arrives.
	 */
	OneCallBack callBack;
    public String accessToken;

	public RenRenLoginModel(Context context){
		this.context = context;
	}
	/**
	 * Builds {"state":1,"data":{passport,code,un,avatar}} from CommonInterface.userInfo, so it is
	 * correct only after saveUserInfo has replaced that object; "code" carries the access token.
	 */
	private void sendLoginResult(){
		JSONObject jsonObj = new JSONObject();
		JSONObject data = new JSONObject();
		try {
			data.put("passport", "renren");
			data.put("code", CommonInterface.userInfo.getToken());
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
	 * The "avatar" entry read here is the one AuthorizeListener.onComplete writes just before
	 * calling this; when no user map arrived, whatever the store holds under that key is used.
	 */
	final void saveUserInfo() {
		Platform renren = ShareSDK.getPlatform(context, Renren.NAME);		
		String token = renren.getDb().getToken();
		accessToken = token;
		String userId = renren.getDb().getUserId();
		String nickName = renren.getDb().get("nickname");		
		String headUrl = renren.getDb().get("avatar");
		
		CommonInterface.userInfo = new CommonUserInfo(userId, nickName, token, headUrl);
		sendLoginResult();
		Log.d("renren", "renren userId: " + userId
				+ "\nnickName: " + nickName+"\navatar: " + headUrl);
	}
	/**
	 * The listener is attached before showUser so that the result of this request is routed back
	 * to this model.
	 */
	private void authorize() {
		Platform renren = ShareSDK.getPlatform(context, Renren.NAME);
		renren.setPlatformActionListener(new AuthorizeListener(this));
		renren.showUser(null);// 授权并获取用户信息
		Log.d("renren", "show user");
	}

	/**
	 * Clears the stored account, then reports {"state":1,"data":"ok"} if the platform no longer
	 * reports a valid session, or {"state":0,"error":-1} if it still does.
	 */
	public void logout(OneCallBack callBack) {
		
		Platform renren = ShareSDK.getPlatform(context, Renren.NAME);
		renren.removeAccount();
		JSONObject jsonObj;
		if(!renren.isValid()){
			try {
				jsonObj = new JSONObject();
				jsonObj.put("state", 1);
				jsonObj.put("data", "ok");
				callBack.callBack(jsonObj.toString());
				Log.d("renren", "Logout success!");
			} catch (JSONException e) {
				e.printStackTrace();
			}

		}else{
			try {
				jsonObj = new JSONObject();
				jsonObj.put("state", 0);
				jsonObj.put("error", -1);				
				callBack.callBack(jsonObj.toString());
				Log.d("renren", "Logout fail!");
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		
	}


	/**
	 * Succeeds only when a non-empty user id is stored and the session is valid; a null or empty
	 * id, or an invalid session, gives {"state":0,"error":-1}.
	 */
	public void checkAutoLogin(OneCallBack callBack) {

		Platform platform = ShareSDK.getPlatform(context, Renren.NAME);
		
		String userId = platform.getDb().getUserId();
		String token = platform.getDb().getToken();
		accessToken = token ;
		boolean autoLogin = platform.isValid();

		Log.d("renren", "renren userid: " + userId+" isvalid: "+autoLogin);

		JSONObject jsonObj = new JSONObject();
        if(userId != null && !userId.equals("") && autoLogin){
        	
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


	/**
	 * The callback is stored before authorize because the listener's events come later and reach
	 * it through this field.
	 */
	public void login(OneCallBack callBack) {
			
		this.callBack = callBack;
		
		authorize();
	}

	static class AuthorizeListener implements PlatformActionListener {
		final RenRenLoginModel model;

		/**
		 * Any authorization failure becomes {"state":0,"error":-1} on the login callback.
		 */
		@Override
		public void onError(Platform platform, int action, Throwable t) {
			Log.d("renren", "authorize : onError action : " + action);
			t.printStackTrace();
		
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
		 * "avatar" in the user map is a list of maps; only the first entry is scanned for its
		 * "url" key, e.g. [{"url":"u1"},{"url":"u2"}] stores "u1".
		 */
		@Override
		public void onComplete(Platform platform, int action, HashMap<String, Object> hashmap) {
			Log.d("renren", "authorize : onComplete  action : " + action);
			if (hashmap != null) {
				Platform renren = ShareSDK.getPlatform(model.context, Renren.NAME);	
				String headUrl = null;			
				@SuppressWarnings("unchecked")
				ArrayList<HashMap<String, Object>> list = (ArrayList<HashMap<String, Object>>) hashmap.get("avatar");
				hashmap = list.get(0);
				for(String key : hashmap.keySet()){				
					if(key.equals("url")){
						headUrl = (String) hashmap.get(key);
					}
				}					
				renren.getDb().put("avatar", headUrl);
			}				
			// saveUserInfo runs even when the map is null, so a completed authorization always
			// sends a login result.
			model.saveUserInfo();
		}
	
		/**
		 * A cancelled authorization is only logged; the login callback receives nothing.
		 */
		@Override
		public void onCancel(Platform platform, int action) {
			Log.d("renren", "authorize : onCancel  action : " + action);
		}
	
		AuthorizeListener(RenRenLoginModel model) {
			this.model = model;
		}
	}
}
