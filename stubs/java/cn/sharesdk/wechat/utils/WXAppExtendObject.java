package cn.sharesdk.wechat.utils;

/**
 * Stand-in for WeChat's app-extend media object: its extra info.
 */
public class WXAppExtendObject {
	public String extInfo;
}
