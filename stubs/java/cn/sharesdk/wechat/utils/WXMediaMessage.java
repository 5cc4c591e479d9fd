package cn.sharesdk.wechat.utils;

/**
 * Stand-in for WeChat's message: its media object.
 */
public class WXMediaMessage {
	public Object mediaObject;
}
