/*
 * Wraps the SDK's HTTP traffic: it reads saved credentials and settings from the "CHUKONG_SDK"
 * preferences, builds request parameters and runs each server call as a nested AsyncTask. Each
 * task builds a parameter map in doInBackground, usually adds the shared device parameters through
 * addCommonParams, and sends it with InternetSend.send. onPostExecute then turns the JSON reply
 * into a Message for the static handler. Most state is static and shared by every instance and
 * task, so the constructor must run first to set appContext and the keys. A later requestOrderId,
 * beginPayment or constructor call replaces the handler, URL and keys that every task reads.
 */
package com.ck.android.app;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Message;

import com.ck.android.app.alipay.BaseHelper;
import com.ck.android.app.alipay.PartnerConfig;
import com.ck.android.app.szf.ShenZhouFuActivity;
import com.ck.android.app.tools.Base64;
import com.ck.android.app.tools.Util;
import com.ck.android.app.upomp.CKUpompActivity;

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

	/**
	 * Static, so the last constructor call sets it for every instance and for the static helpers;
	 * addCommonParams and the order and time tasks use it.
	 */
	static Context appContext;

	/**
	 * Offset in seconds between server time and device time, read from preferences in the
	 * constructor and passed to each InternetSend.send call.
	 */
	static long timeDifference = 0;
	
	/**
	 * Preferences file "CHUKONG_SDK", opened in private mode; GetServerTimeTask writes the app and
	 * secret keys back through this instance.
	 */
	public SharedPreferences		preferences;
	/**
	 * Timeouts in milliseconds (30000 is 30 seconds), applied to both postForm and downloadFile
	 * connections.
	 */
	private int					connectTimeout	= 30000;
	private int					readTimeout		= 30000;
	/**
	 * Rebuilt by setupProxy before every request; null means a direct connection.
	 */
	Proxy							proxy			= null;

	/**
	 * Server URL passed to InternetSend.send by the storage, order and record tasks;
	 * requestOrderId resets it to null.
	 */
	static String					urlTo;
	String							loginToken     =  null;
	static String					appKey         =  null;
	static String					secretKey      =  null;
	static String 					generalConfig  =  null;
	String							heartbeat      =  null;
	String                          orderType      = null;
	/**
	 * Chooses the branch in GetOrderIdTask.onPostExecute: 5, 100 and 20 each start a different
	 * payment flow, and any other value starts none.
	 */
	int                             payType;
	static String                   orderId        = null;
	ProductInfo						productInfo;
	/**
	 * Caller-supplied order parameters; the order id is added after a successful order request,
	 * and the object is sent back as the Message payload when the request fails.
	 */
	static JSONObject               orderParams;
	static String                   orderExpand    = null;
	static byte[]                   orderXml       = null;
	/**
	 * Single static Message target shared by every task, so only the handler from the latest
	 * beginPayment or requestOrderId call receives results.
	 */
	static Handler			handler        = null;

	/**
	 * Loads every saved value in one pass, so settings that the time and switch tasks store later
	 * only reach these fields after a new NetworkManager is built.
	 */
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

	/**
	 * Adds the shared device and app fields to the given map and returns the same map, so callers
	 * can use either reference. It needs appContext to be set by a constructor call first.
	 */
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
        // The IMSI, phone number and IP fall back to an empty string when the Util getter returns
        // null; each getter is called a second time for the value it puts.
        params.put("imsi", Util.getImsi(appContext)== null ? "" : Util.getImsi(appContext));
        params.put("phonenum", Util.getPhoneNumber(appContext) == null ? "" : Util.getPhoneNumber(appContext));
        params.put("ip", Util.getIp() == null ? "" : Util.getIp());
		return params;
	}

	/**
	 * Puts a key and value into the given object and returns that same object, printing and
	 * dropping any JSONException so callers can chain it.
	 */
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

	/**
	 * Clears the proxy, then sets an HTTP proxy only when the active network is mobile, available
	 * and the system reports a default host; Wi-Fi and a missing host both leave a direct
	 * connection.
	 */
	private void setupProxy() 
	{
		proxy = null;
		 ConnectivityManager conMan = (ConnectivityManager) appContext.getSystemService(Context.CONNECTIVITY_SERVICE);
	     NetworkInfo netInfo = conMan.getActiveNetworkInfo();
	     // A null NetworkInfo means no active network, so the check is false and the proxy stays
	     // null.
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

	/**
	 * Both arguments go into the shared static fields before PaymentTask starts, and the task is
	 * given three null strings.
	 */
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
		// The proxy is worked out again for each call so it follows the network that is active at
		// that moment.
		setupProxy();
		HttpURLConnection conn = null;
		try 
		{
			List<NameValuePair> formparams = new ArrayList<NameValuePair>();
			formparams.add(new BasicNameValuePair("requestData", info));
			UrlEncodedFormEntity entity = null;

			// The field is form-encoded as UTF-8, so an info of "a b" becomes the body
			// requestData=a+b.
			entity = new UrlEncodedFormEntity(formparams, "utf-8");
			URL url = new URL(urlTo);
			if (proxy != null)
				conn = (HttpURLConnection) url.openConnection(proxy);
			else
				conn = (HttpURLConnection) url.openConnection();
			conn.setConnectTimeout(connectTimeout);
			conn.setReadTimeout(readTimeout);
			// Output must be enabled before the body stream can be opened; the connection is then
			// used as a POST.
			conn.setDoOutput(true);
			conn.addRequestProperty("Content-type","application/x-www-form-urlencoded;charset=utf-8" );
			conn.connect();
			final OutputStream outstream = conn.getOutputStream();
			entity.writeTo(outstream);
			outstream.flush();
			// The body is read fully before the finally block disconnects; any IOException,
			// including an error status, makes the method return null.
			return BaseHelper.convertStreamToString(conn.getInputStream());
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

	/**
	 * Stores the product, pay type, order type, extra parameters and handler in fields, then
	 * starts GetOrderIdTask, which reads them back when the reply arrives.
	 */
	public void requestOrderId(final ProductInfo productInfo, int payType, String orderType, final JSONObject paramsJson, Handler payHandler) 
	{
		this.productInfo = productInfo;
		handler = payHandler;
		// The static URL is cleared, so this order request and any later task that reads urlTo
		// pass null to InternetSend.send.
		urlTo = null;
		this.payType = payType;
		this.orderType = orderType;
		orderParams = paramsJson;
		new GetOrderIdTask(this).execute(productInfo, null, null);
	}

	/**
	 * Streams the URL body into the named file and returns true when the copy ends, or false on
	 * any IOException, which may leave a partly written file.
	 */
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
			// createNewFile does nothing if the file exists; the FileOutputStream that follows
			// truncates it anyway.
			targetFile.createNewFile();
			fos = new FileOutputStream(targetFile);
			byte[] data = new byte[1024];
			int len = 0;
			// Copies in 1024-byte chunks until read returns -1 at the end of the stream.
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

	/**
	 * Sends the "storage"/"archive" call with key, version and data in param[0..2] and reports
	 * 30010 on success or 30011 otherwise.
	 */
	public static class ArchiveDataTask extends AsyncTask<String, Integer, String> {
		final NetworkManager manager;

		public ArchiveDataTask(NetworkManager networkManager)
	    {
	        super();
	        manager = networkManager;
	    }

	    @Override
	    protected String doInBackground(final String ... param)
	    {
	        // The map carries the caller's three values, this instance's login token and the
	        // common device fields.
	        final HashMap<String, String> paramsMap = new HashMap<String, String>();
	        paramsMap.put("key", param[0]);
	        paramsMap.put("version", param[1]);
	        paramsMap.put("data", param[2]);
	        paramsMap.put("login_token",  manager.loginToken);
	        NetworkManager.addCommonParams(paramsMap);
	        return InternetSend.send(NetworkManager.appKey, NetworkManager.secretKey,
	                "storage", "archive", 
	                InternetSend.encodeParams(paramsMap), NetworkManager.urlTo, NetworkManager.timeDifference, NetworkManager.generalConfig);
	    }

	    @Override
	    protected void onPostExecute(final String result)
	    {
	        super.onPostExecute(result);
	        final Message msg = new Message();
	        // When handleErrorResult returns true, this method stops and sends nothing itself.
	        if(Util.handleErrorResult(result, msg, NetworkManager.handler))
	        {
	            return;
	        }
	        // The failure code is the default; only a reply that Util.isSuccess accepts switches
	        // it to the success code.
	        msg.what = 30011;

	        try
	        {
	            final JSONObject tmpJson = new JSONObject(result);
	            if (Util.isSuccess(tmpJson)) 
	            {
	                msg.what = 30010;
	            }                 

	            msg.obj = tmpJson.get("data");

	        } catch (final JSONException e) 
	        {
	            e.printStackTrace();
	        } finally 
	        {
	            // The message is sent from finally, so a JSONException still delivers the failure
	            // code with a null obj.
	            NetworkManager.handler.sendMessage(msg);
	        }
	    }

	}

	/**
	 * Sends the "storage"/"delete" call with key and version and reports 30006 on success or 30007
	 * otherwise.
	 */
	public static class DeleteDataTask extends AsyncTask<String, Integer, String> {
		final NetworkManager manager;

		public DeleteDataTask(NetworkManager networkManager)
	    {
	        super();
	        manager = networkManager;
	    }

	    @Override
	    protected String doInBackground(final String ... params)
	    {
	        final HashMap<String, String> paramsMap = new HashMap<String, String>();
	        paramsMap.put("key", params[0]);
	        paramsMap.put("version", params[1]);
	        paramsMap.put("login_token",  manager.loginToken);
	        NetworkManager.addCommonParams(paramsMap);
	        return InternetSend.send(NetworkManager.appKey, NetworkManager.secretKey,
	                "storage", "delete", 
	                InternetSend.encodeParams(paramsMap), NetworkManager.urlTo, NetworkManager.timeDifference, NetworkManager.generalConfig);
	    }

	    @Override
	    protected void onPostExecute(final String result)
	    {
	        super.onPostExecute(result);
	        final Message msg = new Message();
	        if(Util.handleErrorResult(result, msg, NetworkManager.handler))
	        {
	            return;
	        }
	        msg.what = 30007;
	        try
	        {
	            final JSONObject tmpJson = new JSONObject(result);
	            if (Util.isSuccess(tmpJson)) 
	            {
	                // The success code is set before "data" is read, so a successful reply without
	                // "data" still arrives as 30006 with a null obj.
	                msg.what = 30006;
	            } msg.obj = tmpJson.get("data");

	        } catch (final JSONException e)
	        {
	            e.printStackTrace();
	        } finally 
	        {
	            NetworkManager.handler.sendMessage(msg);
	        }
	    }

	}

	/**
	 * Sends the "storage"/"getList" call with only a key and reports 30000 on success or 30001
	 * otherwise.
	 */
	public static class GetDataListTask extends AsyncTask<String, Integer, String> {
		final NetworkManager manager;



		public GetDataListTask(NetworkManager networkManager)
	    {
	        super();
	        manager = networkManager;
	    }



	    @Override
	    protected String doInBackground(final String ... params)
	    {
	        final HashMap<String, String> paramsMap = new HashMap<String, String>();
	        paramsMap.put("key", params[0]);
	        paramsMap.put("login_token",  manager.loginToken);
	        NetworkManager.addCommonParams(paramsMap);
	        return InternetSend.send(NetworkManager.appKey, NetworkManager.secretKey,
	                "storage", "getList", 
	                InternetSend.encodeParams(paramsMap), NetworkManager.urlTo, NetworkManager.timeDifference, NetworkManager.generalConfig);
	    }



	    @Override
	    protected void onPostExecute(final String result)
	    {
	        super.onPostExecute(result);
	        final Message msg = new Message();
	        if(Util.handleErrorResult(result, msg, NetworkManager.handler))
	        {
	            return;
	        }
	        msg.what = 30001;
	        try
	        {
	            final JSONObject tmpJson = new JSONObject(result);
	            if (Util.isSuccess(tmpJson)) 
	            {
	                msg.what = 30000;
	            }
	            // getString gives the payload as a string even when the server returns an object
	            // or array.
	            msg.obj = tmpJson.getString("data");

	        } catch (final JSONException e)
	        {
	            e.printStackTrace();
	        } finally 
	        {
	            NetworkManager.handler.sendMessage(msg);
	        }
	    }

	}

	/**
	 * Sends the "storage"/"getdata" call with key and version and reports 30002 on success or
	 * 30003 otherwise.
	 */
	public static class GetDataTask extends AsyncTask<String, Integer, String> {
		final NetworkManager manager;

		public GetDataTask(NetworkManager networkManager)
	    {
	        super();
	        manager = networkManager;
	    }

	    @Override
	    protected String doInBackground(final String ... params)
	    {
	        final HashMap<String, String> paramsMap = new HashMap<String, String>();
	        paramsMap.put("key", params[0]);
	        paramsMap.put("version", params[1]);
	        paramsMap.put("login_token",  manager.loginToken);
	        NetworkManager.addCommonParams(paramsMap);
	        return InternetSend.send(NetworkManager.appKey, NetworkManager.secretKey,
	                "storage", "getdata", 
	                InternetSend.encodeParams(paramsMap), NetworkManager.urlTo, NetworkManager.timeDifference, NetworkManager.generalConfig);
	    }

	    @Override
	    protected void onPostExecute(final String result)
	    {
	        super.onPostExecute(result);
	        final Message msg = new Message();
	        if(Util.handleErrorResult(result, msg, NetworkManager.handler))
	        {
	            return;
	        }
	        msg.what = 30003;
	        try
	        {
	            final JSONObject tmpJson = new JSONObject(result);
	            if (Util.isSuccess(tmpJson)) 
	            {
	                msg.what = 30002;
	            }
	            // The payload is always turned into its string form, unlike the archive, save and
	            // delete tasks, which pass the raw JSON value.
	            msg.obj = tmpJson.get("data").toString();

	        } catch (final JSONException e)
	        {
	            e.printStackTrace();
	        } finally 
	        {
	            NetworkManager.handler.sendMessage(msg);
	        }
	    }

	}

	/**
	 * Sends the "storage"/"getLastestData" call with only a key and reports 30008 on success or
	 * 30009 otherwise, with the raw "data" value as obj.
	 */
	public static class GetLastestDataTask extends AsyncTask<String, Integer, String> {
		final NetworkManager manager;

		public GetLastestDataTask(NetworkManager networkManager)
	    {
	        super();
	        manager = networkManager;
	    }

	    @Override
	    protected String doInBackground(final String ... params)
	    {
	        final HashMap<String, String> paramsMap = new HashMap<String, String>();
	        paramsMap.put("key", params[0]);
	        paramsMap.put("login_token",  manager.loginToken);
	        NetworkManager.addCommonParams(paramsMap);
	        return InternetSend.send(NetworkManager.appKey, NetworkManager.secretKey,
	                "storage", "getLastestData", 
	                InternetSend.encodeParams(paramsMap), NetworkManager.urlTo, NetworkManager.timeDifference, NetworkManager.generalConfig);
	    }

	    @Override
	    protected void onPostExecute(final String result)
	    {
	        super.onPostExecute(result);
	        final Message msg = new Message();
	        if(Util.handleErrorResult(result, msg, NetworkManager.handler))
	        {
	            return;
	        }
	        msg.what = 30009;
	        try
	        {
	            final JSONObject tmpJson = new JSONObject(result);
	            if (Util.isSuccess(tmpJson)) 
	            {
	                msg.what = 30008;
	            }
	            msg.obj = tmpJson.get("data");

	        } catch (final JSONException e)
	        {
	            e.printStackTrace();
	        } finally 
	        {
	            NetworkManager.handler.sendMessage(msg);
	        }
	    }

	}

	/**
	 * Requests an order id for a ProductInfo and, on success, prepares and starts the payment flow
	 * picked by payType instead of sending a Message.
	 */
	public static class GetOrderIdTask extends AsyncTask<ProductInfo, Integer, String> {
		final NetworkManager manager;

		public GetOrderIdTask(NetworkManager networkManager)
	    {
	        super();
	        manager = networkManager;
	    }

	    @Override
	    protected String doInBackground(final ProductInfo ... params)
	    {
	        final HashMap<String, String> paramsMap = new HashMap<String, String>();
	        paramsMap.put("money", params[0].getMoney());
	        // Missing optional keys become empty strings; present values must be Strings, because
	        // the cast throws in the background thread otherwise.
	        paramsMap.put("coin_type_id", params[0].getParams().get("coin_type_id") == null ? "" : (String) params[0].getParams().get("coin_type_id"));
	        paramsMap.put("coin_num", params[0].getParams().get("coin_num") == null ? "" : (String) params[0].getParams().get("coin_num"));
	        paramsMap.put("game_id", params[0].getParams().get("game_id") == null ? "" : (String) params[0].getParams().get("game_id"));
	        paramsMap.put("game_user_id", params[0].getParams().get("game_user_id") == null ? "" : (String) params[0].getParams().get("game_user_id"));
	        paramsMap.put("game_server_id", params[0].getParams().get("game_server_id") == null ? "" : (String) params[0].getParams().get("game_server_id"));
	        paramsMap.put("world_id", params[0].getParams().get("world_id") == null ? "" : (String) params[0].getParams().get("world_id"));
	        paramsMap.put("product_id", params[0].getParams().get("product_id") == null ? "" : (String) params[0].getParams().get("product_id"));
	        paramsMap.put("user_id", params[0].getParams().get("user_id") == null ? "" : (String) params[0].getParams().get("user_id"));
	        paramsMap.put("app_order_id", params[0].getParams().get("app_order_id") == null ? "" : (String) params[0].getParams().get("app_order_id"));
	        paramsMap.put("private_data", params[0].getParams().get("private_data") == null ? "" : (String) params[0].getParams().get("private_data"));
	        paramsMap.put("callback", params[0].getParams().get("callback") == null ? "" : (String) params[0].getParams().get("callback"));
	        paramsMap.put("product_name", params[0].getProductName());
	        // orderType comes from the manager that requestOrderId filled in before starting this
	        // task.
	        paramsMap.put("order_type", manager.orderType);
	        final HashMap<String, String> allParams = NetworkManager.addCommonParams(paramsMap);
	        return InternetSend.send(NetworkManager.appKey, NetworkManager.secretKey,
	                "Order", "getOrderId", 
	                InternetSend.encodeParams(allParams), NetworkManager.urlTo, NetworkManager.timeDifference, NetworkManager.generalConfig);
	    }

	    @Override
	    protected void onPostExecute(final String result)
	    {
	        PayHelper.dismissProgressDialog();
	        final Message msg = new Message();
	        // For the "0" result, 79999 is sent and no further parsing is done.
	        if (result == "0")
	        {
	            msg.what = 79999;
	            NetworkManager.handler.sendMessage(msg);
	            return;
	        }  
	        if(Util.handleErrorResult(result, msg, NetworkManager.handler))
	        {
	            return;
	        }
	        // 90001 is the code sent for a server failure reply and for any exception while
	        // handling the reply.
	        msg.what = 90001;
	        try
	        {
	            final JSONObject tmpJson = new JSONObject(result);
	            final Object temp = tmpJson.get("data");
            
	            if (Util.isSuccess(tmpJson)) 
	            {
	                // "data" is parsed as a nested JSON object holding order_id and the fields
	                // each payment branch needs.
	                final JSONObject data = new JSONObject(temp.toString());
	                NetworkManager.orderId = data.get("order_id").toString();
	                // The new order id is written into orderParams, so a later failure message for
	                // the same parameters carries it; a null orderParams throws here and ends in
	                // the 90001 catch.
	                NetworkManager.orderParams = NetworkManager.putJson(NetworkManager.orderParams, "order_id", NetworkManager.orderId);
                
	                //alipay
	                if (5 == manager.payType)
	                {
	                    // Pay type 5 reads expand01 and expand02 as Base64 text, runs each through
	                    // Util.decodeKey into PartnerConfig, and then calls PayHelper with the
	                    // order id and product.
	                    final Object expand01 = data.get("expand01");
	                    PartnerConfig.privateKey = Util.decodeKey(new String(Base64.decode(expand01.toString())));
	                    final Object expand02 = data.get("expand02");
	                    PartnerConfig.seller = PartnerConfig.partner = Util.decodeKey(new String(Base64.decode(expand02.toString())));
	                    PayHelper.payWithAlipay(NetworkManager.orderId,manager.productInfo);
	                }
	                // UPOMP
	                else if (100 == manager.payType)
	                {
	                    // Pay type 100 Base64-decodes "order_expand" into bytes kept in orderXml
	                    // and passes them as the "xml" extra to CKUpompActivity.
	                    NetworkManager.orderExpand = data.get("order_expand").toString();
	                    NetworkManager.orderXml = Base64.decode(NetworkManager.orderExpand);
	                    final Intent intent = new Intent();
	                    intent.putExtra("xml", NetworkManager.orderXml);
	                    intent.putExtra("action_cmd", "cmd_pay_plugin");
	                    intent.setClass(NetworkManager.appContext, CKUpompActivity.class);
	                    NetworkManager.appContext.startActivity(intent);
	                }
	                // ShenZhouFu
	                else if (20 == manager.payType)
	                {
	                    // Pay type 20 decodes expand01 and expand02 into App_Config and starts
	                    // ShenZhouFuActivity with the product, the order id and the pay type as
	                    // extras.
	                    final Object expand01 = data.get("expand01");
	                    App_Config.merchantKey =Util.decodeKey(new String(Base64.decode(expand01.toString())));
	                    final Object expand02 = data.get("expand02");
	                    App_Config.merchantId =Util.decodeKey(new String(Base64.decode(expand02.toString())));
	                    final Intent szfIntent = new Intent();
	                    szfIntent.putExtra("productInfo", manager.productInfo);
	                    szfIntent.putExtra("szfPayOrderId", NetworkManager.orderId);    
	                    szfIntent.setClass(NetworkManager.appContext, ShenZhouFuActivity.class);
	                    szfIntent.putExtra("szfPaySupport", manager.payType);
	                    NetworkManager.appContext.startActivity(szfIntent);
	                }
	            }
	            else
	            {
	                // A reply that Util.isSuccess rejects returns the caller's order parameters
	                // with 90001.
	                msg.obj = NetworkManager.orderParams;
	                NetworkManager.handler.sendMessage(msg);
	            }

	        } catch (final Exception e) 
	        {
	            // Catching Exception also covers missing fields, Base64 decoding and activity
	            // start failures, so each of them reaches the handler as 90001.
	            msg.what = 90001;
	            NetworkManager.handler.sendMessage(msg);
	            e.printStackTrace();
	        }
	    }

	}

	/**
	 * First step of setup: stores the supplied app and secret keys, fetches the server time and,
	 * on success, starts InitSwichTask instead of messaging the handler.
	 */
	public static class GetServerTimeTask extends AsyncTask<String, Integer, String> {
		final NetworkManager manager;

		public GetServerTimeTask(NetworkManager networkManager)
	    {
	        super();
	        manager = networkManager;
	    }

	    @Override
	    protected String doInBackground(final String ... params)
	    {
	        // params[0] and params[1] are saved as app_key and secret_key, each with its own
	        // commit, before the request is sent.
	        manager.preferences.edit().putString("app_key", params[0]).commit();
	        manager.preferences.edit().putString("secret_key", params[1]).commit();
	        // The request is sent with no parameters or URL, a zero time offset and config "2",
	        // using the static keys loaded at construction.
	        return InternetSend.send(NetworkManager.appKey, NetworkManager.secretKey, "unit", "serverTime", 
	                null, null, 0L,"2");
	    }

	    @Override
	    protected void onPostExecute(final String result)
	    {
	        final Message msg = new Message();
	        msg.what = 80002;
	        try
	        {
	            final JSONObject tmpJson = new JSONObject(result);
	            if (Util.isSuccess(tmpJson)) 
	            {
	                final String tmpTime = tmpJson.get("data").toString();
	                // Device time is divided by 1000 so that both values are in whole seconds.
	                final long timeMillis = System.currentTimeMillis()/1000;
	                // Example: server time 1000 and device time 990 give an offset of 10. A
	                // non-numeric "data" throws and is caught, which sends 80002.
	                final long timeDiff = Long.parseLong(tmpTime) - timeMillis;
	                final SharedPreferences preferences = 
	                        NetworkManager.appContext.getSharedPreferences("CHUKONG_SDK", Context.MODE_PRIVATE);
	                final Editor sharedPreferences = preferences.edit();
	                sharedPreferences.putLong("timeDifference", timeDiff).commit();
	                // The offset is passed on as a string and parsed back to a long by
	                // InitSwichTask; only the preference is updated, not the static
	                // timeDifference.
	                new InitSwichTask(manager).execute(new String[]
	                        { String.valueOf(timeDiff)});
	            }
	            else 
	            {
	                NetworkManager.handler.sendMessage(msg);
	            }
	        } catch (final Exception e) 
	        {
	            NetworkManager.handler.sendMessage(msg);
	        }
	    }

	}

	/**
	 * Second step of setup: fetches the switch configuration with the new time offset, saves it
	 * and reports 80001 on success or 80002 otherwise.
	 */
	public static class InitSwichTask extends AsyncTask<String, Integer, String> {
		final NetworkManager manager;

		public InitSwichTask(NetworkManager networkManager)
	    {
	        super();
	        manager = networkManager;
	    }

	    @Override
	    protected String doInBackground(final String... params)
	    {
	        // params[0] must be a decimal long; Long.valueOf throws on anything else.
	        return InternetSend.send(NetworkManager.appKey, NetworkManager.secretKey, "unit", "switchConfig", 
	                null, null, Long.valueOf(params[0]).longValue(),"2");
	    }

	    @Override
	    protected void onPostExecute(final String result)
	    {
	        super.onPostExecute(result);
	        final Message msg = new Message();
	        msg.what = 80002;
	        try
	        {
	            final JSONObject tmpJson = new JSONObject(result);
	            if (Util.isSuccess(tmpJson)) 
	            {
	                final Object temp = tmpJson.get("data");
                
	                final JSONObject data = new JSONObject(temp.toString());
                
	                // All three keys must be present; a missing one throws JSONException, which
	                // leaves the code at 80002 and saves nothing.
	                final String general = data.getString("general");
	                final String heartbeat = data.getString("heartbeat");
	                final String storage = data.getString("storage");
                
	                final SharedPreferences preferences = 
	                        NetworkManager.appContext.getSharedPreferences("CHUKONG_SDK", Context.MODE_PRIVATE);
                
	                final Editor sharedPreferences = preferences.edit();
	                // The three values share one editor and each put is committed on its own;
	                // generalConfig in memory keeps its old value until a new NetworkManager is
	                // built.
	                sharedPreferences.putString("general", general).commit();
	                sharedPreferences.putString("heartbeat", heartbeat).commit();
	                sharedPreferences.putString("storage", storage).commit();
	                // 80001 is set only after all three values are stored, and the finally block
	                // sends the message in both cases.
	                msg.what = 80001;
	            }

	        } catch (final JSONException e)
	        {
	            e.printStackTrace();
	        } finally 
	        {
	            NetworkManager.handler.sendMessage(msg);
	        }
	    }

	}

	/**
	 * Sends the "Order"/"record" call with only the login token from params[0] and no common
	 * device fields.
	 */
	public static class RecordTask extends AsyncTask<String, Integer, String> {
		final NetworkManager manager;

		public RecordTask(NetworkManager networkManager)
	    {
	        super();
	        manager = networkManager;
	    }

	    @Override
	    protected String doInBackground(final String...params)
	    {
	        final HashMap<String, String> paramsMap = new HashMap<String, String>();
	        // Unlike the storage tasks, the token comes from the caller rather than from
	        // manager.loginToken.
	        paramsMap.put("login_token", params[0]);
	        return InternetSend.send(NetworkManager.appKey, NetworkManager.secretKey,
	                "Order", "record", 
	                InternetSend.encodeParams(paramsMap), NetworkManager.urlTo, NetworkManager.timeDifference, NetworkManager.generalConfig);
	    }

	    @Override
	    protected void onPostExecute(final String result)
	    {
	        super.onPostExecute(result);
	        final Message msg = new Message();
	        if(Util.handleErrorResult(result, msg, NetworkManager.handler))
	        {
	            return;
	        }
	        msg.what = 40001;
	        try
	        {
	            final JSONObject tmpJson = new JSONObject(result);
	            if (Util.isSuccess(tmpJson)) 
	            {
	                msg.what = 40000;
	                // On success "data" must itself parse as JSON with a "url" field; that URL
	                // becomes obj with 40000, while a rejected reply sends its raw "data" with
	                // 40001.
	                final JSONObject recordJson = new JSONObject(tmpJson.get("data").toString());
	                msg.obj = recordJson.get("url");
	            }
	            else
	            {
	                msg.obj = tmpJson.get("data");
	            }

	        } catch (final JSONException e) 
	        {
	            e.printStackTrace();
	        } finally
	        {
	            NetworkManager.handler.sendMessage(msg);
	        }
	    }

	}

	/**
	 * Sends the "storage"/"save" call with key, version and data in params[0..2] and reports 30004
	 * on success or 30005 otherwise.
	 */
	public static class SaveDataTask extends AsyncTask<String, Integer, String>
		{
			final NetworkManager manager;

			public SaveDataTask(NetworkManager networkManager)
	        {
	            super();
	            manager = networkManager;
	        }

	        @Override
	        protected String doInBackground(final String ... params)
	        {
	            final HashMap<String, String> paramsMap = new HashMap<String, String>();
	            paramsMap.put("key", params[0]);
	            paramsMap.put("version", params[1]);
	            paramsMap.put("data", params[2]);
	            paramsMap.put("login_token",  manager.loginToken);
	            NetworkManager.addCommonParams(paramsMap);
	            return InternetSend.send(NetworkManager.appKey, NetworkManager.secretKey,
	                    "storage", "save", 
	                    InternetSend.encodeParams(paramsMap), NetworkManager.urlTo, NetworkManager.timeDifference, NetworkManager.generalConfig);
	        }

	        @Override
	        protected void onPostExecute(final String result)
	        {
	            super.onPostExecute(result);
	            final Message msg = new Message();
	            if(Util.handleErrorResult(result, msg, NetworkManager.handler))
	            {
	                return;
	            }
	            // Same flow as ArchiveDataTask: a JSONException still sends the message from
	            // finally, with whatever code and obj were set by then.
	            msg.what = 30005;
	            try
	            {
	                final JSONObject tmpJson = new JSONObject(result);
	                if (Util.isSuccess(tmpJson)) 
	                {
	                    msg.what = 30004;
	                }
	                msg.obj = tmpJson.get("data");

	            } catch (final JSONException e)
	            {
	                e.printStackTrace();
	            } finally 
	            {
	                NetworkManager.handler.sendMessage(msg);
	            }
	        }

		}
}
