/*
 * Robolectric tests of Config. Device values (SIM operator, device id, active network) are set
 * through shadows, the app is launched so Config loads, and getConfigParams is read back as JSON.
 * Other tests pin the SIM-operator mapping of getSimType, the -1 case of NetWorkReceiver, and
 * which channel codes count as operators with push turned off.
 */
package com.common.lib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

import com.alralio.petCrash.GameLaunch;
import com.netWork.NetWorkReceiver;

import java.security.MessageDigest;
import java.util.Base64;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

@RunWith(RobolectricTestRunner.class)
public class ConfigTest {
	private final Application app = RuntimeEnvironment.getApplication();

	private void setSimOperator(String operator) {
		shadowOf(app.getSystemService(TelephonyManager.class)).setSimOperator(operator);
	}

	private void connect(NetworkInfo network) {
		shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(network);
		// The broadcast makes NetWorkReceiver re-read the active network. Idling delivers it
		// before the next assertion reads the type.
		app.sendBroadcast(new Intent("android.net.conn.CONNECTIVITY_CHANGE"));
		GameLaunch.idle();
	}

	@Test
	public void configParamsComeFromTheManifestTheDeviceAndTheNetwork() throws Exception {
		setSimOperator("46003");
		shadowOf(app.getSystemService(TelephonyManager.class)).setDeviceId("860000000000001");
		GameLaunch.launch();
		connect(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0,
				true, NetworkInfo.State.CONNECTED));

		JSONObject params = new JSONObject(Config.getConfigParams());
		assertEquals("000000", params.getString("channel"));
		assertEquals("1.0", params.getString("versionName"));
		assertEquals("1", params.getString("versionCode"));
		assertEquals(true, params.getBoolean("musicEnabled"));
		// SIM operator 46003, set above, gives sim type 2, the same as in the table of
		// simOperatorRules.
		assertEquals(2, params.getInt("simType"));
		assertEquals("860000000000001", params.getString("imei"));
		assertEquals(ConnectivityManager.TYPE_WIFI, params.getInt("netWorkType"));

		byte[] certificate = new android.content.pm.Signature(GameLaunch.CERTIFICATE).toByteArray();
		String digest = Base64.getEncoder().encodeToString(MessageDigest.getInstance("SHA").digest(certificate));
		// The expected value is the Base64 of the SHA-1 digest of the certificate bytes GameLaunch
		// installs, and the value Config returns ends in a newline.
		assertEquals(digest + "\n", Config.getSignInfo());
	}

	@Test
	public void noActiveNetworkIsTypeMinusOne() throws Exception {
		connect(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_MOBILE, 0,
				true, NetworkInfo.State.CONNECTED));
		assertEquals(ConnectivityManager.TYPE_MOBILE, NetWorkReceiver.getNetWorkType());
		connect(null);
		assertEquals(-1, NetWorkReceiver.getNetWorkType());
	}

	@Test
	public void simOperatorRules() {
		// Each pair is an operator followed by its expected type. 46001 gives 3, 46003 gives 2,
		// and the other listed codes give 1. An empty operator gives 3. 46001 is listed twice, so
		// repeating an operator must give the same type.
		String[][] cases = { { "46000", "1" }, { "46001", "3" }, { "46002", "1" }, { "46003", "2" }, { "46007", "1" },
				{ "46020", "1" }, { "46001", "3" }, { "", "3" } };
		for (String[] c : cases) {
			setSimOperator(c[0]);
			// The operator is passed as the assertion message, so a failing case names itself.
			assertEquals(c[0], Integer.parseInt(c[1]), Config.getSimType(app));
		}
	}

	@Test
	public void operatorChannelsHavePushOff() {
		String channel = Config.CHANNEL;
		// CHANNEL is a static shared with other tests, so the finally block restores it even when
		// an assertion fails.
		try {
			for (String code : new String[] { "000266", "000032", "000056", "000013" }) {
				Config.CHANNEL = code;
				assertTrue(code, Config.isTelcomOperators());
				assertFalse(code, Config.isEnabledPush());
			}
			// 000267 sits next to an operator code but is not one, so push stays on.
			Config.CHANNEL = "000267";
			assertFalse(Config.isTelcomOperators());
			assertTrue(Config.isEnabledPush());
		} finally {
			Config.CHANNEL = channel;
		}
	}
}
