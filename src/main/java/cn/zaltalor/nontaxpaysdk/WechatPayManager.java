package cn.zaltalor.nontaxpaysdk;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;

import cn.zaltalor.nontaxpaysdk.net.RetrofitClient;
import cn.zaltalor.nontaxpaysdk.entity.DBPayRequestEntity;
import cn.zaltalor.nontaxpaysdk.entity.OrderResponseEntity;

import com.ccb.ccbnetpay.message.CcbPayResultListener;
import com.ccb.ccbnetpay.platform.CcbPayWechatPlatform;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Single shared instance. The listener always reports to the callback stored by the latest
 * startWechatPay call.
 */
public final class WechatPayManager {
    private static volatile WechatPayManager instance;
    private PayResultCallback callback;
    /**
     * Success forwards the payment result map with 10000; failure forwards the message with 10003.
     */
    private CcbPayResultListener listener=new CcbPayResultListener() {
        @Override
        public void onSuccess(Map<String, String> map) {
            callback.onCallback(10000,null,null,map);
        }

        @Override
        public void onFailed(String s) {
            callback.onCallback(10003,s,null,null);
        }
    };

    private WechatPayManager() {
    }

    public static WechatPayManager getInstance() {
        if (instance == null) {
            synchronized (WechatPayManager.class) {
                if (instance == null) {
                    instance = new WechatPayManager();
                }
            }
        }
        return instance;
    }

    /**
     * 请求订单支付参数后调起建行微信支付
     */
    public final void requestPayOrder(final Activity activity, DBPayRequestEntity entity, final PayResultCallback callback) {
        // The result arrives later through enqueue; this method returns at once.
        RetrofitClient.getInstance().getApiService().getPayData(entity.getDdbh(), entity.getToken(), entity.getSign()).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                // A null or empty body is reported as a network error, 10003, the same as a failed
                // call.
                String data = response.body();
                Log.d("paydev", "data    " + data);
                if (!TextUtils.isEmpty(data)) {
                    JSONObject obj = null;
                    try {
                        obj = new JSONObject(data);
                        OrderResponseEntity responseEntity = new OrderResponseEntity();
                        // A missing ret_code, ret_msg or ret_data key throws JSONException and is
                        // reported as 10004.
                        responseEntity.setRetCode(obj.getString("ret_code"));
                        responseEntity.setRetMsg(obj.getString("ret_msg"));

                        // Only ret_code "0" goes on to payment. Any other ret_code becomes the
                        // callback code, with ret_msg as the message.
                        if (responseEntity.getRetCode().equals("0")) {
                            data = obj.getString("ret_data");
                            startWechatPay(activity, data, callback);
                        } else {
                            callback.onCallback(Integer.parseInt(responseEntity.getRetCode()),responseEntity.getRetMsg(),null,null);
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                        callback.onCallback(10004, "数据解析错误", null, null);

                    }

                } else {
                    callback.onCallback(10003, "网络异常", null, null);
                }

            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                callback.onCallback(10003, "网络异常", null, null);
                t.printStackTrace();

            }
        });


    }

    private void startWechatPay(Activity activity, String data, PayResultCallback callback) {
        // Stored before pay() so the shared listener reports to this request's callback.
        this.callback = callback;
        CcbPayWechatPlatform.Builder builder = new CcbPayWechatPlatform.Builder();
        CcbPayWechatPlatform platform = builder.setActivity(activity)
                .setListener(listener)
                .setParams(data)
                .build();
        platform.pay();
    }
}
