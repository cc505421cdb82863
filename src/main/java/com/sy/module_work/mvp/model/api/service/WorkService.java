package com.sy.module_work.mvp.model.api.service;

import com.sy.commonsdk.entity.HttpResponse;
import com.sy.commonsdk.entity.ModuleBean;
import com.sy.module_work.mvp.model.entity.RequestWorkAdBody;
import com.sy.module_work.mvp.model.entity.ThemeBean;
import com.sy.module_work.mvp.model.entity.WorkAdBean;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * 办事模块的接口
 */
public interface WorkService {
    /**
     * 工作广告
     */
    @POST("/office/hall/findImgList")
    Observable<HttpResponse<List<WorkAdBean>>> getWorkAd(@Body RequestWorkAdBody body);

    /**
     * 主题服务: the themes of one service type with their services
     */
    @GET("/webplatform/matterSpecial/getThemeList")
    Observable<HttpResponse<List<ThemeBean>>> getThemeList(@Query("serviceType") String serviceType);

    /**
     * 部门|区县服务: the modules of each id, one list per id
     */
    @GET("/webplatform/app/getHomepageByModulePid/{ids}")
    Observable<HttpResponse<List<List<ModuleBean>>>> getModuleList(@Path("ids") String ids);
}
