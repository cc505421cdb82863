/*
 * Checks that MainInterceptor lets a route it does not handle pass untouched. A search path is
 * processed, and the callback must receive the same postcard through onContinue, with the path as
 * given and no destination resolved. Any call to onInterrupt fails the test by rethrowing its
 * cause as an AssertionError.
 */
package com.sy.commonsdk.sdk.arouter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.InterceptorCallback;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainInterceptorTest {

    @Test
    public void otherRoutesContinueUnchanged() {
        Postcard postcard = new Postcard("/search/SearchActivity", "search");
        Postcard[] continued = new Postcard[1];
        new MainInterceptor().process(postcard, new InterceptorCallback() {
            @Override
            public void onContinue(Postcard p) {
                continued[0] = p;
            }

            @Override
            public void onInterrupt(Throwable exception) {
                throw new AssertionError(exception);
            }
        });
        assertSame(postcard, continued[0]);
        assertEquals("/search/SearchActivity", postcard.getPath());
        assertNull(postcard.getDestination());
    }
}
