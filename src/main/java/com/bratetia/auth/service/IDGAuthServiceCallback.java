package com.bratetia.auth.service;

import android.text.TextUtils;

import com.bratetia.auth.DGAuthCode;

public interface IDGAuthServiceCallback<T> {

    /**
     * 成功不需要返回数据
     */
    void success();

    /**
     * 成功需要返回数据
     *
     * @param data: 返回得数据结果
     */
    void success(T data);

    /**
     * 返回默认得失败类型
     *
     * @param error :失败类型
     */
    default void fail(DGAuthCode error) {
        fail(error.code, error.msg);
    }

    default void fail(DGAuthCode error, Object data) {
        fail(error.code, error.msg, data);
    }

    /**
     * 返回默认得失败类型
     *
     * @param error :失败类型
     */
    default void fail(DGAuthCode error, String message) {
        // A null or empty message falls back to the default msg of the given code.
        fail(error.code, TextUtils.isEmpty(message) ? error.msg : message);
    }

    /**
     * 自定义失败类型
     *
     * @param code    :自定义code
     * @param message :自定义description 描述
     */
    default void fail(int code, String message) {
        // Every fail overload ends in the three-argument form, so implementations only handle that
        // one. Here data is null.
        fail(code, message, null);
    }

    /**
     * 自定义失败类型
     *
     * @param code    :自定义code
     * @param message :自定义description 描述
     */
    void fail(int code, String message, Object data);


    /**
     * 取消授权返回
     */
    default void cancel() {
        // Cancellation is reported as a failure with USER_CANCEL, not through a separate callback.
        fail(DGAuthCode.USER_CANCEL);
    }

}
