package cn.zaltalor.nontaxpaysdk;

import android.app.Activity;
import android.text.TextUtils;

import cn.zaltalor.nontaxpaysdk.net.NetConfig;
import cn.zaltalor.nontaxpaysdk.net.RetrofitClient;
import cn.zaltalor.nontaxpaysdk.entity.DBPayRequestEntity;

/**
 * 非税支付统一接入类
 */
public final class DBNontaxPay {
    // 单例实例
    private volatile static DBNontaxPay mInstance;
    // 拼接支付url
    private StringBuilder mBuilder;
    /**
     * 是否开启debug模式，测试环境或正式环境
     */
    private boolean isDebug = false;

    private static final String TEST_LINE = System.getProperty("nontaxpay.url", "https://pay.example") + "/NonTaxPayMent_test/thirdaccess/apptopay.do?";
    private static final String PRODUCTION_LINE = System.getProperty("nontaxpay.url", "https://pay.example") + "/NonTaxPayMent/thirdaccess/apptopay.do?";

    private DBNontaxPay() {
    }

    /**
     * Double-checked locking; the volatile field makes sure other threads see a fully built
     * instance.
     */
    public static DBNontaxPay getInstance() {
        if (mInstance == null) {
            synchronized (DBNontaxPay.class) {
                if (mInstance == null) {
                    mInstance = new DBNontaxPay();
                }
            }
        }
        return mInstance;
    }

    /**
     * 拼接跳转支付的完整url
     */
    private String buildUp(DBPayRequestEntity entity, boolean isDebug) {
        if (mBuilder == null) {
            mBuilder = new StringBuilder();
        } else {
            // Clears the URL from the previous call so its parameters do not carry over.
            mBuilder.delete(0, mBuilder.length());
        }

        mBuilder.append(isDebug ? TEST_LINE : PRODUCTION_LINE);
        // Values are appended unencoded, so they must already be URL-safe.
        mBuilder.append("token=").append(entity.getToken()).append("&ddbh=").append(entity.getDdbh());
        mBuilder.append("&sign=").append(entity.getSign()).append("&platform=").append(entity.getPlatform());

        return mBuilder.toString();
    }

    /**
     * 检查参数是否缺失
     */
    private boolean checkParams(DBPayRequestEntity entity) {
        /**********************************
         * 检测各个参数，缺失则不往下执行
         **********************************/
        return !(TextUtils.isEmpty(entity.getToken()) || TextUtils.isEmpty(entity.getSign())
                || TextUtils.isEmpty(entity.getDdbh()) || TextUtils.isEmpty(entity.getPlatform()));
    }

    /**
     * 支付调用接口
     *
     * @param activity 调用类
     * @param entity   请求实体类
     * @param callback 支付回调
     */
    public void request(Activity activity, DBPayRequestEntity entity,
                        PayResultCallback callback) {

        // Any empty or null field ends the call with 10005 and nothing else.
        if (!checkParams(entity)) {
            callback.onCallback(10005, "缺少参数或参数为空", null, null);
            return;
        }
        /**********************************
         * 检测platform参数，自动适配支付渠道
         **********************************/
        int result = -1;
        // checkParams already rejected a null platform, so the string switch cannot hit null. For
        // example, "0" pays through WeChat. "1" and "2" both get code 10000 with the built URL.
        // Anything else gets 10001.
        switch (entity.getPlatform()) {
            case "0":
                //微信
                result = 2;
                break;
            case "1":
                result = 0;
                break;
            case "2":
                result = 1;
                break;
            default:
                break;
        }

        switch (result) {
            case 0:
            case 1:
                //拼接跳转支付url
                callback.onCallback(10000, null, buildUp(entity, isDebug), null);
                break;
            case 2:
                //微信支付，请求支付参数，然后调起微信支付
                WechatPayManager.getInstance().requestPayOrder(activity, entity, callback);
                break;
            default:
                callback.onCallback(10001, "未设置或设置了错误的支付方式", null, null);
                break;
        }
    }

    /**
     * Switches both the URL prefix used by buildUp and the Retrofit base URL, so call it before
     * request.
     */
    public void setDebug(boolean debug) {
        isDebug = debug;
        NetConfig.baseUrl = System.getProperty("nontaxpay.url", "https://pay.example") + (isDebug ? "/NonTaxPayMent_test/" : "/NonTaxPayMent/");
        RetrofitClient.getInstance().setDebug(isDebug).init();
    }

}
