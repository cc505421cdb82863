/*
 * Lists what a hosting web screen offers helpers: messages, navigation, script evaluation, loading
 * state, title, url and its Activity.
 */
package com.galtaria.scan.web;

import android.app.Activity;

public interface PageActions {

    void showMessageRes(int resId);

    void goBack();

    void evaluateJs(String script);

    void setLoading(boolean isLoading);

    void hideLoading();

    void showError(String error);

    void finishPage();

    void setTitle(String title);

    void setUrl(String url);

    Activity getActivity();

}
