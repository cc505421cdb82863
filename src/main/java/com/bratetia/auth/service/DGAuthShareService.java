package com.bratetia.auth.service;

import android.content.Context;

import com.bratetia.auth.param.MiniProgramResp;

/**
 * Service that opens a mini program. The result is reported through the callback as a
 * MiniProgramResp.
 */
public interface DGAuthShareService extends IDGAuthService {

    /**
     * 拉起小程序
     * @param context  上下文
     * @param needRsp  需要收结果
     * @param appId    要拉起的appId
     * @param path     路径
     * @param extData  透传数据
     * @param envVersion    要拉起的版本环境
     * @param callback     结果回调
     */
    void navigateToMiniProgram(Context context, boolean needRsp,
                               String appId, String path, String extData, int envVersion,
                               IDGAuthServiceCallback<MiniProgramResp> callback);
}
