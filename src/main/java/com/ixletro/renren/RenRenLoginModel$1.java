package com.ixletro.renren;

import android.util.Log;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.renren.Renren;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Listener for the showUser call in authorize. It answers through the model's stored callBack.
 */
class  RenRenLoginModel$1 implements PlatformActionListener {
	final RenRenLoginModel model;

	@Override
	public void onError(Platform arg0, int action, Throwable t) {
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
	
	@Override
	public void onComplete(Platform arg0, int action, HashMap<String, Object> hashmap) {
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
		// Runs even for a null result, so saveUserInfo then reads whatever the store already
		// holds.
		model.saveUserInfo();
	}
	
	@Override
	public void onCancel(Platform arg0, int action) {
		// A cancel sends nothing to the callback.
		Log.d("renren", "authorize : onCancel  action : " + action);
	}
	
	 RenRenLoginModel$1(RenRenLoginModel model) {
		 this.model = model;
	 }
}
