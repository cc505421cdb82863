package com.sy.commonsdk.base;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.jess.arms.base.KBaseActivity;
import com.jess.arms.mvp.IPresenter;
import com.jess.arms.utils.StatusBarUtil;

/**
 * KBaseActivity in three steps without arguments: the layout from getLayoutId, then initView, then
 * initData.
 */
public abstract class BaseSimpleActivity<P extends IPresenter> extends KBaseActivity<P> {

    protected abstract int getLayoutId();

    protected abstract void initView();

    protected abstract void initData();

    @Override
    protected int initView(@Nullable Bundle savedInstanceState) {
        return getLayoutId();
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initView();
        initData();
    }

    /**
     * A white status bar with dark icons.
     */
    protected void setWhiteMode() {
        StatusBarUtil.setColorNoTranslucent(this, ContextCompat.getColor(this, android.R.color.white));
        StatusBarUtil.setLightMode(this);
    }
}
