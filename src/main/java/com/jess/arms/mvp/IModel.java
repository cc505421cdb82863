package com.jess.arms.mvp;

/**
 * The data side of a screen.
 */
public interface IModel {

    /**
     * Called when the presenter owning this model is destroyed.
     */
    void onDestroy();
}
