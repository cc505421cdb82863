package com.sy.commonsdk.utils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * An observer that needs only onNext; errors are logged and otherwise dropped.
 */
public abstract class CommonSubscriber<T> implements Observer<T> {

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onError(Throwable e) {
        com.sy.commonsdk.util.LogUtils.debugInfo("CommonSubscriber", String.valueOf(e));
    }

    @Override
    public void onComplete() {
    }
}
