package server;

import android.app.Application;

import com.alibaba.android.arouter.launcher.ARouter;

import java.lang.reflect.Field;
import java.util.List;
import java.util.Map;

/**
 * ARouter keeps the application of its first init, in a test run an earlier test's: it starts screens through that
 * one's context unless bound again to the test's own application. Its interceptor service then loads the interceptors
 * on a thread of its own, and its "loaded" flag stays set from the first init, so this waits for the list to be whole.
 */
public final class TestRouter {
    private TestRouter() {
    }

    public static void bindTo(Application app) throws Exception {
        ARouter.openDebug(); // destroy() only works in debug mode
        ARouter.getInstance().destroy();
        ARouter.init(app);
        Class<?> warehouse = Class.forName("com.alibaba.android.arouter.core.Warehouse");
        Field index = warehouse.getDeclaredField("interceptorsIndex");
        Field loaded = warehouse.getDeclaredField("interceptors");
        index.setAccessible(true);
        loaded.setAccessible(true);
        for (int i = 0; i < 400 && ((List<?>) loaded.get(null)).size() != ((Map<?, ?>) index.get(null)).size(); i++) {
            Thread.sleep(25);
        }
    }
}
