package cn.sharesdk.wechat.utils;

import android.app.Activity;

/**
 * Stand-in for ShareSDK's WeChat entry activity. WeChat itself, which calls the subclass's
 * onGetMessageFromWXReq and onShowMessageFromWXReq, is not here.
 */
public class WechatHandlerActivity extends Activity {
}
