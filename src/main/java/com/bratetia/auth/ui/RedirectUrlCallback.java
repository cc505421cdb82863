/*
 * Handles the non-redirecting GET started by AuthEntranceViewModel for "redirectUrl" launches. A
 * 302 response with a Location header becomes the page URL. Any other outcome posts an error
 * paired with the requested URL, and loading is shown before the request and hidden after it.
 */
package com.bratetia.auth.ui;

import android.text.TextUtils;
import android.util.Pair;

import com.bratetia.auth.core.AuthError;
import com.bratetia.auth.core.ResponseCallback;

import java.net.HttpURLConnection;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

class RedirectUrlCallback extends ResponseCallback {
    final AuthEntranceViewModel viewModel;
    final String targetUrl;

    RedirectUrlCallback(final AuthEntranceViewModel viewModel, final String targetUrl) {
        this.viewModel = viewModel;
        this.targetUrl = targetUrl;
    }

    /**
     * A response that did not redirect is not a valid result; its body text is posted as the
     * error, paired with the requested URL.
     */
    @Override
    public void onSuccess(Object result, int id) {
        String errorPage = (String) result;
        viewModel.errorLiveData.postValue(new Pair<>(errorPage, targetUrl));
    }

    @Override
    public Object parseResponse(Response response, int id) throws Exception {
        ResponseBody body = response.body();
        return body == null ? null : body.string();
    }

    @Override
    public void onAfter(int id) {
        viewModel.loadingLiveData.postValue(Boolean.FALSE);
    }

    @Override
    public void onError(Call call, Response response, AuthError error, int id) {
        // Only a 302 with a non-empty Location value is treated as success; the header is looked
        // up as "Location" first and then as "location".
        if (null != response
            && error.code == HttpURLConnection.HTTP_MOVED_TEMP) {
            String unionToken = response.headers().get("Location");
            if (TextUtils.isEmpty(unionToken)) {
                unionToken = response.headers().get("location");
            }
            if (!TextUtils.isEmpty(unionToken)) {
                viewModel.urlLiveData.postValue(unionToken);
                return;
            }
        }
        viewModel.errorLiveData.postValue(new Pair<>(error.getDescription(), targetUrl));
    }

    /**
     * Also clears any earlier error by posting null, which the activity ignores.
     */
    @Override
    public void onBefore(Request request, int id) {
        viewModel.loadingLiveData.postValue(Boolean.TRUE);
        viewModel.errorLiveData.postValue(null);
    }
}
