package com.ck.android.app;

import android.os.AsyncTask;
import android.os.Message;

import com.ck.android.app.tools.Util;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class NetworkManager$GetDataTask extends AsyncTask<String, Integer, String> {
	final NetworkManager manager;

	public NetworkManager$GetDataTask(NetworkManager networkManager)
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
        final String data = InternetSend.send(NetworkManager.appKey, NetworkManager.secretKey,
                "storage", "getdata", 
                InternetSend.encodeParams(paramsMap), NetworkManager.urlTo, NetworkManager.timeDifference, NetworkManager.generalConfig);
        return data;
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
