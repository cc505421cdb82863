/*
 * Loads favorites as a ListBean of ModuleBean, while the View's showData takes a plain List, so
 * the items are taken out of the ListBean first. deleteCollect posts a RequestBody and returns no
 * data.
 */
package com.sy.module_mine.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.sy.commonsdk.entity.HttpResponse;
import com.sy.commonsdk.entity.ListBean;
import com.sy.commonsdk.entity.ModuleBean;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.RequestBody;

/**
 * 我的收藏
 */
public interface MineCollectContract {
    interface View extends IView {
        void showData(List<ModuleBean> collectList);
    }

    interface Model extends IModel {

        Observable<HttpResponse<ListBean<ModuleBean>>> getCollectList();

        Observable<HttpResponse> deleteCollect(RequestBody requestDel);
    }

}
