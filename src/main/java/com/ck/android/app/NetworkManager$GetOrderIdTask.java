package com.ck.android.app;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Message;

import com.ck.android.app.alipay.PartnerConfig;
import com.ck.android.app.szf.ShenZhouFuActivity;
import com.ck.android.app.tools.Base64;
import com.ck.android.app.tools.Util;
import com.ck.android.app.upomp.CKUpompActivity;

import java.util.HashMap;

import org.json.JSONObject;

public class NetworkManager$GetOrderIdTask extends AsyncTask<ProductInfo, Integer, String> {
	final NetworkManager manager;

	public NetworkManager$GetOrderIdTask(NetworkManager networkManager)
    {
        super();
        manager = networkManager;
    }

    @Override
    protected String doInBackground(final ProductInfo ... params)
    {
        final HashMap<String, String> paramsMap = new HashMap<String, String>();
        paramsMap.put("money", params[0].getMoney());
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
        paramsMap.put("order_type", manager.orderType);
        final HashMap<String, String> allParams = NetworkManager.addCommonParams(paramsMap);
        final String data = InternetSend.send(NetworkManager.appKey, NetworkManager.secretKey,
                "Order", "getOrderId", 
                InternetSend.encodeParams(allParams), NetworkManager.urlTo, NetworkManager.timeDifference, NetworkManager.generalConfig);
        return data;
    }

    @Override
    protected void onPostExecute(final String result)
    {
        PayHelper.dismissProgressDialog();
        final Message msg = new Message();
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
        msg.what = 90001;
        try
        {
            final JSONObject tmpJson = new JSONObject(result);
            final Object temp = tmpJson.get("data");
            
            if (Util.isSuccess(tmpJson)) 
            {
                final JSONObject data = new JSONObject(temp.toString());
                NetworkManager.orderId = data.get("order_id").toString();
                NetworkManager.orderParams = NetworkManager.putJson(NetworkManager.orderParams, "order_id", NetworkManager.orderId);
                
                //alipay
                if (5 == manager.payType)
                {
                    final Object expand01 = data.get("expand01");
                    PartnerConfig.privateKey = Util.decodeKey(new String(Base64.decode(expand01.toString())));
                    final Object expand02 = data.get("expand02");
                    PartnerConfig.seller = PartnerConfig.partner = Util.decodeKey(new String(Base64.decode(expand02.toString())));
                    PayHelper.payWithAlipay(NetworkManager.orderId,manager.productInfo);
                }
                // UPOMP
                else if (100 == manager.payType)
                {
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
                msg.obj = NetworkManager.orderParams;
                NetworkManager.handler.sendMessage(msg);
            }

        } catch (final Exception e) 
        {
            msg.what = 90001;
            NetworkManager.handler.sendMessage(msg);
            e.printStackTrace();
        }
    }

}
