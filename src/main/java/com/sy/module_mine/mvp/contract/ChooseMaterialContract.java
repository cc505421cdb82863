/*
 * Requests a list of material files with a caller-built RequestBody and passes the resulting
 * List<MaterialFileBean> to the View; the Model is declared before the View here, which has no
 * effect.
 */
package com.sy.module_mine.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.sy.commonsdk.entity.HttpResponse;
import com.sy.module_mine.mvp.model.entity.MaterialFileBean;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.RequestBody;

public interface ChooseMaterialContract {
    interface Model extends IModel {
        Observable<HttpResponse<List<MaterialFileBean>>> getMaterialFileList(RequestBody requestBody);
    }

    interface View extends IView {

        void showData(List<MaterialFileBean> materialFileBeans);
    }

}
