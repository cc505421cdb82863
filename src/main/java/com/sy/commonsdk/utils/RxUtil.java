package com.sy.commonsdk.utils;

import com.jess.arms.mvp.IView;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public final class RxUtil {

    private RxUtil() {
    }

    /**
     * Work on the io scheduler, results on the main thread.
     */
    public static <T> ObservableTransformer<T, T> io_main() {
        return upstream -> upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Work and results on the io scheduler, for calls whose answer touches no view.
     */
    public static <T> ObservableTransformer<T, T> all_io() {
        return upstream -> upstream.subscribeOn(Schedulers.io()).observeOn(Schedulers.io());
    }

    public static <T> ObservableTransformer<T, T> applySchedulers(IView view) {
        return applySchedulers(view, true);
    }

    /**
     * io_main, bound to the view's lifecycle; with showLoading the view shows its loading state from
     * the subscription until the stream ends, fails or is disposed.
     */
    public static <T> ObservableTransformer<T, T> applySchedulers(IView view, boolean showLoading) {
        return upstream -> {
            io.reactivex.Observable<T> observable = upstream.subscribeOn(Schedulers.io());
            if (showLoading) {
                observable = observable
                        .doOnSubscribe(disposable -> view.showLoading())
                        .subscribeOn(AndroidSchedulers.mainThread());
            }
            observable = observable.observeOn(AndroidSchedulers.mainThread());
            if (showLoading) {
                observable = observable.doFinally(view::hideLoading);
            }
            return observable.compose(RxLifecycleUtils.bindToLifecycle(view));
        };
    }
}
