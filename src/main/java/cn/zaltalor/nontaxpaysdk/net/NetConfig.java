/*
 * Keeps the payment API's base address in a public static that RetrofitClient reads in init.
 */
package cn.zaltalor.nontaxpaysdk.net;

/**
 * 网络配置，baseUrl 由 DBNontaxPay.setDebug 按环境设置
 */
public final class NetConfig {
    /**
     * Computed once at class load from the nontaxpay.url property or its default, plus the path;
     * Retrofit rejects a base URL that lacks the trailing slash.
     */
    public static String baseUrl = System.getProperty("nontaxpay.url", "https://pay.example") + "/NonTaxPayMent/";

    private NetConfig() {
    }
}
