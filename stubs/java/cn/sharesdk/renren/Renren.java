package cn.sharesdk.renren;

/**
 * Stand-in for ShareSDK's Renren platform: its name.
 */
public class Renren {
	public static final String NAME = "Renren";
}
