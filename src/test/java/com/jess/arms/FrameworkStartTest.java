package com.jess.arms;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;

import com.jess.arms.base.BaseApplication;
import com.jess.arms.base.delegate.AppLifecycles;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.module.GlobalConfigModule;
import com.jess.arms.integration.ConfigModule;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.integration.ManifestParser;
import com.jess.arms.mvp.BaseModel;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.mvp.IView;
import com.jess.arms.utils.ArmsUtils;
import com.sun.net.httpserver.HttpServer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import retrofit2.HttpException;
import retrofit2.http.GET;
import retrofit2.http.Query;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The application starts on BaseApplication, reads its ConfigModules from the package's manifest
 * meta-data (the app's own, plus one that points the base URL at a local server) and builds the
 * AppComponent; a presenter's Retrofit call through the IRepositoryManager then reaches the server.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = FrameworkStartTest.TestApplication.class)
public class FrameworkStartTest {
    private static HttpServer server;
    private static final List<String> requests = new ArrayList<>();
    private static final List<Throwable> reportedErrors = new ArrayList<>();

    @BeforeClass
    public static void startServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/greeting", exchange -> {
            String query = exchange.getRequestURI().getQuery();
            requests.add(exchange.getRequestURI().toString());
            boolean known = query != null && query.startsWith("who=") && !query.equals("who=nobody");
            byte[] body = (known ? "{\"name\":\"" + query.substring(4) + "\",\"count\":3}" : "{}")
                    .getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json; charset=utf-8");
            exchange.sendResponseHeaders(known ? 200 : 404, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
    }

    @AfterClass
    public static void stopServer() {
        server.stop(0);
    }

    @Test
    public void presenterCallReachesServerThroughAppComponent() {
        Application application = RuntimeEnvironment.getApplication();
        assertTrue(application instanceof BaseApplication);
        List<String> modules = new ArrayList<>();
        for (ConfigModule module : new ManifestParser(application).parse()) modules.add(module.getClass().getName());
        assertTrue(modules.contains("com.sy.module_work.app.GlobalConfiguration"));
        assertTrue(ServerConfigModule.appCreated);

        AppComponent appComponent = ArmsUtils.obtainAppComponentFromContext(application);
        GreetingView view = new GreetingView();
        GreetingPresenter presenter = new GreetingPresenter(new GreetingModel(appComponent.repositoryManager()), view,
                appComponent.rxErrorHandler());

        presenter.greet("robolectric");

        assertEquals("/greeting?who=robolectric", requests.get(requests.size() - 1));
        assertEquals(1, view.shown.size());
        assertEquals("robolectric", view.shown.get(0).name);
        assertEquals(3, view.shown.get(0).count);
    }

    @Test
    public void failedCallGoesToConfiguredErrorListener() {
        AppComponent appComponent = ArmsUtils.obtainAppComponentFromContext(RuntimeEnvironment.getApplication());
        GreetingView view = new GreetingView();
        int before = reportedErrors.size();

        new GreetingPresenter(new GreetingModel(appComponent.repositoryManager()), view, appComponent.rxErrorHandler())
                .greet("nobody");

        assertEquals(0, view.shown.size());
        assertEquals(before + 1, reportedErrors.size());
        assertEquals(404, ((HttpException) reportedErrors.get(reportedErrors.size() - 1)).code());
    }

    /**
     * Adds {@link ServerConfigModule} to the package's meta-data, where the manifest's
     * {@code <meta-data android:value="ConfigModule"/>} entries are, before the framework reads it.
     */
    public static class TestApplication extends BaseApplication {
        @Override
        protected void attachBaseContext(Context base) {
            ApplicationInfo info = shadowOf(base.getPackageManager())
                    .getInternalMutablePackageInfo(base.getPackageName()).applicationInfo;
            if (info.metaData == null) info.metaData = new Bundle();
            info.metaData.putString(ServerConfigModule.class.getName(), "ConfigModule");
            super.attachBaseContext(base);
        }
    }

    public static class ServerConfigModule implements ConfigModule {
        static boolean appCreated;

        @Override
        public void applyOptions(@NonNull Context context, @NonNull GlobalConfigModule.Builder builder) {
            builder.baseurl("http://127.0.0.1:" + server.getAddress().getPort() + "/")
                    .responseErrorListener((ctx, t) -> reportedErrors.add(t));
        }

        @Override
        public void injectAppLifecycle(@NonNull Context context, @NonNull List<AppLifecycles> lifecycles) {
            lifecycles.add(new AppLifecycles() {
                @Override
                public void attachBaseContext(@NonNull Context base) {
                }

                @Override
                public void onCreate(@NonNull Application application) {
                    appCreated = true;
                }

                @Override
                public void onTerminate(@NonNull Application application) {
                }
            });
        }

        @Override
        public void injectActivityLifecycle(@NonNull Context context, @NonNull List<Application.ActivityLifecycleCallbacks> lifecycles) {
        }

        @Override
        public void injectFragmentLifecycle(@NonNull Context context, @NonNull List<FragmentManager.FragmentLifecycleCallbacks> lifecycles) {
        }
    }

    interface GreetingService {
        @GET("greeting")
        Observable<Greeting> greet(@Query("who") String who);
    }

    static class Greeting {
        String name;
        int count;
    }

    static class GreetingModel extends BaseModel {
        GreetingModel(IRepositoryManager repositoryManager) {
            super(repositoryManager);
        }

        Observable<Greeting> greet(String who) {
            return mRepositoryManager.obtainRetrofitService(GreetingService.class).greet(who);
        }
    }

    static class GreetingView implements IView {
        final List<Greeting> shown = new ArrayList<>();

        void show(Greeting greeting) {
            shown.add(greeting);
        }

        @Override
        public void showLoading() {
        }

        @Override
        public void hideLoading() {
        }

        @Override
        public void showMessage(@NonNull String message) {
        }

        @Override
        public void launchActivity(@NonNull Intent intent) {
        }

        @Override
        public void killMyself() {
        }
    }

    static class GreetingPresenter extends BasePresenter<GreetingModel, GreetingView> {
        private final RxErrorHandler mErrorHandler;

        GreetingPresenter(GreetingModel model, GreetingView rootView, RxErrorHandler errorHandler) {
            super(model, rootView);
            this.mErrorHandler = errorHandler;
        }

        void greet(String who) {
            mModel.greet(who).subscribe(new ErrorHandleSubscriber<Greeting>(mErrorHandler) {
                @Override
                public void onNext(Greeting greeting) {
                    mRootView.show(greeting);
                }
            });
        }
    }
}
