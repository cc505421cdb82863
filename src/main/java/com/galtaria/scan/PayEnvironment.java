package com.galtaria.scan;

/**
 * 配置域名
 **/
public enum PayEnvironment {

    TEST,//测试环境
    PRE, //预发布环境
    PROD,//生产环境
}
