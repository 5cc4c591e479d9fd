/*
 * Chooses and drives a payment implementation based on the channel code and the SIM operator type.
 * getInstance builds one shared PayManager on its first call and ignores the arguments of later
 * calls. The static channel predicates read that instance, so getInstance must run first. pay
 * resolves a PayInterface lazily and caches it in payImpl; when none can be chosen, it reports a
 * failure through PayInterface.payCallBack on the GL thread. openPayCenter follows the same
 * branches but calls the pay-center entry points directly.
 */
package com.zenvilio.common;

import android.app.Activity;
import android.content.Context;
import android.widget.Toast;

import com.common.StringResourceIds;
import com.game.gl.JoyGL;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 支付管理器
 */
public class PayManager {
	
	private static PayManager instance = null;
	private JoyGL gl;
	private Context context;
	private String channelCode = "";
	
	private boolean specialChannel = false;
	private PayInterface payImpl;
	
	private PayManager(Context context,String channelCode, JoyGL gl) {
		this.context = context;
		this.channelCode = channelCode;
		this.gl = gl;
		// Sets the static gl shared by PayInterface, including its payCallBack path.
		PayInterface.gl = gl;
		this.specialChannel = checkSpecialChannel(channelCode);
	}

	/**
	 * 获得实例
	 */
	public static PayManager getInstance(Context context,JoyGL gl,String code) {
		if (instance == null) {
			instance = new PayManager(context,code, gl);
		}
		return instance;
	}
	
	/**
	 * For these codes, a SIM of type 1 goes to CMMMPay instead of CMPay, both in getPayInterface
	 * and in openPayCenter. code must not be null.
	 */
	private boolean checkSpecialChannel(String code){
	
		return code.equals("000417")
				|| code.equals("000243") || code.equals("000041")
				|| code.equals("000119") || code.equals("000683")
				|| code.equals("000800") || code.equals("000890")
				|| code.equals("000893") || code.equals("000894")
				|| code.equals("000857") || code.equals("000797") 
				|| code.equals("000798") || code.equals("000799") 
				|| code.equals("900054") || code.equals("900055") 
				|| code.equals("900056");
	}

	/***
	 * 是否运营商渠道
	 */
	public static boolean isTelecomChannel() {
		return instance.channelCode.equals("000266")// 移动
				|| instance.channelCode.equals("000032")// 电信
				|| instance.channelCode.equals("000056")// 联通
				|| instance.channelCode.equals("000013");// MM
	}

	/**
	 * 是否移动渠道
	 */
	public static boolean isCmChannel() {
		return instance.channelCode.equals("000266");
	}

	/**
	 * 是否联通渠道
	 */
	public static boolean isCuChannel() {
		return instance.channelCode.equals("000056");
	}

	/**
	 * 是否电信渠道
	 */
	public static boolean isCtChannel() {
		return instance.channelCode.equals("000032");
	}
	
	/***
	 * 是否是MM渠道
	 */
	public static boolean isCmmmChannel(){
		return instance.channelCode.equals("000013");
	}
	
	/**
	 * 结束支付环境
	 */
	public static void destroy() {
		if (instance != null && instance.payImpl!=null) {
			instance.payImpl.onDestory();
		}
	}

	/***
	 * 获取支付接口
	 * @return PayInterface
	 */
	private PayInterface getPayInterface() {
		// Once an implementation is chosen, it is kept for the life of the instance, so a later
		// change of SIM does not change the payment route.
		if (payImpl != null) {
			return payImpl;
		}
		int type = SimCardUtil.getSimType(context);
		// On a non-operator channel, the SIM type decides the route. For example, channel 000417
		// with type 1 gives CMMMPay, and type 2 gives CTPay. Type 0 shows a toast and returns null
		// without caching, so the next pay tries again. A type outside 0 to 3 matches no case and
		// also returns null.
		if (isTelecomChannel() == false) {
			PayLogger.log("pay", "type = " + type);
			switch (type) {
			case 0: // 没卡
				Toast.makeText(context, context.getString(StringResourceIds.sim_nosim),
						  Toast.LENGTH_SHORT).show();
				return null;
			case 1: // 移动SIM卡
				
				if (specialChannel) {
					// 特殊渠道,走MM支付
					payImpl =CMMMPay.getInstance(context, gl);
				} else {// 此分支走普通移动
					payImpl =new CMPay(context, gl);
				}
				
				break;
			case 2: // 电信SIM卡
				payImpl =new CTPay(context, gl);
				break;
			case 3: // 联通SIM卡
				payImpl =new UnicomPay(context, gl);
				break;
			}
		} else {
			if (isCmChannel()) {// 移动
				payImpl =new CMPay(context, gl);
			} else if (isCtChannel()) { //电信
				if(type!=2){
					Toast.makeText(context, context.getString(StringResourceIds.sim_noctsim),
							Toast.LENGTH_LONG).show();
				}else{
					payImpl =new CTPay(context, gl);
				}
			}
			 else if (isCuChannel()) {// 联通
				 if(type!=3){
					 Toast.makeText(context, context.getString(StringResourceIds.sim_nocusim),
								Toast.LENGTH_LONG).show();					
				 }else{
					 payImpl = new UnicomPay(context, gl);
				 }
			 }
			else if (isCmmmChannel()) {// MM
				if(type!=1){
					Toast.makeText(context, context.getString(StringResourceIds.sim_nocmsim),
							Toast.LENGTH_LONG).show();
				}else{
					payImpl = CMMMPay.getInstance(context, gl);
				}
			}
		}
		return payImpl;
	}


	/**
	 * Neither reads nor fills payImpl, and it fetches the SIM type on every call. For the CMPay
	 * and CTPay routes, context is cast to Activity, so it must be one. Type 0 does nothing.
	 */
	public void openPayCenter() {
		if (isTelecomChannel() == false) {
			int type = SimCardUtil.getSimType(context);
			if (type == 1) {// 移动
				if (specialChannel) {
					CMMMPay.getInstance(context, gl).openPayCenter();
				} else {
					CMPay.openPayCenter((Activity)context);
				}
			} else if (type == 2) {// 电信
				CTPay.openPayCenter((Activity)context);
			} else if (type == 3) {// 联通
				UnicomPay.openPayCenter(context);
			}
		} else {
			if (isCmChannel()) { // 移动
				CMPay.openPayCenter((Activity)context);

			} else if (isCmmmChannel()) { // MM
				CMMMPay.getInstance(context, gl).openPayCenter();

			} else if (isCtChannel()) { // 电信
				CTPay.openPayCenter((Activity)context);

			} else if (isCuChannel()) {// 联通
				UnicomPay.openPayCenter(context);
			}
		}
	}

	public void pay(PayRequest request) {

		PayInterface pi = getPayInterface();
		if (pi == null) {
			// This same result reaches the game for every case where getPayInterface returns null,
			// including a SIM that does not match an operator channel.
			JSONObject payInfo = new JSONObject();
			try {
				payInfo.put("status", 0);
				payInfo.put("error", -2); // 暂时无手机卡
				payInfo.put("type", "nosms");
				payInfo.put("count", 0);// 计费次数
			} catch (JSONException e) {
				e.printStackTrace();
			}

			// Posted to the GL thread, so the game receives this failure on the same thread path
			// as the other payment results.
			PayInterface.runOnGlThread(new Runnable() {

				@Override
				public void run() {
					PayInterface.payCallBack(payInfo);
				}
			});
		} else {
			pi.pay(request);
		}

	}
}
