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
    /** Whether the fragment is shown now: resumed, not hidden and visible in its pager. */
    protected boolean isVisibleToUser;
    /** Set once the data is loaded; a subclass clears it to load again on the next showing. */
    protected boolean isDataLoaded;
    /** Set by a subclass once its views are ready, for {@link #tryLoadData()}. */
    protected boolean isViewCreated;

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
        tryLazyLoad();
    }

    @Override
    @SuppressWarnings("deprecation")
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        tryLazyLoad();
    }

    @Override
    public void onPause() {
        super.onPause();
        isVisibleToUser = false;
    }

    /**
     * Loads the data now if the subclass has marked its views created and itself visible, and the
     * data is not loaded yet.
     */
    protected void tryLoadData() {
        if (isViewCreated && isVisibleToUser && !isDataLoaded) {
            isDataLoaded = true;
            lazyLoadData();
        }
    }

    @SuppressWarnings("deprecation")
    private void tryLazyLoad() {
        isVisibleToUser = isResumed() && !isHidden() && getUserVisibleHint();
        if (!isDataLoaded && isVisibleToUser) {
            isDataLoaded = true;
            lazyLoadData();
        }
    }
}
