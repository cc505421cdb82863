package com.jess.arms.mvp;

import android.content.Intent;

import androidx.annotation.NonNull;

/**
 * What a presenter may ask of its screen.
 */
public interface IView {

    /**
     * Shows a progress indicator. Screens without one keep this empty default.
     */
    default void showLoading() {
    }

    default void hideLoading() {
    }

    void showMessage(@NonNull String message);

    void launchActivity(@NonNull Intent intent);

    void killMyself();
}
