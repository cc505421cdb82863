package com.jess.arms.mvp;

public interface IPresenter {

    /**
     * Called by the screen's onDestroy: releases the model, the view and the running requests.
     */
    void onDestroy();
}
