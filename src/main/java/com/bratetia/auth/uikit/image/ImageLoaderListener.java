package com.bratetia.auth.uikit.image;

/**
 * GlideImageLoader ignores these return values and always returns false to Glide itself.
 */
public interface ImageLoaderListener<R> {
    /**
     * 加载失败回调
     * @param failedMsg 错误信息
     * @param isFirstLoad 是否是第一次加载
     */
     boolean onLoadFailed(String failedMsg, boolean isFirstLoad);

    /**
     * 加载成功回调
     * @param resource 加载结果
     * @param isFirstLoad 是否是第一次加载
     */
     boolean onResourceReady(R resource, boolean isFirstLoad);

}
