/*
 * Answers WeChat SDK requests by starting this app's PetMania activity, found by class name under
 * the runtime package.
 */
package com.alralio.petCrash.wxapi;

import android.content.Intent;

import cn.sharesdk.wechat.utils.WXAppExtendObject;
import cn.sharesdk.wechat.utils.WXMediaMessage;
import cn.sharesdk.wechat.utils.WechatHandlerActivity;

/**
 *  微信客户端回调activity
 */
public class WXEntryActivity extends WechatHandlerActivity {
	
	/**
	 * 处理微信发出的向第三方应用请求app message
	 * 
	 * 打开本应用的主界面
	 */
	public void onGetMessageFromWXReq(WXMediaMessage msg) {
		// The class name is given explicitly, so this launch fails if PetMania is absent from the
		// package.
		Intent iLaunchMyself = new Intent();
		iLaunchMyself.setClassName(this, getPackageName()+ ".PetMania");
		startActivity(iLaunchMyself);
	}
	
	/**
	 * 处理微信向第三方应用发起的消息
	 * 
	 * 当应用的自定义信息与本应用包名一致时，打开本应用的主界面
	 */
	public void onShowMessageFromWXReq(WXMediaMessage msg) {
		if (msg != null && msg.mediaObject != null
				&& (msg.mediaObject instanceof WXAppExtendObject)) {
			WXAppExtendObject obj = (WXAppExtendObject) msg.mediaObject;
			// Only WXAppExtendObject messages whose extInfo equals the app package start a launch;
			// a null extInfo simply fails the equals check.
			if ("com.alralio.petCrash".equals(obj.extInfo)) {
				Intent iLaunchMyself = new Intent();
				iLaunchMyself.setClassName(this, getPackageName()+ ".PetMania");
				startActivity(iLaunchMyself);
			} 
		}
	}
	
}
