/*
 * Declares the dg_auth bridge module: getName gives the module name, getResponseSpec returns null
 * instead of a converter factory, and getParams builds the module's action list. Every call to
 * getParams makes a new list of new action instances, except the EventBus entry, which is the same
 * holder instance each time.
 */
package com.bratetia.auth.core;

import java.util.ArrayList;
import java.util.List;

/**
 * dg_auth 模块提供的桥接方法列表
 */
public class AuthModule implements ApiSpec {
    @Override
    public String getName() {
        return "dg_auth";
    }

    @Override
    public Converter.ConverterFactory getResponseSpec() {
        return null;
    }

    @Override
    public List<BridgeAction<?>> getParams() {
        // Entries keep their insertion order, and a fresh list is returned each call, so a caller
        // changing it does not affect another caller's copy.
        List<BridgeAction<?>> params = new ArrayList<>();
        //剪贴板 - 获取
        params.add(new GetClipboardAction());
        //剪贴板 - 设置
        params.add(new SetClipboardAction());
        //关闭当前页面
        params.add(new CloseWindowAction());
        //注册事件
        params.add(EventBus.InstanceHolder.INSTANCE);
        params.add(new DeviceShakeAction());
        params.add(new PagePauseAction());
        params.add(new PageResumeHandler());
        params.add(new CurrentWindowsHandler());
        params.add(new LastResponseHandler());
        params.add(new SystemInfoHandler());
        params.add(new InstallStateHandler());
        params.add(new CheckJsApiHandler());
        params.add(new MakePhoneCallHandler());
        params.add(new NavigateToMiniProgramHandler());
        params.add(new OpenApplicationAction());
        params.add(new OpenSettingsAction());
        params.add(new OpenWindowAction());
        params.add(new PreventScreenshotAction());
        params.add(new RequestHandler());
        params.add(new HideScrollbarAction());
        params.add(new ShowScrollbarFunction());
        params.add(new ScreenshotDetector());
        params.add(new ScreenshotEventHandler());
        return params;
    }
}
