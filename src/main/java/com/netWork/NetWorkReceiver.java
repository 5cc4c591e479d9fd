package com.netWork;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Keeps the type of the active network (ConnectivityManager.TYPE_*) from each connectivity
 * change, -1 when there is none.
 */
public class NetWorkReceiver extends BroadcastReceiver {
	private static int netWorkType = -1;

	@Override
	public void onReceive(Context context, Intent intent) {
		ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo info = manager.getActiveNetworkInfo();
		netWorkType = info == null ? -1 : info.getType();
	}

	public static int getNetWorkType() {
		return netWorkType;
	}
}
