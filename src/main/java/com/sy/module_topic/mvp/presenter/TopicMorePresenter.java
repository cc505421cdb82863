/*
 * Binds TopicMoreContract's model and view for its screen and adds no requests of its own; only
 * the injected constructor is defined.
 */
package com.sy.module_topic.mvp.presenter;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.sy.module_topic.mvp.contract.TopicMoreContract;

import javax.inject.Inject;

@ActivityScope
public class TopicMorePresenter extends BasePresenter<TopicMoreContract.Model, TopicMoreContract.View> {

    /**
     * Dagger supplies the activity-scoped model and view, which BasePresenter keeps as mModel and
     * mRootView.
     */
    @Inject
    public TopicMorePresenter(TopicMoreContract.Model model, TopicMoreContract.View rootView) {
        super(model, rootView);
    }
}
