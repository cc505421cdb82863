package com.jess.arms.base;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBinding;

import com.jess.arms.base.delegate.IActivity;
import com.jess.arms.integration.cache.Cache;
import com.jess.arms.integration.cache.CacheType;
import com.jess.arms.integration.lifecycle.ActivityLifecycleable;
import com.jess.arms.mvp.IPresenter;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.StatusBarUtil;
import com.jess.arms.widget.LoadingDialog;
import com.trello.rxlifecycle2.android.ActivityEvent;

import javax.inject.Inject;

import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.Subject;

/**
 * Base activity of a screen with a presenter P and the view binding VB that the subclass names.
 * While super.onCreate runs, the framework calls setupActivityComponent, which injects mPresenter;
 * then VB is inflated into mViewbinding and set as the content, the status bar is styled and
 * initData runs.
 */
public abstract class BaseActivity<P extends IPresenter, VB extends ViewBinding> extends AppCompatActivity
        implements IActivity, ActivityLifecycleable {
    protected final String TAG = this.getClass().getSimpleName();
    private final BehaviorSubject<ActivityEvent> mLifecycleSubject = BehaviorSubject.create();
    private Cache<String, Object> mCache;
    @Inject
    public P mPresenter;
    public VB mViewbinding;
    public LoadingDialog mDialog;

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public synchronized Cache<String, Object> provideCache() {
        if (mCache == null) {
            mCache = ArmsUtils.obtainAppComponentFromContext(this).cacheFactory().build(CacheType.ACTIVITY_CACHE);
        }
        return mCache;
    }

    @NonNull
    @Override
    public final Subject<ActivityEvent> provideLifecycleSubject() {
        return mLifecycleSubject;
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    @Override
    public boolean useFragment() {
        return true;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mViewbinding = ViewBindings.inflate(getClass(), BaseActivity.class, 1, getLayoutInflater(), null);
        setContentView(mViewbinding.getRoot());
        setStatusBar();
        initData(savedInstanceState);
    }

    /**
     * A white status bar with dark icons; screens override it for another look.
     */
    protected void setStatusBar() {
        StatusBarUtil.setColorNoTranslucent(this, ContextCompat.getColor(this, android.R.color.white));
        StatusBarUtil.setLightMode(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mPresenter != null) mPresenter.onDestroy();
        this.mPresenter = null;
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
        }
    }

    /**
     * One dialog is created lazily and reused; it is not shown twice.
     */
    public void showLoading() {
        if (mDialog == null) {
            mDialog = new LoadingDialog(this, "");
        }
        if (!mDialog.isShowing()) {
            mDialog.show();
        }
    }

    public void hideLoading() {
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
        }
    }

    private long lastClickTime = 0;
    private int lastButtonId = -1;

    /**
     * Returns true when the same view id is clicked again within 1000 ms of the last accepted
     * click; a different id is always accepted.
     */
    public boolean isFastDoubleClick(int id) {
        long curClickTime = System.currentTimeMillis();
        if (lastButtonId == id && lastClickTime > 0 && curClickTime - lastClickTime < 1000) {
            return true;
        }
        lastClickTime = curClickTime;
        lastButtonId = id;
        return false;
    }
}
