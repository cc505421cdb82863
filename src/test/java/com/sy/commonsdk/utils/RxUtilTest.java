/*
 * Checks two RxJava helpers: the io_main transformer must pass an error through to the subscriber,
 * and CommonSubscriber's own onError must return without throwing.
 */
package com.sy.commonsdk.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import io.reactivex.Observable;
import io.reactivex.observers.TestObserver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class RxUtilTest {

    @Test
    public void anErrorReachesTheSubscriberOnTheMainThread() throws Exception {
        IllegalStateException failure = new IllegalStateException("boom");
        TestObserver<String> observer = Observable.<String>error(failure).compose(RxUtil.io_main()).test();

        // Runs up to 50 rounds of a 20 ms wait plus idling the main looper, since Robolectric runs
        // main-looper work only when idled.
        for (int i = 0; i < 50 && observer.errorCount() == 0; i++) {
            observer.await(20, TimeUnit.MILLISECONDS);
            ShadowLooper.idleMainLooper();
        }

        observer.assertError(failure);
        assertEquals(0, observer.valueCount());
    }

    @Test
    public void commonSubscriberSwallowsErrors() {
        Throwable[] seen = new Throwable[1];
        CommonSubscriber<String> subscriber = new CommonSubscriber<String>() {
            @Override
            public void onNext(String s) {
            }

            @Override
            public void onError(Throwable e) {
                // seen is set after super.onError, so the assertion passes only if the base
                // handler returns normally.
                super.onError(e);
                seen[0] = e;
            }
        };
        IllegalStateException failure = new IllegalStateException("boom");
        Observable.<String>error(failure).subscribe(subscriber);
        assertSame(failure, seen[0]);
    }
}
