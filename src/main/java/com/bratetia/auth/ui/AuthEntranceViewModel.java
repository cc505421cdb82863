/*
 * Works out which URL the auth entrance page should load and publishes it, along with loading and
 * error state, as LiveData for the activity to observe. A normal launch posts the supplied URL
 * directly. For the "redirectUrl" type, it sends a GET that does not follow redirects, and
 * RedirectUrlCallback later posts either the redirect target or an error.
 */
package com.bratetia.auth.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.bratetia.auth.core.GetRequestBuilder;
import com.bratetia.auth.utils.HeaderProvider;

public class AuthEntranceViewModel extends ViewModel {

    /**
     * Package-private so RedirectUrlCallback can post the redirect target into it; it is created
     * on the first resolvePageUrl call, before any request is sent.
     */
    MutableLiveData<String> urlLiveData;
    public final MutableLiveData<Boolean> loadingLiveData = new MutableLiveData<>();
    public final MutableLiveData<Pair<String, String>> errorLiveData = new MutableLiveData<>();

    @Override
    protected void onCleared() {
        super.onCleared();

    }

    /**
     * 获取url路由
     *
     * @param bundle 包含authType、openUrl参数
     * @return url地址
     */
    public MutableLiveData<String> resolvePageUrl(Bundle bundle) {
        // Later calls return the same instance, so an existing observer keeps receiving new
        // values.
        if (urlLiveData == null) {
            urlLiveData = new MutableLiveData<>();
        }
        String authType = bundle.getString("key_auth_type", "normal");
        String openUrl = bundle.getString("key_open_url");
        // A missing or empty URL posts an error whose second element is null and hides the loading
        // bar.
        if (TextUtils.isEmpty(openUrl)) {
            errorLiveData.postValue(new Pair<>("页面地址不存在", null));
            loadingLiveData.postValue(Boolean.FALSE);
        } else if ("redirectUrl".equals(authType)) {
            // 不跟随重定向，由回调读取302的Location
            new GetRequestBuilder().url(openUrl)
                .addHeader("User-Agent", HeaderProvider.getUserAgent())
                .build().followRedirects(false)
                .execute(new RedirectUrlCallback(this, openUrl));
        } else {
            // The URL is used as given, with no network request.
            urlLiveData.postValue(openUrl);
            loadingLiveData.postValue(Boolean.FALSE);
        }
        return urlLiveData;
    }
}
