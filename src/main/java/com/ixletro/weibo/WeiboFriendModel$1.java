package com.ixletro.weibo;

import android.util.Log;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import java.util.ArrayList;
import java.util.HashMap;

// Action 100 is the friend id request; actions above 101 are user info requests
class WeiboFriendModel$1 implements PlatformActionListener {
	final WeiboFriendModel model;

	@Override
	public void onError(Platform platform, int i, Throwable t) {
		// Keeps the low 16 bits as a short to match the short request ids; e.g. 102 stays 102.
		short action = (short) (0xffff & i);
		Log.d("weibo", "onError action = "+action);
		if(action == 100){
			// An error on the first page reports a failure. On a later page, an empty last page
			// (hasNext false) is delivered instead, so earlier pages stand.
			if(model.cursor == 0){
				 model.sendError();
			}else{
				model.cursor = 0;
				WeiboFriendModel.deliverFriendIdList(model, new ArrayList<Integer>());
			}

		}else if(action > 101){
			WeiboFriendModel.deliverRequestError(model, action);
		}
	}
	
	@Override
	public void onComplete(Platform platform, int i,
			HashMap<String, Object> paramHashMap) {

		short action = (short) (0xffff & i);
		Log.d("weibo", "onComplete  = "+action);
		if(action == 100){
			// A null result sends nothing to any callback.
			if (paramHashMap != null) {
				WeiboFriendModel.deliverFriendIds(model, paramHashMap);
			}				
		}else if(action > 101){
			if(paramHashMap != null){
				WeiboFriendModel.deliverUserInfo(model, paramHashMap, action);
			}				
		}
	}
	
	@Override
	public void onCancel(Platform platform, int i) {
		short action = (short) (0xffff & i);
		Log.d("weibo", "onCancel action = "+action);
		if(action == 100){
			// A cancelled friend request always reports failure, whatever page it was on.
			model.sendError();
		}else if(action > 101){
			WeiboFriendModel.deliverRequestError(model, action);
		}
	}
	
	 WeiboFriendModel$1(WeiboFriendModel report) {
		this.model = report;
	}
}
