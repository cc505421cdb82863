/*
 * Starts the manifest's application under Robolectric and checks the framework's dependency graph.
 * ManifestParser must return 21 entries, and the AppComponent supplies a repository manager and an
 * RxJava error handler. A small model, view and presenter defined here show three cases: a
 * Retrofit call giving one successful response, a call to an unknown path going to the error
 * handler with a toast and no onNext, and a cache service answering on its first call. Each
 * assertion runs right after subscribe with no waiting, so the tests rely on each call finishing
 * before subscribe returns.
 */
package com.jess.arms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;

import androidx.annotation.NonNull;

import com.jess.arms.base.BaseApplication;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.integration.ManifestParser;
import com.jess.arms.mvp.BaseModel;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.mvp.IView;
import com.jess.arms.utils.ArmsUtils;
import com.sy.commonsdk.entity.HttpResponse;
import com.sy.commonsdk.http.service.CommonService;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import io.rx_cache2.Reply;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import retrofit2.http.GET;
import server.TestBackend;

/**
 * The manifest's application starts on BaseApplication, reads the ConfigModules of the manifest's meta-data and
 * builds the AppComponent; a presenter's Retrofit call through its IRepositoryManager then reaches the replacement
 * server at the configured base URL, and a failed one reaches the configured error listener.
 */
@RunWith(RobolectricTestRunner.class)
public class FrameworkStartTest {

    /**
     * JUnit runs this once before any test of the class; the value the call returns is not used.
     */
    @BeforeClass
    public static void backend() throws Exception {
        TestBackend.url();
    }

    @Test
    public void presenterCallReachesServerThroughAppComponent() {
        Application application = RuntimeEnvironment.getApplication();
        // Robolectric creates the application class named in the manifest, and it must be a
        // BaseApplication.
        assertTrue(application instanceof BaseApplication);
        // 21 is the number of entries ManifestParser returns for the application; adding or
        // removing one in the merged manifest changes this count.
        assertEquals(21, new ManifestParser(application).parse().size());

        AppComponent appComponent = ArmsUtils.obtainAppComponentFromContext(application);
        UnreadView view = new UnreadView();
        // load() subscribes, and view.shown is read right after it returns.
        new UnreadPresenter(new UnreadModel(appComponent.repositoryManager()), view, appComponent.rxErrorHandler()).load();

        assertEquals(1, view.shown.size());
        assertTrue(view.shown.get(0).isSuccess());
    }

    @Test
    public void failedCallGoesToConfiguredErrorListener() {
        AppComponent appComponent = ArmsUtils.obtainAppComponentFromContext(RuntimeEnvironment.getApplication());
        UnreadView view = new UnreadView();
        UnreadModel model = new UnreadModel(appComponent.repositoryManager());
        // Subscribes with the same subscriber type the presenter uses. An error skips onNext and
        // goes to the handler's listener.
        model.missing().subscribe(new ErrorHandleSubscriber<HttpResponse<String>>(appComponent.rxErrorHandler()) {
            @Override
            public void onNext(HttpResponse<String> response) {
                view.shown.add(response);
            }
        });

        assertEquals(0, view.shown.size());
        // ShadowToast returns the text of the most recent toast, which here is the one shown for
        // the failed request.
        assertEquals("请求地址不存在", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void cacheServiceWorksOnFirstLaunch() {
        AppComponent appComponent = ArmsUtils.obtainAppComponentFromContext(RuntimeEnvironment.getApplication());
        UnreadView view = new UnreadView();
        // On a first launch nothing is cached, so the reply's data comes from the loader passed to
        // the cache.
        new UnreadModel(appComponent.repositoryManager()).cachedUnread().subscribe(reply -> view.shown.add(reply.getData()));

        assertEquals(1, view.shown.size());
    }

    /**
     * RxCache implements this interface. Its Observable argument is the loader that RxCache
     * subscribes to when it has no cached reply.
     */
    interface UnreadCache {
        Observable<Reply<HttpResponse<String>>> unread(Observable<HttpResponse<String>> loader);
    }

    /**
     * A Retrofit service with one GET path, used by the failure test.
     */
    interface MissingService {
        @GET("webplatform/no/such/path")
        Observable<HttpResponse<String>> missing();
    }

    /**
     * Reaches services only through the repository manager that BaseModel keeps in
     * mRepositoryManager.
     */
    static class UnreadModel extends BaseModel {
        UnreadModel(IRepositoryManager repositoryManager) {
            super(repositoryManager);
        }

        Observable<HttpResponse<String>> unread() {
            // Each call asks the repository manager for the service; no service instance is stored
            // here.
            return mRepositoryManager.obtainRetrofitService(CommonService.class).getMessageUnreadNum("1");
        }

        /**
         * unread() is built first and handed to the cache unsubscribed, so the request starts only
         * when the cache subscribes to it.
         */
        Observable<Reply<HttpResponse<String>>> cachedUnread() {
            return mRepositoryManager.obtainCacheService(UnreadCache.class).unread(unread());
        }

        Observable<HttpResponse<String>> missing() {
            return mRepositoryManager.obtainRetrofitService(MissingService.class).missing();
        }
    }

    /**
     * Records each response in shown. The other IView methods do nothing, so loading, messages and
     * navigation go unchecked.
     */
    static class UnreadView implements IView {
        final List<HttpResponse<String>> shown = new ArrayList<>();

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

    /**
     * Keeps the error handler in its own field, since BasePresenter's constructor takes only the
     * model and the view.
     */
    static class UnreadPresenter extends BasePresenter<UnreadModel, UnreadView> {
        private final RxErrorHandler mErrorHandler;

        UnreadPresenter(UnreadModel model, UnreadView rootView, RxErrorHandler errorHandler) {
            super(model, rootView);
            this.mErrorHandler = errorHandler;
        }

        void load() {
            // The ErrorHandleSubscriber sends failures to mErrorHandler; only successful responses
            // reach onNext and are added to the view's list.
            mModel.unread().subscribe(new ErrorHandleSubscriber<HttpResponse<String>>(mErrorHandler) {
                @Override
                public void onNext(HttpResponse<String> response) {
                    mRootView.shown.add(response);
                }
            });
        }
    }
}
