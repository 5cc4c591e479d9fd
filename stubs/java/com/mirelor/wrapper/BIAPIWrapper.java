/*
 * Turns every analytics call into one debug log line under a single tag, with the method name and
 * arguments joined by spaces; a null argument is printed as the text null.
 */
package com.mirelor.wrapper;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for the BI analytics service: each call logs its name and arguments, and nothing more.
 */
public class BIAPIWrapper {
	private static final String TAG = "BIAPIWrapper";

	public static void init(Context ctx, String appID, String userID, String loggerLevel, String platform) {
		Log.d(TAG, "init " + appID + " " + userID + " " + loggerLevel + " " + platform);
	}

	public static void logEvent(String eventID, String eventData) {
		Log.d(TAG, "logEvent " + eventID + " " + eventData);
	}

	public static void logEvent(String eventID) {
		Log.d(TAG, "logEvent " + eventID);
	}

	public static void onStartSession() {
		Log.d(TAG, "onStartSession");
	}

	public static void registerWithAccount(String userID, String type) {
		Log.d(TAG, "registerWithAccount " + userID + " " + type);
	}

	public static void loginWithAccount(String userID, String type) {
		Log.d(TAG, "loginWithAccount " + userID + " " + type);
	}

	public static void createRoleWithAccount(String roleID, String userID, String serverID, String lastServerID) {
		Log.d(TAG, "createRoleWithAccount " + roleID + " " + userID + " " + serverID + " " + lastServerID);
	}

	public static void roleLoginWithAccount(String roleID, String userID, String serverID, int lastLoginTime) {
		Log.d(TAG, "roleLoginWithAccount " + roleID + " " + userID + " " + serverID + " " + lastLoginTime);
	}

	public static void roleLogoutWithAccount(String roleID, String userID, String serverID, int totalPayAmount,
			int lastLoginTime) {
		Log.d(TAG, "roleLogoutWithAccount " + roleID + " " + userID + " " + serverID + " " + totalPayAmount + " "
				+ lastLoginTime);
	}

	public static void addCashWithAccount(String cashFlowName, int addAmount, int reasonID, int totalAmount) {
		Log.d(TAG, "addCashWithAccount " + cashFlowName + " " + addAmount + " " + reasonID + " " + totalAmount);
	}

	public static void bIshopTrade(String productID, String userID, String serverID, int itemID, int count,
			int money, int moneyType) {
		Log.d(TAG, "bIshopTrade " + productID + " " + userID + " " + serverID + " " + itemID + " " + count + " "
				+ money + " " + moneyType);
	}
}
