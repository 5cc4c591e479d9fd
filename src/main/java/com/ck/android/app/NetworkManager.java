package com.ck.android.app;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;

import com.ck.android.app.alipay.BaseHelper;
import com.ck.android.app.tools.Util;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONException;
import org.json.JSONObject;

public class NetworkManager {

	static Context appContext;

	static long timeDifference = 0;
	
	public SharedPreferences		preferences;
	private int					connectTimeout	= 30000;
	private int					readTimeout		= 30000;
	Proxy							proxy			= null;

	static String					urlTo;
	String							loginToken     =  null;
	static String					appKey         =  null;
	static String					secretKey      =  null;
	static String 					generalConfig  =  null;
	String							heartbeat      =  null;
	String                          orderType      = null;
	int                             payType;
	static String                   orderId        = null;
	ProductInfo						productInfo;
	static JSONObject               orderParams;
	static String                   orderExpand    = null;
	static byte[]                   orderXml       = null;
	static Handler			handler        = null;

	public NetworkManager(Context context) 
	{
		appContext = context;
		preferences = appContext.getSharedPreferences("CHUKONG_SDK", Context.MODE_PRIVATE);
		timeDifference  = preferences.getLong("timeDifference", 0);
		loginToken  = preferences.getString("login_token", null);
		urlTo  = preferences.getString("url_to", null);
        appKey = preferences.getString("app_key", null);
		secretKey = preferences.getString("secret_key", null);
        generalConfig = preferences.getString("general", null);
		heartbeat = preferences.getString("heartbeat", null);
	}

	public static HashMap<String, String> addCommonParams(HashMap<String, String> params) 
	{
		params.put("uid",  Util.getUid(appContext));
		params.put("ost",  Util.getOsType(appContext));
        params.put("gps",  Util.getGps(appContext));
        params.put("dt",  Util.getDeviceType());
        params.put("osv",  Util.getOsVersion());
        params.put("jb",  Util.getJailbreak());
        params.put("test", "1");
        params.put("fshv",  "0");
        params.put("sr",  Util.getScreenResolution(appContext));
        params.put("ori", Util.getOrientation(appContext));
        params.put("net", Util.getNetworkType(appContext));
        params.put("app", appKey);
        params.put("appv", Util.getAppVersion(appContext));
        params.put("os", Util.getOs());
        params.put("cc",  Util.getCountryCode());
        params.put("lang", Util.getLanguage());
        params.put("sdk", Util.getSdkVersion());  
        params.put("ckid",  Util.getCkId(appContext)); 
        params.put("wmac", Util.getWifiMac(appContext));
        params.put("isp", Util.getIsp(appContext));
        params.put("imsi", Util.getImsi(appContext)== null ? "" : Util.getImsi(appContext));
        params.put("phonenum", Util.getPhoneNumber(appContext) == null ? "" : Util.getPhoneNumber(appContext));
        params.put("ip", Util.getIp() == null ? "" : Util.getIp());
		return params;
	}

	public static JSONObject putJson(JSONObject json, String key, String value)
	{
		try
		{
			json.put(key, value);
		} catch (JSONException e)
		{
			e.printStackTrace();
		}
		return json;
    }

	private void setupProxy() 
	{
		proxy = null;
		 ConnectivityManager conMan = (ConnectivityManager) appContext.getSystemService(Context.CONNECTIVITY_SERVICE);
	     NetworkInfo netInfo = conMan.getActiveNetworkInfo();
	     if (netInfo != null 
	    		 && netInfo.isAvailable() 
	    		 && netInfo.getType() == ConnectivityManager.TYPE_MOBILE) {  
	            String proxyHost = android.net.Proxy.getDefaultHost();  
	            int port = android.net.Proxy.getDefaultPort();  
	            if(proxyHost != null) {
	            	InetSocketAddress mSocketAddress = new InetSocketAddress(proxyHost, port); 
	            	proxy = new Proxy(Proxy.Type.HTTP, mSocketAddress); 
	            } 
		} 
	}

	public static void beginPayment(final String orderId, final Handler payHandler)
	{
		NetworkManager.orderId = orderId;
		NetworkManager.handler = payHandler;
		new PaymentTask().execute(new String[]{null, null, null});
	}

	/**
	 * Posts info as the "requestData" form field to urlTo and returns the
	 * response body, or null on an I/O error.
	 */
	public String postForm(String info,String urlTo) 
	{
		setupProxy();
		HttpURLConnection conn = null;
		try 
		{
			List<NameValuePair> formparams = new ArrayList<NameValuePair>();
			formparams.add(new BasicNameValuePair("requestData", info));
			UrlEncodedFormEntity entity = null;

			entity = new UrlEncodedFormEntity(formparams, "utf-8");
			URL url = new URL(urlTo);
			if (proxy != null)
				conn = (HttpURLConnection) url.openConnection(proxy);
			else
				conn = (HttpURLConnection) url.openConnection();
			conn.setConnectTimeout(connectTimeout);
			conn.setReadTimeout(readTimeout);
			conn.setDoOutput(true);
			conn.addRequestProperty("Content-type","application/x-www-form-urlencoded;charset=utf-8" );
			conn.connect();
			final OutputStream outstream = conn.getOutputStream();
			entity.writeTo(outstream);
			outstream.flush();
			String response = BaseHelper.convertStreamToString(conn.getInputStream());
			return response;
		} catch (IOException e) 
		{
			e.printStackTrace();
		} finally
		{
			if (conn != null)
				conn.disconnect();
		}
		
		return null;
	}

	public void requestOrderId(final ProductInfo productInfo, int payType, String orderType, final JSONObject paramsJson, Handler payHandler) 
	{
		this.productInfo = productInfo;
		handler = payHandler;
		urlTo = null;
		this.payType = payType;
		this.orderType = orderType;
		orderParams = paramsJson;
		new NetworkManager$GetOrderIdTask(this).execute(productInfo, null, null);
	}

	public boolean downloadFile(Context appContext, String urlString, String filename)
	{
		setupProxy();
		HttpURLConnection conn = null;
		InputStream is = null;
		FileOutputStream fos = null;
		try {
			URL url = new URL(urlString);
			if (proxy != null)
				conn = (HttpURLConnection) url.openConnection(proxy);
			else
				conn = (HttpURLConnection) url.openConnection();
			conn.setConnectTimeout(connectTimeout);
			conn.setReadTimeout(readTimeout);
			conn.setDoInput(true);
			conn.connect();
			is = conn.getInputStream();
			
			File targetFile = new File(filename);
			targetFile.createNewFile();
			fos = new FileOutputStream(targetFile);
			byte[] data = new byte[1024];
			int len = 0;
			while ((len = is.read(data)) > 0) {
				fos.write(data, 0, len);
			}
			fos.close();
			is.close();
			return true;
		} catch (IOException e) {
			e.printStackTrace();
			return false;
		} finally {
			try {
				if (fos != null)
					fos.close();
				if (is != null)
					is.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
			if (conn != null)
				conn.disconnect();
		}
	}
}
