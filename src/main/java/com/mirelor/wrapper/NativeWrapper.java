/*
 * Forwards game analytics calls to several tracking libraries through static methods. init
 * registers the BI and MobileAgent back ends and a Countly server, and onStartSession opens
 * Flurry, BI and Countly sessions. Each event goes to Flurry and Countly, and to BI only when
 * requested. Account, role, cash and shop records go to the BI wrapper alone.
 */
package com.mirelor.wrapper;

import a.a.a.a.b;

import android.content.Context;
import android.util.Log;

import com.chinaMobile.MobileAgent;
import com.common.lib.Config;
import com.common.lib.GameParentActivity;
import com.tendcloud.appcpa.a_2;

public class NativeWrapper {
	/**
	 * userID reaches only the BI back end, while loggerLevel goes to both BI and MobileAgent.
	 */
	public static void init(Context ctx, String serverID, String userID, String loggerLevel) {
		BIAPIWrapper.init(ctx, "YOUR_BI_APP_ID", userID, loggerLevel, "xgw");
		MobileAgent.init(ctx, "YOUR_MOBILE_AGENT_APP_ID", loggerLevel);

			b.a().a(ctx, "http://countly.analytics.example:20500", Config.Countly_Appkey);

	}

	/**
	 * With event "x" and isBI true, Flurry, BI and Countly each receive "x" with its data. With
	 * isBI false, BI is skipped.
	 */
	public static void logEvent(String eventID, String eventData, boolean isBI) {
		Log.v("logEventEx!!!!!", "yes!!!");
		FlurryAPIWrapper.logEvent(eventID, eventData);

		if (isBI)
			BIAPIWrapper.logEvent(eventID, eventData);
		
		CountlyWrapper.logEvent(eventID, eventData);
	}

	public static void logEvent(String eventID, boolean isBI) {
		Log.v("logEvent!!!!!", "yes!!!");
		FlurryAPIWrapper.logEvent(eventID);

		if (isBI)
		{
			BIAPIWrapper.logEvent(eventID);
		}
		
		CountlyWrapper.logEvent(eventID);
	}

	/**
	 * Takes the context from the static GameParentActivity instance rather than a parameter, so
	 * the sessions attach to whatever activity that field holds at call time.
	 */
	public static void onStartSession() {
		Log.v("StartSession", "yes!!!");
		FlurryAPIWrapper.onStartSession(GameParentActivity.instance,
				Config.Flurry_Appkey);

		BIAPIWrapper.onStartSession();
		FlurryAPIWrapper.setFlurryLogEnabled(true);

		CountlyWrapper.onStartSession();
		a_2.a(GameParentActivity.instance, Config.TalkingDataApp_Key);
	}

	/**
	 * Only the Flurry and Countly sessions are ended here, and the BI wrapper gets no matching
	 * call.
	 */
	public static void onEndSession(Context context) {
		FlurryAPIWrapper.onEndSession(context);
		CountlyWrapper.onEndSession();
	}

	public static void registerWithAccount(String userID, String type) {
		BIAPIWrapper.registerWithAccount(userID, type);
	}

	public static void loginWithAccount(String userID, String type) {
		BIAPIWrapper.loginWithAccount(userID, type);
	}

	public static void createRoleWithAccount(String roleID, String userID,
			String serverID, String lastServerID) {
		BIAPIWrapper.createRoleWithAccount(roleID, userID, serverID,
				lastServerID);
	}

	public static void roleLoginWithAccount(String roleID, String userID,
			String serverID, int lastLoginTime) {
		BIAPIWrapper.roleLoginWithAccount(roleID, userID, serverID,
				lastLoginTime);
	}

	public static void roleLogoutWithAccount(String roleID, String userID,
			String serverID, int totalPayAmount, int lastLoginTime) {
		BIAPIWrapper.roleLogoutWithAccount(roleID, userID, serverID,
				totalPayAmount, lastLoginTime);
	}

	public static void addCashWithAccount(String cashFlowName,
			int addAmount, int reasonID, int totalAmount) {
		BIAPIWrapper.addCashWithAccount(cashFlowName, addAmount, reasonID,
				totalAmount);
	}

	/**
	 * Forwards to the BI shop-trade call with the arguments in the same order.
	 */
	public static void shopTrader(String ProductID, String userID,
			String serverID, int itemID, int count, int money, int moneyType) {
		BIAPIWrapper.bIshopTrade(ProductID, userID, serverID, itemID, count,
				money, moneyType);
	}
}
