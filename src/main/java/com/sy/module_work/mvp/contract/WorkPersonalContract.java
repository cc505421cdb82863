/*
 * Defines the personal work screen's contract: the Model fetches themes, ads and paged matters,
 * and the View shows each result. It matches the legal contract, except that matters are shown as
 * two lists, the full set and a displayed subset.
 */
package com.sy.module_work.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.sy.commonsdk.entity.HttpResponse;
import com.sy.commonsdk.entity.MattersBean;
import com.sy.module_work.mvp.model.entity.RequestWorkAdBody;
import com.sy.module_work.mvp.model.entity.ThemeBean;
import com.sy.module_work.mvp.model.entity.WorkAdBean;

import io.reactivex.Observable;

import java.util.List;

public interface WorkPersonalContract {

    //对于经常使用的关于UI方面的信息可以尽量定义成方法直接调用,比如显示进度条/隐藏进度条/显示文字/隐藏文字
    interface View extends IView {
        /**
         * Takes the full matters list and the subset to show, so the View can display part of the
         * data and still keep the whole list.
         */
        void showDataMatters(List<MattersBean> allMatters, List<MattersBean> shownMatters);

        void showDataThemeList(List<ThemeBean> mThemeList);

        void showDataAd(List<WorkAdBean> mWorkAdList);
    }

    //Model层定义接口,外部只需要关心Model返回的数据,无需关心内部细节,及是否使用缓存
    interface Model extends IModel {
        /**
         * The service type selects which themes come back.
         */
        Observable<HttpResponse<List<ThemeBean>>>getThemeList(String serviceType);

        /**
         * Ad filters are packed into a request body object.
         */
        Observable<HttpResponse<List<WorkAdBean>>> getWorkAd(RequestWorkAdBody adBody);

        /**
         * Returns a single MattersBean, so its list must be extracted before showDataMatters is
         * called; page and rows are strings.
         */
        Observable<HttpResponse<MattersBean>> getMatters(String page, String rows);
    }
}
