/*
 * Pairs the search screen's view callbacks with the model's data calls. Model methods return
 * RxJava Observables that wrap HttpResponse or SearchHttpResponse envelopes. Each View method
 * takes one kind of unwrapped payload to display, such as a module list, a suggestion page, a
 * hot-word list or a result bean.
 */
package com.sy.module_search.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.sy.commonsdk.entity.HttpResponse;
import com.sy.commonsdk.entity.ListBean;
import com.sy.commonsdk.entity.MattersBean;
import com.sy.commonsdk.entity.ModuleBean;
import com.sy.commonsdk.entity.SearchHttpResponse;
import com.sy.module_search.mvp.model.entity.PageBean;
import com.sy.module_search.mvp.model.entity.SearchResultBean;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

public interface SearchContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        void showDataHotSearch(List<ModuleBean> modules);
        void showSearchData(List<ModuleBean> modules);
        /**
         * Takes this module's own ListBean, not the commonsdk ListBean imported above, which is
         * why the type is written fully qualified.
         */
        void showSearchList(com.sy.module_search.mvp.model.entity.ListBean listBean);// 搜索联想
        void showSearchHotList(List<String> list);// 热搜
        void showDataSearchResult(SearchResultBean searchResultBean);
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
    interface Model extends IModel {

        Observable<HttpResponse<List<MattersBean>>> getHotSearch();
        /**
         * This overload pages by index and size. The overload below takes only the keyword and
         * returns a plain module list.
         */
        Observable<HttpResponse<SearchResultBean>> getSearchResult(int pageIndex, int pageSize, String keyword);
        Observable<HttpResponse<List<ModuleBean>>> getSearchResult(String keyword);
        Observable<HttpResponse<ListBean<ModuleBean>>> getHotSearchNew(RequestBody requestBody);

        // 搜索联想
        Observable<SearchHttpResponse<PageBean>> getSearchList(Map<String, Object> map);

        // 热搜
        Observable<SearchHttpResponse<List<String>>> getSearchHotList(Map<String, Object> map);

        // 根据id获取事项详情
        Observable<HttpResponse<ModuleBean>> findMatterById(Map<String, Object> map);
    }
}
