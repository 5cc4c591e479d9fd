/*
 * Holds app-wide settings in static fields. loadConfic fills the channel, channel name and
 * analytics keys from the manifest meta-data, then sets SIM_TYPE, the version fields and signInfo
 * from the device and the package. Until loadConfic has run, every field keeps its initial value,
 * so the channel predicates and getConfigParams give meaningful answers only after it.
 * getConfigParams packs the current values, together with the IMEI, network type and music flag
 * taken from other classes, into one JSON string.
 */
package com.common.lib;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.telephony.TelephonyManager;
import android.util.Base64;
import android.util.Log;

import com.netWork.NetWorkReceiver;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.json.JSONException;
import org.json.JSONObject;

public class Config {
	
	public static String APPID="YOUR_APP_ID";//第三方sdk平台的appid
	public static String CHANNEL="000000";//渠道号
	public static String CHANNEL_NAME="";
	public static boolean isEnabledMusic=true; //是否允许背景音乐
	/**
	 * Stays 0 until getSimType recognises the SIM operator; the values 1, 2 and 3 come from its
	 * branches, and getSmsCardType returns the same field.
	 */
	public static int SIM_TYPE = 0;//sim card type
	public static String versionName = "0";
	public static String versionCode = "";
	public static String  signInfo = "";
	
	// Flurry appkey
	public static String Flurry_Appkey = "";
	// Countly appkey
	public static String Countly_Appkey = "";
	// TalkingData appkey
	public static String TalkingDataApp_Key  ="";
	
	/**
	 * 获取appid
	 */
	public static String getAppid(){
		return APPID;
	}
	
	/**
	 * 运营商判断
	 */
	public static boolean isTelcomOperators(){
		boolean isTelcomChannels = false;
		// True when CHANNEL equals any of the four codes checked by isCM, isCT, isCU and isCMMM;
		// isEnabledPush returns exactly the opposite.
		if(isCM() || isCT() || isCU() || isCMMM()){
			isTelcomChannels = true;
		}
		return isTelcomChannels;
	}
	
	public static boolean isEnabledPush(){
		return !isCM() && !isCT() && !isCU() && !isCMMM();
	}
	
	public static boolean isCM(){
		return CHANNEL.equals("000266");
	}
	
	public static boolean isCT(){
		return CHANNEL.equals("000032");
	}
	
	public static boolean isCU(){
		return CHANNEL.equals("000056");
	}
	
	public static boolean isCMMM(){
		return CHANNEL.equals("000013");
	}
	
	/**
	 * 获取json配置参数
	 */
	public static String getConfigParams(){
		Log.d("pet","get config data");
		// If a put throws, only a log line is written, and the object built so far is still
		// serialised and returned.
		JSONObject json = new JSONObject();
		try {
			json.put("musicEnabled", OpWrapper.isMusicEnabled());
			json.put("channel", CHANNEL);
			json.put("imei",Cocos2dxActivity.getImei());
			json.put("netWorkType",NetWorkReceiver.getNetWorkType());
			json.put("simType", SIM_TYPE);
			json.put("versionName", versionName);
			json.put("versionCode", versionCode);
		} catch (JSONException e) {
			Log.d("pet","config json error");
			e.printStackTrace();
		}
		Log.d("pet","config json : "+json.toString());
		return json.toString();
	}
	
	
	public static String getSignInfo(){
		return signInfo;
	}
	
	
	/**
	 * Hashes each signing certificate with the SHA digest and stores the Base64 text in signInfo,
	 * so with several signatures only the last one is kept. Base64.DEFAULT ends that text with a
	 * line break. If the package or the digest algorithm cannot be found, signInfo is set to the
	 * fixed text "xxxxxx".
	 */
	private  static void getSign(Context context){
		try {
			PackageManager manager = context.getPackageManager(); 
		    PackageInfo info = manager.getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES); 
		    Signature[] sigs = info.signatures;
		    for (Signature sign : sigs) {
		        MessageDigest md = MessageDigest.getInstance("SHA");
		        md.update(sign.toByteArray());
		        signInfo = Base64.encodeToString(md.digest(), Base64.DEFAULT);
		        Log.d("KeyHash:", "signInfo is " + signInfo);
		    }
		} catch (PackageManager.NameNotFoundException e) {
			signInfo = "xxxxxx";
		} catch (NoSuchAlgorithmException e) {
			signInfo = "xxxxxx";
			e.printStackTrace();
		}
	}
	
		
	/**
	 * Maps the SIM operator code onto SIM_TYPE. The three codes under the China Mobile comment
	 * give 1, the code commented as Unicom gives 3, and the one commented as Telecom gives 2. Any
	 * other value, or null, leaves SIM_TYPE unchanged, so a later call never resets it to 0.
	 */
	public static  int getSimType(Context context){
		TelephonyManager telManager =(TelephonyManager)context.getSystemService(Context.TELEPHONY_SERVICE);
		String operator = telManager.getSimOperator();
		System.out.println("operator : " + operator);
		
		if (operator != null) {
			if (operator.equals("46000") || operator.equals("46002") || operator.equals("46007")) {
				//中国移动
				SIM_TYPE = 1;
				Log.d("pay","中国移动");
			} else if (operator.equals("46001")) { //中国联通
				SIM_TYPE = 3;
				Log.d("pay","中国联通");
			} else if (operator.equals("46003")) { //中国电信
				SIM_TYPE = 2;
				Log.d("pay","中国电信");
			}
		}
		
		return SIM_TYPE;
	}
	
	
	public static int getSmsCardType(){
		return SIM_TYPE;
	}
	
	
	/**
	 * versionCode is stored as text, so 12 becomes "12". If the package is not found, both fields
	 * keep their previous values.
	 */
	private static void getVersionInfo(Context context){
		PackageManager packageManager = context.getPackageManager();
		PackageInfo packageInfo;
		try {
			packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
			versionName = packageInfo.versionName;
			versionCode = String.valueOf(packageInfo.versionCode);
			Log.d("Pet","versionName : "+versionName+" versionCode : "+versionCode);
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}	
	}
	
	public static String getVersionName(){
		return versionName;
	}
	
	/**
	 * The text prefixes are stripped from the channel values, so "channel:000266" becomes
	 * "000266", the form the channel predicates compare against. Each of the three helper calls at
	 * the end writes only its own fields.
	 */
	public static void loadConfic(Context context){
		ApplicationInfo appInfo = null;
		
		try {
			appInfo = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		
		CHANNEL = appInfo.metaData.getString("game_channel").replace("channel:","");
		CHANNEL_NAME = appInfo.metaData.getString("game_channel_name").replace("channel_name:","");
		
		Flurry_Appkey = appInfo.metaData.getString("flurry_appkey");
		Countly_Appkey = appInfo.metaData.getString("countly_appkey");
		TalkingDataApp_Key = appInfo.metaData.getString("APP_KEY");
		
		getSimType(context);
		getVersionInfo(context);
		getSign(context);
		
	}
}
