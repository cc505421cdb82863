/*
 * Feeds the personal work tab with three independent requests: the matter tree of a root, the
 * theme list and the banner pictures, the last two sent with type "2". Requests run on an io
 * thread and deliver on the main thread, bound to the view's lifecycle, with errors passed to the
 * injected RxErrorHandler. Only the matter request shows a loading indicator. The matter tree
 * yields two row lists, a full one and one capped per header, plus a more flag on each header.
 */
package com.sy.module_work.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.sy.commonsdk.entity.HttpResponse;
import com.sy.commonsdk.entity.MattersBean;
import com.sy.module_work.mvp.contract.WorkPersonalContract;
import com.sy.module_work.mvp.model.entity.RequestWorkAdBody;
import com.sy.module_work.mvp.model.entity.ThemeBean;
import com.sy.module_work.mvp.model.entity.WorkAdBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 个人办事: the matter tree of one root as sections, the personal themes (type "2") and the banner.
 */
@FragmentScope
public class WorkPersonalPresenter extends BasePresenter<WorkPersonalContract.Model, WorkPersonalContract.View> {
    /**
     * Rows shown under each header in the grid; the "more" page lists the headers.
     */
    private static final int MAX_ROWS = 4;
    /**
     * Type sent with the theme request and the banner request.
     */
    private static final String TYPE = "2";

    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;

    @Inject
    public WorkPersonalPresenter(WorkPersonalContract.Model model, WorkPersonalContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mApplication = null;
    }

    /**
     * Each category of the root becomes a header followed by its matters: all of them in the first
     * list, at most MAX_ROWS in the second, which the grid shows.
     */
    public void getMatters(String rootId) {
        // The second subscribeOn makes showLoading run on the main thread, and doFinally hides it
        // on success, error or disposal.
        mModel.getMatters("1", rootId)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<HttpResponse<MattersBean>>(mErrorHandler) {
                    @Override
                    public void onNext(HttpResponse<MattersBean> response) {
                        if (!response.isSuccess()) {
                            mRootView.showMessage(response.getMsg());
                            return;
                        }
                        MattersBean root = response.getData();
                        // A successful answer without a tree calls no view method, so both lists
                        // keep their last contents.
                        if (root == null || root.getChildren() == null) return;
                        List<MattersBean> all = new ArrayList<>();
                        List<MattersBean> shown = new ArrayList<>();
                        for (MattersBean category : root.getChildren()) {
                            // Categories that are empty or missing add no header to either list.
                            if (category.getChildren() == null || category.getChildren().isEmpty()) continue;
                            category.isHeader = true;
                            // The flag is set only when rows are cut: with MAX_ROWS 4, a category
                            // of 6 matters adds a header and 6 rows to all, a header and 4 rows to
                            // shown, and more is true; with exactly 4 matters both lists match and
                            // more is false.
                            category.setMore(category.getChildren().size() > MAX_ROWS);
                            all.add(category);
                            shown.add(category);
                            // Indexing keeps a single pass over the children for both lists: every
                            // child goes to all, and only the first MAX_ROWS go to shown, in
                            // server order.
                            for (int i = 0; i < category.getChildren().size(); i++) {
                                all.add(category.getChildren().get(i));
                                if (i < MAX_ROWS) shown.add(category.getChildren().get(i));
                            }
                        }
                        // Header beans are shared by both lists, so their isHeader and more flags
                        // hold in each.
                        mRootView.showDataMatters(all, shown);
                    }
                });
    }

    /**
     * A successful answer is passed on even when its data is null; a failed one shows nothing.
     */
    public void getThemeList() {
        mModel.getThemeList(TYPE)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<HttpResponse<List<ThemeBean>>>(mErrorHandler) {
                    @Override
                    public void onNext(HttpResponse<List<ThemeBean>> response) {
                        if (response.isSuccess()) mRootView.showDataThemeList(response.getData());
                    }
                });
    }

    public void getWordAd() {
        mModel.getWorkAd(new RequestWorkAdBody(TYPE))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<HttpResponse<List<WorkAdBean>>>(mErrorHandler) {
                    @Override
                    public void onNext(HttpResponse<List<WorkAdBean>> response) {
                        // Only a non-null banner list reaches the view.
                        if (response.isSuccess() && response.getData() != null) mRootView.showDataAd(response.getData());
                    }
                });
    }
}
