package com.ixletro.weibo;

import android.util.Log;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.sina.weibo.SinaWeibo;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Listener for the showUser call in authorize. It replies through the model's stored callBack.
 */
class WeiboLoginModel$1 implements PlatformActionListener {
	final WeiboLoginModel model;

	@Override
	public void onError(Platform arg0, int action, Throwable t) {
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
	
	@Override
	public void onComplete(Platform arg0, int action, HashMap<String, Object> hashmap) {
		Log.d("weibo", "authorize : onComplete action : " + action+" hashmap : ");
		Platform weibo = ShareSDK.getPlatform(model.context, SinaWeibo.NAME);				
		if (hashmap != null) {

			// A non-null result must contain profile_image_url.
			weibo.getDb().put("avatar", hashmap.get("profile_image_url").toString());

		}				
		// Runs even for a null result, using whatever the store already holds.
		model.saveUserInfo();				
	}
	
	@Override
	public void onCancel(Platform arg0, int action) {
		Log.d("weibo", "authorize : onCancel  action : " + action);
		// A cancel here is reported as a failure, unlike Renren's listener, which stays silent.
		JSONObject jsonObj = new JSONObject();

		try {
			jsonObj.put("state", 0);
			jsonObj.put("error", -1);
			model.callBack.callBack(jsonObj.toString());					
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}
	WeiboLoginModel$1(WeiboLoginModel weiboLoginModel) {
		this.model = weiboLoginModel;
	}
}
