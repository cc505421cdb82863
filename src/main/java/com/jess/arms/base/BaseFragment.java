package com.jess.arms.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.EventBusManager;
import com.jess.arms.integration.lifecycle.FragmentLifecycleable;
import com.jess.arms.mvp.IPresenter;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.widget.LoadingDialog;
import com.trello.rxlifecycle2.android.FragmentEvent;

import javax.inject.Inject;

import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.Subject;

/**
 * Base fragment of a screen with a presenter P and the view binding VB that the subclass names.
 * In onCreate it registers with the event bus (if {@link #useEventBus()}) and calls
 * {@link #setupFragmentComponent(AppComponent)}, which injects mPresenter; VB is inflated as the
 * fragment's view, and initData runs once the view is created.
 */
public abstract class BaseFragment<P extends IPresenter, VB extends ViewBinding> extends Fragment
        implements FragmentLifecycleable {
    protected final String TAG = this.getClass().getSimpleName();
    private final BehaviorSubject<FragmentEvent> mLifecycleSubject = BehaviorSubject.create();
    protected Context mContext;
    @Inject
    protected P mPresenter;
    protected VB mViewbinding;
    private LoadingDialog mLoadingDialog;

    @NonNull
    @Override
    public final Subject<FragmentEvent> provideLifecycleSubject() {
        return mLifecycleSubject;
    }

    /**
     * Injects this fragment, usually through its Dagger component.
     */
    public abstract void setupFragmentComponent(@NonNull AppComponent appComponent);

    public abstract void initData(@Nullable Bundle savedInstanceState);

    /**
     * Receives data from the host; screens that take none keep this empty default.
     */
    public void setData(@Nullable Object data) {
    }

    public boolean useEventBus() {
        return true;
    }

    /**
     * Shows a loading dialog over the host activity; one dialog is created lazily and reused.
     */
    public void showLoading() {
        if (mLoadingDialog == null) {
            mLoadingDialog = new LoadingDialog(requireActivity(), "");
        }
        if (!mLoadingDialog.isShowing()) {
            mLoadingDialog.show();
        }
    }

    public void hideLoading() {
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mContext = context;
        mLifecycleSubject.onNext(FragmentEvent.ATTACH);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (useEventBus()) {
            EventBusManager.getInstance().register(this);
        }
        setupFragmentComponent(ArmsUtils.obtainAppComponentFromContext(requireContext()));
        mLifecycleSubject.onNext(FragmentEvent.CREATE);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mViewbinding = ViewBindings.inflate(getClass(), BaseFragment.class, 1, inflater, container);
        return mViewbinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mLifecycleSubject.onNext(FragmentEvent.CREATE_VIEW);
        initData(savedInstanceState);
    }

    @Override
    public void onStart() {
        super.onStart();
        mLifecycleSubject.onNext(FragmentEvent.START);
    }

    @Override
    public void onResume() {
        super.onResume();
        mLifecycleSubject.onNext(FragmentEvent.RESUME);
    }

    @Override
    public void onPause() {
        mLifecycleSubject.onNext(FragmentEvent.PAUSE);
        super.onPause();
    }

    @Override
    public void onStop() {
        mLifecycleSubject.onNext(FragmentEvent.STOP);
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        hideLoading();
        mLoadingDialog = null;
        mLifecycleSubject.onNext(FragmentEvent.DESTROY_VIEW);
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        mLifecycleSubject.onNext(FragmentEvent.DESTROY);
        super.onDestroy();
        if (useEventBus()) {
            EventBusManager.getInstance().unregister(this);
        }
        if (mPresenter != null) mPresenter.onDestroy();
        this.mPresenter = null;
    }

    @Override
    public void onDetach() {
        mLifecycleSubject.onNext(FragmentEvent.DETACH);
        super.onDetach();
        mContext = null;
    }

    private long DIFF = 1000;
    private int lastButtonId = -1;
    private long lastClickTime = 0;

    /**
     * Returns true when the same id is clicked again within DIFF ms of the last accepted click, as in
     * KBaseActivity. A rejected click does not reset the timer; a different id is always accepted.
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
}
