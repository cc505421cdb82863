/*
 * Contract for the nearby list screen: the model exposes six list requests, one per place
 * category, each taking the same RequestNearbyBody and emitting the server's HttpResponse wrapper,
 * while the view receives a NearbyListBean to display. A presenter sits between the two,
 * subscribing to a model Observable and passing the unwrapped list to showData.
 */
package com.sy.module_nearby.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.sy.commonsdk.entity.HttpResponse;
import com.sy.module_nearby.mvp.model.entity.GovernmentDetailBean;
import com.sy.module_nearby.mvp.model.entity.MaternaDetailBean;
import com.sy.module_nearby.mvp.model.entity.NearbyListBean;
import com.sy.module_nearby.mvp.model.entity.PositionDetailBean;
import com.sy.module_nearby.mvp.model.entity.ProfessionalDetailBean;
import com.sy.module_nearby.mvp.model.entity.RequestNearbyBody;
import com.sy.module_nearby.mvp.model.entity.StreetDetailBean;
import com.sy.module_nearby.mvp.model.entity.ToiletDetailBean;

import io.reactivex.Observable;

public interface NearbyCommonContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        /**
         * Takes the raw NearbyListBean type, so a list of any of the six item types can be shown
         * through this single method.
         */
        void showData(NearbyListBean listBean);
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,即是否使用缓存
    interface Model extends IModel {
        /**
         * Each request below differs only in the item type of the returned NearbyListBean; the
         * request body type is the same for all six.
         */
        Observable<HttpResponse<NearbyListBean<ToiletDetailBean>>> getToiletList(RequestNearbyBody postBean);

        Observable<HttpResponse<NearbyListBean<StreetDetailBean>>> getStreetList(RequestNearbyBody postBean);

        Observable<HttpResponse<NearbyListBean<MaternaDetailBean>>> getMaternalList(RequestNearbyBody postBean);

        Observable<HttpResponse<NearbyListBean<GovernmentDetailBean>>> getGovernmentList(RequestNearbyBody postBean);

        Observable<HttpResponse<NearbyListBean<ProfessionalDetailBean>>> getProfessionalList(RequestNearbyBody postBean);

        Observable<HttpResponse<NearbyListBean<PositionDetailBean>>> getPositionList(RequestNearbyBody postBean);
    }
}
