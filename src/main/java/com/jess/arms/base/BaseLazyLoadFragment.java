package com.jess.arms.base;

import androidx.viewbinding.ViewBinding;

import com.jess.arms.mvp.IPresenter;

import javax.inject.Inject;

/**
 * A fragment that loads its data the first time it is shown: when it is resumed while not hidden
 * and visible to the user, or later when it is unhidden or becomes visible in a pager.
 */
public abstract class BaseLazyLoadFragment<P extends IPresenter, VB extends ViewBinding> extends BaseFragment<P, VB> {
    @Inject
    Unused mUnused;
    private boolean mIsDataLoaded;

    /**
     * Loads the fragment's data; runs once, on first showing.
     */
    protected abstract void lazyLoadData();

    @Override
    public void onResume() {
        super.onResume();
        tryLazyLoad();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) tryLazyLoad();
    }

    @Override
    @SuppressWarnings("deprecation")
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) tryLazyLoad();
    }

    @SuppressWarnings("deprecation")
    private void tryLazyLoad() {
        if (!mIsDataLoaded && isResumed() && !isHidden() && getUserVisibleHint()) {
            mIsDataLoaded = true;
            lazyLoadData();
        }
    }
}
