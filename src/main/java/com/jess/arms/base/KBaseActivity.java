/*
 * Base activity for the MVP screens. onCreate asks the subclass for a layout id, sets it, styles
 * the status bar and then runs initData, while onDestroy releases the presenter and any loading
 * dialog. It also gives the framework a per-activity cache and a lifecycle subject. A lazily
 * created loading dialog and a click-debounce state are shared by both isFastDoubleClick
 * overloads.
 */
package com.jess.arms.base;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import butterknife.Unbinder;

import com.jess.arms.base.delegate.IActivity;
import com.jess.arms.integration.cache.Cache;
import com.jess.arms.integration.cache.CacheType;
import com.jess.arms.integration.lifecycle.ActivityLifecycleable;
import com.jess.arms.mvp.IPresenter;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.StatusBarUtil;
import com.jess.arms.widget.LoadingDialog;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.Subject;

import javax.inject.Inject;

public abstract class KBaseActivity<P extends IPresenter> extends AppCompatActivity implements IActivity, ActivityLifecycleable {
    protected final String TAG = this.getClass().getSimpleName();
    /**
     * BehaviorSubject replays its latest event to each new subscriber, so a late subscriber still
     * learns the current lifecycle stage.
     */
    private final BehaviorSubject<ActivityEvent> mLifecycleSubject = BehaviorSubject.create();
    private Cache<String, Object> mCache;
    /**
     * Set by KBaseActivity_MembersInjector, then released and nulled in onDestroy.
     */
    protected @Inject
    P mPresenter;
    private Unbinder mUnbinder;
    public LoadingDialog mDialog;

    @NonNull
    @Override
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
    public boolean useFragment() {
        return true;
    }

    @Override
    public View onCreateView(String name, Context context, AttributeSet attrs) {
        return super.onCreateView(name, context, attrs);
    }

    /**
     * 是否使用 EventBus
     */
    @Override
    public boolean useEventBus() {
        return true;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initData runs after setContentView, so subclasses can reach their views there; when
        // initView returns 0, any content view has to come from the subclass itself.
        int initView = initView(savedInstanceState);
        //如果initView返回0,框架则不会调用 setContentView()
        if (initView != 0) {
            setContentView(initView);
        }
        setStatusBar();
        initData(savedInstanceState);
    }

    protected abstract int initView(@Nullable Bundle savedInstanceState);

    protected void setStatusBar(){
        StatusBarUtil.setColorNoTranslucent(this, ContextCompat.getColor(this,android.R.color.white));
        StatusBarUtil.setLightMode(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mUnbinder != null && mUnbinder != Unbinder.EMPTY)
            mUnbinder.unbind();
        this.mUnbinder = null;
        // The presenter is told to destroy before the reference is cleared, so nothing here can
        // reach it afterwards.
        if (mPresenter != null) mPresenter.onDestroy();
        this.mPresenter = null;
        // A dialog that is still showing is dismissed so it does not outlive its activity's
        // window.
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
        }
    }

    public void showLoading() {
        // One dialog is created on first use and then reused; the isShowing check keeps a second
        // show call from stacking it.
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


    private long DIFF = 1000;
    private int lastButtonId = -1;
    private long lastClickTime = 0;
    /**
     * Returns true when the same id is clicked again within DIFF ms of the last accepted click;
     * e.g. id 7 at t=1000 is accepted, at t=1500 (500 < 1000) it is rejected without updating the
     * stamp, and at t=2100 (1100 ms after the accepted click) it is accepted again. A different
     * id, or the first click while lastClickTime is still 0, is accepted and becomes the new
     * reference.
     */
    public boolean isFastDoubleClick(int id) {
        long lastClickTime;
        long dir;
        long curClickTime = System.currentTimeMillis();
        lastClickTime = this.lastClickTime;
        dir = curClickTime - lastClickTime;
        if ((this.lastButtonId == id) && (lastClickTime > 0) && (dir < DIFF)) {
            return true;
        } else {
            this.lastClickTime = curClickTime;
            this.lastButtonId = id;
        }
        return false;
    }

    /**
     * Same rule with a window chosen by the caller; it shares lastButtonId and lastClickTime with
     * the one-argument form, so mixing the two compares against the same last click.
     */
    public boolean isFastDoubleClick(int id, long diff) {
        long lastClickTime;
        long dir;
        long curClickTime = System.currentTimeMillis();
        lastClickTime = this.lastClickTime;
        dir = curClickTime - lastClickTime;
        if ((this.lastButtonId == id) && (lastClickTime > 0) && (dir < diff)) {
            return true;
        } else {
            this.lastClickTime = curClickTime;
            this.lastButtonId = id;
        }
        return false;
    }

}
