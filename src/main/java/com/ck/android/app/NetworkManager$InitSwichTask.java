package com.ck.android.app;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.os.AsyncTask;
import android.os.Message;

import com.ck.android.app.tools.Util;

import org.json.JSONException;
import org.json.JSONObject;

public class NetworkManager$InitSwichTask extends AsyncTask<String, Integer, String> {
	final NetworkManager manager;

	public NetworkManager$InitSwichTask(NetworkManager networkManager)
    {
        super();
        manager = networkManager;
    }

    @Override
    protected String doInBackground(final String... params)
    {
        final String data = InternetSend.send(NetworkManager.appKey, NetworkManager.secretKey, "unit", "switchConfig", 
                null, null, Long.valueOf(params[0]).longValue(),"2");
        return data;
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
                
                final String general = data.getString("general");
                final String heartbeat = data.getString("heartbeat");
                final String storage = data.getString("storage");
                
                final SharedPreferences preferences = 
                        NetworkManager.appContext.getSharedPreferences("CHUKONG_SDK", Context.MODE_PRIVATE);
                
                final Editor sharedPreferences = preferences.edit();
                sharedPreferences.putString("general", general).commit();
                sharedPreferences.putString("heartbeat", heartbeat).commit();
                sharedPreferences.putString("storage", storage).commit();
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
