package com.galtaria.http.gwin;

/**
 * gw接口需要缓存的数据
 */

public class GwInCache {

    //随机生成的session
    public String sessionId;

    //对称密钥
    public String clientKey;

    //服务端公钥
    public String serverKey;
}
