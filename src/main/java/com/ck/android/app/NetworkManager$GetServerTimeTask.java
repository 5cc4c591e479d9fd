package com.ck.android.app;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.os.AsyncTask;
import android.os.Message;

import com.ck.android.app.tools.Util;

import org.json.JSONObject;

public class NetworkManager$GetServerTimeTask extends AsyncTask<String, Integer, String> {
	final NetworkManager manager;

	public NetworkManager$GetServerTimeTask(NetworkManager networkManager)
    {
        super();
        manager = networkManager;
    }

    @Override
    protected String doInBackground(final String ... params)
    {
        manager.preferences.edit().putString("app_key", params[0]).commit();
        manager.preferences.edit().putString("secret_key", params[1]).commit();
        final String data = InternetSend.send(NetworkManager.appKey, NetworkManager.secretKey, "unit", "serverTime", 
                null, null, 0L,"2");
        return data;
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
                final long timeMillis = System.currentTimeMillis()/1000;
                final long timeDiff = Long.parseLong(tmpTime) - timeMillis;
                final SharedPreferences preferences = 
                        NetworkManager.appContext.getSharedPreferences("CHUKONG_SDK", Context.MODE_PRIVATE);
                final Editor sharedPreferences = preferences.edit();
                sharedPreferences.putLong("timeDifference", timeDiff).commit();
                new NetworkManager$InitSwichTask(manager).execute(new String[]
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
