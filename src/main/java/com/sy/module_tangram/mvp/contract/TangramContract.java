package com.sy.module_tangram.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.sy.commonsdk.entity.HttpResponse;
import com.sy.commonsdk.entity.LibraryUserInfoBean;
import com.sy.commonsdk.entity.TangramItemBean;
import com.sy.commonsdk.entity.module.ConfigurationContentBean;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import org.json.JSONArray;

/**
 * Defines the Tangram page. The Model loads a configuration page by id, checks, adds and removes
 * favourites by URL, and handles library login and authorisation. The View receives the matching
 * results: page content with its JSON config, favourite responses, and a library dialog request
 * for an item.
 */
public interface TangramContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        void showData(ConfigurationContentBean contentBeanList, JSONArray configJsonArray);

        /**
         * Receives the full response so the view can read both status and payload.
         */
        void isCollect(HttpResponse<String> response);

        void addCollect(HttpResponse<String> response);

        /**
         * Takes no argument, so the view learns only that deletion completed, not what the server
         * replied.
         */
        void deleteCollect();

        void showLibraryDialog(TangramItemBean bean);
    }

    //必须要Model层实现此接口
    interface Model extends IModel {

        Observable<HttpResponse<ConfigurationContentBean>> getConfigurationPage(String pageId);

        Observable<HttpResponse<ConfigurationContentBean>> getOldConfigurationPage(String pageId);

        Observable<HttpResponse<String>> isCollect(String url);

        Observable<HttpResponse<String>> addCollect(String url);

        /**
         * Emits a raw HttpResponse with no typed payload, as libraryIsAuth does.
         */
        Observable<HttpResponse> deleteCollect(RequestBody requestBody);

        Observable<HttpResponse<LibraryUserInfoBean>> libraryLogin(RequestBody requestBody);

        Observable<HttpResponse<LibraryUserInfoBean>> libraryAuth(RequestBody requestBody);

        Observable<HttpResponse> libraryIsAuth(RequestBody requestBody);
    }
}
