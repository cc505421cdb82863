/*
 * Constants shared by the entry points, the activity and the code checker. They hold the path
 * markers matched against navigated URLs, the payment type and step codes sent to the transfer
 * page, the cashier host for each environment, and the H5 route and parameter names.
 */
package com.galtaria.scan;

public class WebPayment {

    public final static String URL="url";
    public final static String NET_PAY="/client/cnpc/pay"; //网银支付接口
    public final static String UNION_PAY_ONE="/qrcGtwWeb-web/api/userAuth";  //银联支付第一步
    public final static String UNION_PAY_TWO="/qrcGtwWeb-web/api/pay";  //银联支付最后一步

    public final static int NETPAY = 13; // 网银支付
    public final static int UNIONPAY = 12;  //银联支付

    public final static int STEP_ONE=1;//流程的第一步
    public final static int STEP_TWO=2;//流程的第二步,银联


    //测试域名
    public final static String TEST_IP= System.getProperty("wallet.cashier.url", "https://h5.test.pay.example");//测试环境
    /**
     * All three hosts read the same wallet.cashier.url property, once, when the class loads. When
     * that property is set, the hosts are equal and the environment no longer changes the host.
     */
    public final static String PRE_IP= System.getProperty("wallet.cashier.url", "https://h5-wh-pre.pay.example");//预发环境
    public final static String PROD_IP= System.getProperty("wallet.cashier.url", "https://h5.pay.example");

    public static PayEnvironment PROD_ENV=PayEnvironment.PROD;//默认生产环境
    public static String ENV_TAG = "";//环境tag

    /************************************************************支付码支付**********************************************************************/
    public final static String ROUTER = "/subapps/payment-scan-h5/h5/index.html#/pages/scanCode/scanMerchantCode";//二次路由
    public final static String BARCODE = "barCodeInfo"; //二维码数据
    public final static String BMTID="bmtId";
    public final static String TOKEN = "partner_token";
    public final static String TRANSFER = "/subapps/payment-scan-h5/h5/index.html#/pages/scanCode/scanWebPay";//二次跳转地址
}
