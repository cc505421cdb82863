/*
 * Sends a sign-up for an activity and loads the province, city and area tree that the view shows
 * as region choices. Both requests go from the injected model through RxUtil.applySchedulers with
 * the view into an ErrorHandleSubscriber bound to mErrorHandler, so stream errors are handled
 * there and onNext only checks isSuccess. A successful sign-up posts a refresh event on EventBus
 * and closes this screen and the activity detail screen. The region response is reshaped into
 * three index-aligned levels before it reaches the view.
 */
package com.example.module_enterprise.mvp.presenter

import android.app.Application
import com.example.module_enterprise.mvp.contract.ActivityApplyContract
import com.example.module_enterprise.mvp.ui.activity.ActivityDetailActivity
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.sy.commonsdk.entity.HttpResponse
import com.sy.commonsdk.entity.module.ProvinceCityAreaBean
import com.sy.commonsdk.util.UserHelper
import com.sy.commonsdk.utils.RxMapBuild
import com.sy.commonsdk.utils.RxUtil
import io.reactivex.schedulers.Schedulers
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import okhttp3.RequestBody
import org.simple.eventbus.EventBus
import javax.inject.Inject

@ActivityScope
class ActivityApplyPresenter @Inject
constructor(model: ActivityApplyContract.Model, rootView: ActivityApplyContract.View) :
        BasePresenter<ActivityApplyContract.Model, ActivityApplyContract.View>(model, rootView) {
    // Handed to every ErrorHandleSubscriber below; being lateinit, it must be injected before
    // either request method runs, or access throws.
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mImageLoader: ImageLoader
    @Inject
    lateinit var mAppManager: AppManager

    /**
     * 活动报名
     *
     * @param activityId
     */
    fun activityApply(
        activityId: String?,
        regionCode: String?,
        content: String?
    ) {
        // Mixes the caller's values with the logged-in enterprise and user read from UserHelper at
        // call time; attendNumber is always sent as "1", and null arguments are passed to put as
        // they are.
        val body: RequestBody = RxMapBuild.created()
            .put("activityId", activityId)
            .put("businessId", UserHelper.getEnterpriseInfoBean().id)
            .put("businessName", UserHelper.getEnterpriseInfoBean().businessName)
            .put("socialCreditCode", UserHelper.getEnterpriseInfoBean().socialCreditCode)
            .put("attendNumber", "1")
            .put("userId", UserHelper.getUserInfo().id)
            .put("userName", UserHelper.getUserInfo().realName)
            .put("phone", UserHelper.getUserInfo().phone)
            .put("content", content)
            .put("regionCode", regionCode)
            .buildRequestBody()
        mModel.activityApply(body)
            .compose(RxUtil.applySchedulers(mRootView))
            .subscribe(object :
                ErrorHandleSubscriber<HttpResponse<Any>>(mErrorHandler) {
                override fun onNext(responesBean: HttpResponse<Any>) {
                    // Only a response the server marks as failed reaches the else branch;
                    // transport or parsing errors go to the subscriber's error handling instead.
                    if (responesBean.isSuccess) {
                        mRootView.showMessage("报名成功")
                        // Posts 1 under the same tag ActivityDetailPresenter uses after a
                        // cancellation, so one listener on that tag hears both changes.
                        EventBus.getDefault().post(1,"enterprise_refresh_activity_list")
                        mRootView.killMyself()
                        // Closes this screen and then any open ActivityDetailActivity through
                        // AppManager's static instance.
                        AppManager.getAppManager().killActivity(ActivityDetailActivity::class.java)

                    } else {
                        mRootView.showMessage(responesBean.msg)

                    }
                }
            })
    }

    /**
     * 获取省市区
     */
    fun getProvinceCityArea() {
        // Requests subscription on the IO scheduler before the shared scheduler transform is
        // applied.
        mModel.getProvinceCityArea()
            .subscribeOn(Schedulers.io())
            .compose(RxUtil.applySchedulers(mRootView))
            .subscribe(object :
                ErrorHandleSubscriber<HttpResponse<List<ProvinceCityAreaBean>>>(mErrorHandler) {
                override fun onNext(responesBean: HttpResponse<List<ProvinceCityAreaBean>>) {
                    // data must be non-null on success, since the !! below throws a
                    // NullPointerException otherwise.
                    if (responesBean.isSuccess) {
                        //选择的城市
                        val options2Items: ArrayList<ArrayList<ProvinceCityAreaBean>> = ArrayList()
                        //选择的县市
                        val options3Items: ArrayList<ArrayList<ArrayList<ProvinceCityAreaBean>>> = ArrayList()
                        //省级数据源
                        val firstLevelData: MutableList<ProvinceCityAreaBean> =
                            responesBean.data!!.toMutableList()
                        // For province i, options2Items[i] holds its cities and
                        // options3Items[i][c] holds the areas of city c; one province with two
                        // cities of 3 and 0 areas gives options2Items = [[c0, c1]] and
                        // options3Items = [[[a0, a1, a2], []]].
                        for (i in firstLevelData.indices) { //遍历省份
                            val cityList =
                                ArrayList<ProvinceCityAreaBean>() //该省的城市列表（第二级）
                            val province_AreaList =
                                ArrayList<ArrayList<ProvinceCityAreaBean>>() //该省的所有地区列表（第三级）
                            //遍历该省份的所有城市
                            for (c in 0 until firstLevelData[i].getChildren().size) {
                                // The city is added before the null check, so even a null child
                                // takes a slot and keeps cityList aligned with province_AreaList.
                                cityList.add(firstLevelData[i].getChildren().get(c))
                                val city_AreaList =
                                    ArrayList<ProvinceCityAreaBean>() //该城市的所有地区列表
                                //如果无地区数据，建议添加空字符串，防止数据为null 导致三个选项长度不匹配造成崩溃
                                if (firstLevelData[i].getChildren().get(c) == null) {
                                    // A null city gets one empty placeholder area; a non-null city
                                    // with no children is left with an empty list, not padded.
                                    city_AreaList.add(ProvinceCityAreaBean("", ""))
                                } else {
                                    city_AreaList.addAll(firstLevelData[i].getChildren().get(c).getChildren())
                                }
                                province_AreaList.add(city_AreaList) //添加该省所有地区数据
                            }
                            /**
                             * 添加城市数据
                             */
                            options2Items.add(cityList)
                            /**
                             * 添加地区数据
                             */
                            options3Items.add(province_AreaList)
                        }
                        // The first level is the response list itself; firstLevelData was only a
                        // copy used for iteration.
                        mRootView.showDataProvinceCityArea(
                            responesBean.data,
                            options2Items,
                            options3Items
                        )
                    } else {
                        mRootView.showMessage(responesBean.msg)
                    }
                }
            })
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
