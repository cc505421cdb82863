/*
 * Acts as the presenter for the city-code screen: it asks the contract model for remote data and
 * hands the results to the view, and it also builds fixed local lists and gradient backgrounds.
 * Every fetch follows one chain: a model call, then `RxUtil.applySchedulers(mRootView)`, then an
 * `ErrorHandleSubscriber` that sends stream errors to `mErrorHandler` and checks `isSuccess` in
 * `onNext`. A successful response goes to one matching view method. A failed one goes to
 * `showMessage`, except in `getRecommendList`. The list builders create a new list on every call
 * and keep no state between calls.
 */
package com.mivaza.module_city_code.mvp.presenter

import android.app.Application
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View

import androidx.core.content.ContextCompat

import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.jess.arms.utils.ArmsUtils
import com.sy.commonsdk.entity.CityMatterBean
import com.sy.commonsdk.entity.HttpResponse
import com.sy.commonsdk.entity.ModuleBean
import com.sy.commonsdk.entity.TangramItemBean
import com.sy.commonsdk.util.GlobalHelper
import com.sy.commonsdk.util.GsonUtils
import com.sy.commonsdk.util.SizeUtils
import com.sy.commonsdk.util.UserHelper
import com.sy.commonsdk.util.Utils
import com.sy.commonsdk.utils.RxMapBuild
import com.sy.commonsdk.utils.RxUtil
import com.mivaza.module_city_code.R
import com.mivaza.module_city_code.mvp.contract.MineCityCodeContract
import com.mivaza.module_city_code.mvp.model.entity.CityChannelBean
import com.mivaza.module_city_code.mvp.model.entity.CityCodeIdBean
import com.mivaza.module_city_code.mvp.model.entity.LicenseAuthBean
import com.mivaza.module_city_code.mvp.model.entity.NucleinInfoBean
import com.mivaza.module_city_code.mvp.model.entity.VaccinesInfoBean

import javax.inject.Inject

import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

/**
 * The constructor receives the model and the view and passes them to `BasePresenter`, which
 * exposes them as `mModel` and `mRootView` for every fetch below.
 */
@ActivityScope
class MineCityCodePresenter @Inject constructor(model: MineCityCodeContract.Model, rootView: MineCityCodeContract.View) :
    BasePresenter<MineCityCodeContract.Model, MineCityCodeContract.View>(model, rootView) {
    /**
     * This field is injected after construction, so reading it before injection throws because it
     * is `lateinit`. Each subscriber in this class is built with it, so errors raised in the
     * stream reach this handler, not `onNext`.
     */
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mAppManager: AppManager
    @Inject
    lateinit var mImageLoader: ImageLoader
    @Inject
    lateinit var mApplication: Application

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Unlike the other fetches, this one has no else branch, so a response whose `isSuccess` is
     * false reaches the view as nothing at all.
     */
    fun getRecommendList() {
        mModel.getEnterpriseCodeRecommend()
            .compose(RxUtil.applySchedulers(mRootView))
            .subscribe(object : ErrorHandleSubscriber<HttpResponse<List<CityMatterBean>>>(mErrorHandler) {
                override fun onNext(baseResponse: HttpResponse<List<CityMatterBean>>) {
                    if (baseResponse.isSuccess) {
                        mRootView.showRecommendList(baseResponse.data)
                    }
                }
            })
    }


    fun licenseAuth(licenseAuthBean: LicenseAuthBean) {

        // The bean is turned into JSON by `GsonUtils` and wrapped as a request body before the
        // model call. Serialization therefore happens on the calling thread, ahead of the
        // scheduler switch.
        val requestBody = RxMapBuild.created().buildRequestBody(GsonUtils.toJson(licenseAuthBean))
        mModel.licenseAuth(requestBody)
            .compose(RxUtil.applySchedulers(mRootView))
            .subscribe(object : ErrorHandleSubscriber<HttpResponse<Any>>(mErrorHandler) {
                override fun onNext(baseResponse: HttpResponse<Any>) {
                    if (baseResponse.isSuccess) {
                        mRootView.licenseAuthComplete()
                    } else {
                        // The server's `msg` text is shown directly whenever `isSuccess` is false;
                        // `licenseAuthComplete` is called only on success.
                        mRootView.showMessage(baseResponse.msg)
                    }
                }
            })
    }

    fun getCityCodeId() {


        mModel.getCityCodeId()
            .compose(RxUtil.applySchedulers(mRootView))
            .subscribe(object : ErrorHandleSubscriber<HttpResponse<CityCodeIdBean>>(mErrorHandler) {
                override fun onNext(baseResponse: HttpResponse<CityCodeIdBean>) {
                    if (baseResponse.isSuccess) {
                        // The whole `CityCodeIdBean` payload goes to `loadWebView`; this presenter
                        // does not read or check any field of it.
                        mRootView.loadWebView(baseResponse.data)
                    } else {
                        mRootView.showMessage(baseResponse.msg)
                    }
                }
            })
    }

    fun getVaccinesInfo() {
        // The ID-card value is read from the current user token at the moment of the call, so this
        // fetch depends on a token already being stored in `UserHelper`.
        mModel.getVaccinesInfo(UserHelper.getUserToken().idCard)
            .compose(RxUtil.applySchedulers(mRootView))
            .subscribe(object : ErrorHandleSubscriber<HttpResponse<VaccinesInfoBean>>(mErrorHandler) {
                override fun onNext(baseResponse: HttpResponse<VaccinesInfoBean>) {
                    if (baseResponse.isSuccess) {
                        mRootView.showVaccinesInfo(baseResponse.data)
                    } else {
                        mRootView.showMessage(baseResponse.msg)
                    }
                }
            })
    }

    fun getNucleinInfo() {
        // This uses the same ID-card lookup as `getVaccinesInfo`; the two fetches run
        // independently, and either can finish first.
        mModel.getNucleinInfo(UserHelper.getUserToken().idCard)
            .compose(RxUtil.applySchedulers(mRootView))
            .subscribe(object : ErrorHandleSubscriber<HttpResponse<NucleinInfoBean>>(mErrorHandler) {
                override fun onNext(baseResponse: HttpResponse<NucleinInfoBean>) {
                    if (baseResponse.isSuccess) {
                        mRootView.showNucleinInfo(baseResponse.data)
                    } else {
                        mRootView.showMessage(baseResponse.msg)
                    }
                }
            })
    }

    /**
     * 获取地图事项数据
     */

    fun getMapData() {
        // No argument is sent, unlike `getCityMatterList`. The list in `data` is passed to
        // `showMapData` as received.
        mModel.getMapMatterList()
            .compose(RxUtil.applySchedulers(mRootView))
            .subscribe(object : ErrorHandleSubscriber<HttpResponse<List<CityMatterBean>>>(mErrorHandler) {
                override fun onNext(baseResponse: HttpResponse<List<CityMatterBean>>) {
                    if (baseResponse.isSuccess) {
                        mRootView.showMapData(baseResponse.data)
                    } else {
                        mRootView.showMessage(baseResponse.msg)
                    }
                }
            })
    }

    /**
     * 获取我的事项数据
     */
    fun getCityMatterList(channel: String) {
        // The channel string is forwarded to the model unchanged. The response is a single
        // `CityChannelBean`, not a list.
        mModel.getCityMatterList(channel)
            .compose(RxUtil.applySchedulers(mRootView))
            .subscribe(object : ErrorHandleSubscriber<HttpResponse<CityChannelBean>>(mErrorHandler) {
                override fun onNext(baseResponse: HttpResponse<CityChannelBean>) {
                    if (baseResponse.isSuccess) {
                        mRootView.showCityMatterList(baseResponse.data)
                    } else {
                        mRootView.showMessage(baseResponse.msg)
                    }
                }
            })
    }

    // 设置具有渐变背景的View
    fun setGradientBackground(view: View, startColor: String, endColor: String, radius: Float = 0f) {
        // `Color.parseColor` accepts strings like "#RRGGBB" or "#AARRGGBB" and throws
        // `IllegalArgumentException` for anything it cannot parse. For example, "#FF0000" and
        // "#0000FF" give red at the top fading to blue at the bottom.
        val colors = intArrayOf(Color.parseColor(startColor), Color.parseColor(endColor))
        val gradientDrawable = GradientDrawable(
            GradientDrawable.Orientation.TOP_BOTTOM, colors
        )
        // `radius` is given in dp and converted to pixels by `SizeUtils` before it is applied. The
        // default of 0 leaves the corners square.
        gradientDrawable.cornerRadius = SizeUtils.dp2px(radius).toFloat()
        gradientDrawable.gradientType = GradientDrawable.LINEAR_GRADIENT
        view.setBackground(gradientDrawable)
    }

    /**
     * 设置遮罩背景色
     */
    fun setGradientBackground(view: View, color: Int) {
        // With three colors, `GradientDrawable` spaces the stops evenly at 0, 0.5 and 1. The given
        // color therefore fades into the window background over the top half, and the bottom half
        // is solid background.
        val colors = intArrayOf(
            color, ContextCompat.getColor(Utils.getApp(), R.color.public_windowBackground),
            ContextCompat.getColor(Utils.getApp(), R.color.public_windowBackground)
        )
        // Unlike the string overload, this one sets no corner radius, so the drawable always has
        // square corners.
        val gradientDrawable = GradientDrawable(
            GradientDrawable.Orientation.TOP_BOTTOM, colors
        )
        gradientDrawable.gradientType = GradientDrawable.LINEAR_GRADIENT
        view.setBackground(gradientDrawable)
    }

    /**
     * 获取首页卡片数据
     * type : 0:交通 1:文教 2:助残
     */
    fun getMatterData(type: Int? = 0): List<ModuleBean> {
        // `when` has no else branch. A null type, or any value other than 0, 1 or 2, adds nothing,
        // and the method returns an empty list. Each handled type adds eight entries in the order
        // written.
        val list = mutableListOf<ModuleBean>()
        when (type) {
            0 -> {
                // Each entry sets only `mainName` and `iconUrl`. `iconUrl` holds a name string
                // here rather than a full address, so whatever reads these entries must resolve
                // it.
                ModuleBean().apply {
                    this.mainName = "羊城通充值"
                    this.iconUrl = "ic_city_jt_yct"
                }.let {
                    list.add(it)
                }
                ModuleBean().apply {
                    this.mainName = "地铁服务"
                    this.iconUrl = "ic_city_jt_dtfu"
                }.let {
                    list.add(it)
                }
                ModuleBean().apply {
                    this.mainName = "交通指引"
                    this.iconUrl = "ic_city_jt_jtzy"
                }.let {
                    list.add(it)
                }
                ModuleBean().apply {
                    this.mainName = "交通违法查询"
                    this.iconUrl = "ic_city_jt_jtwfcx"
                }.let {
                    list.add(it)
                }

                ModuleBean().apply {
                    this.mainName = "网约车查询"
                    this.iconUrl = "ic_city_jt_wyc"
                }.let {
                    list.add(it)
                }

                ModuleBean().apply {
                    this.mainName = "交罚处置"
                    this.iconUrl = "ic_city_jt_cfcz"
                }.let {
                    list.add(it)
                }

                ModuleBean().apply {
                    this.mainName = "变更备案"
                    this.iconUrl = "ic_city_jt_bgba"
                }.let {
                    list.add(it)
                }


                ModuleBean().apply {
                    // The trailing "..." is part of the stored name itself; it is not added by any
                    // truncation in this class.
                    this.mainName = "机动车注销..."
                    this.iconUrl = "ic_city_jt_jdczx"
                }.let {
                    list.add(it)
                }
            }
            1 -> {
                // Type 1 fills the same two fields as type 0. Only the names and icon strings
                // differ, so callers can treat the three lists the same way.
                ModuleBean().apply {
                    this.mainName = "校外培训机构"
                    this.iconUrl = "ic_city_xwpxjg"
                }.let {
                    list.add(it)
                }
                ModuleBean().apply {
                    this.mainName = "附近学校"
                    this.iconUrl = "ic_city_fjxx"
                }.let {
                    list.add(it)
                }
                ModuleBean().apply {
                    this.mainName = "学籍查询"
                    this.iconUrl = "ic_city_xlcx"
                }.let {
                    list.add(it)
                }
                ModuleBean().apply {
                    this.mainName = "市校车信息查询"
                    this.iconUrl = "ic_city_xcxx"
                }.let {
                    list.add(it)
                }

                ModuleBean().apply {
                    this.mainName = "司法考试查询"
                    this.iconUrl = "ic_city_sfksxq"
                }.let {
                    list.add(it)
                }
                ModuleBean().apply {
                    this.mainName = "公办初中报名"
                    this.iconUrl = "ic_city_gbczbm"
                }.let {
                    list.add(it)
                }
                ModuleBean().apply {
                    this.mainName = "学历查询"
                    this.iconUrl = "ic_city_xlcx"
                }.let {
                    list.add(it)
                }
                ModuleBean().apply {
                    this.mainName = "电子图书推介"
                    this.iconUrl = "ic_city_book"
                }.let {
                    list.add(it)
                }
            }
            2 -> {
                // Type 2 closes the `when`. Its eight entries follow the same `apply`-then-`add`
                // pattern, so adding an entry means copying one block and keeping the order that
                // callers expect.
                ModuleBean().apply {
                    this.mainName = "住房公积金"
                    this.iconUrl = "ic_city_zc_zfgjj"
                }.let {
                    list.add(it)
                }
                ModuleBean().apply {
                    this.mainName = "12345热线"
                    this.iconUrl = "ic_city_zc_12345qx"
                }.let {
                    list.add(it)
                }
                ModuleBean().apply {
                    this.mainName = "来穗服务"
                    this.iconUrl = "ic_city_zc_lhfu"
                }.let {
                    list.add(it)
                }
                ModuleBean().apply {
                    this.mainName = "统一预约"
                    this.iconUrl = "ic_city_zc_tyyy"
                }.let {
                    list.add(it)
                }

                ModuleBean().apply {
                    this.mainName = "出入境预约"
                    this.iconUrl = "ic_city_zc_cjyy"
                }.let {
                    list.add(it)
                }
                ModuleBean().apply {
                    this.mainName = "社保参保证明"
                    this.iconUrl = "ic_city_zc_sbcbzm"
                }.let {
                    list.add(it)
                }
                ModuleBean().apply {
                    this.mainName = "穗好策"
                    this.iconUrl = "ic_city_zc_shc"
                }.let {
                    list.add(it)
                }
                ModuleBean().apply {
                    this.mainName = "侨联服务"
                    this.iconUrl = "ic_city_zc_qlfu"
                }.let {
                    list.add(it)
                }
            }
        }
        return list

    }

    /**
     * 获取 核酸、疫苗 其他集合
     */
    fun getOtherData(type: Int? = 0): List<ModuleBean> {

        // A new list holding the same four fixed entries is returned on every call, so callers may
        // change it without affecting later calls.
        val list = mutableListOf<ModuleBean>()
        ModuleBean().apply {
            this.mainName = "核酸检测"
            this.iconUrl = "ic_city_hsjc"
        }.let {
            list.add(it)
        }
        ModuleBean().apply {
            this.mainName = "行程卡"
            this.iconUrl = "ic_city_xck"
        }.let {
            list.add(it)
        }
        ModuleBean().apply {
            this.mainName = "疫苗接种"
            this.iconUrl = "ic_city_ymjz"
        }.let {
            list.add(it)
        }

        ModuleBean().apply {
            this.mainName = "医保电子码"
            this.iconUrl = "ic_city_sbdzk"
        }.let {
            list.add(it)
        }
        return list
    }

    fun getCodeMatter(): List<TangramItemBean> {

        // The list is mutable so that two more entries can be appended below. Every entry shares
        // `fCode` "SHB01203", and the `aCode` values run in sequence. Entries with `jumpType` "1"
        // carry app-style paths, while "3" entries carry HTML paths or the URL from
        // `GlobalHelper`. In the appointment and queue paths, "\$" escapes Kotlin interpolation,
        // so the text keeps literal placeholders such as `${accessToken}` for later substitution.
        val list = mutableListOf(
            TangramItemBean(
                title = "用码场景",
                jumpType = "3",
                jumpKey = "/html/shbStaticPage/hmm",
                aCode = "SHB0120301",
                fCode = "SHB01203"
            ),
         TangramItemBean(
            title = "授权记录",
            jumpType = "1",
            jumpKey = "/city/CityCodeAuth",
            aCode = "SHB0120302",
            fCode = "SHB01203"
        ),
         TangramItemBean(
            title = "用码记录",
            jumpType = "1",
            jumpKey = "/city/code_record",
            aCode = "SHB0120303",
            fCode = "SHB01203"
        ),
         TangramItemBean(
            title = "智能客服",
            jumpType = "3",
            jumpKey = GlobalHelper.getSmartServiceUrl(),
            aCode = "SHB0120304",
            fCode = "SHB01203"
        ),
         TangramItemBean(
            title = "办事预约",
            jumpType = "3",
            jumpKey =
            "/html/unifyingAppointment/newIndex?appToolbar=false&token=\${accessToken}&name=\${realName}&phone=\${phone}&idNum=\${idCard}",
            aCode = "SHB0120308",
            fCode = "SHB01203"
        ),
         TangramItemBean(
            title = "数字空间",
            jumpType = "1",
            jumpKey = "/main/main",
            aCode = "-1",
            fCode = "SHB01203"
        ).apply {
            // This is the only entry with `aCode` "-1". It gets `serviceId` and `params` through
            // `apply` after construction, because they are not constructor arguments here.
            serviceId = "SHB0120309"
            // `params` is a JSON object literal stored as a string, with `position` set to 3.
            params = "{\"position\": 3}"
        },
         TangramItemBean(
            title = "亮证",
            jumpType = "1",
            jumpKey = "/mine/LicenseActivity",
            aCode = "SHB0120310",
            fCode = "SHB01203"
        ),
         TangramItemBean(
            title = "排队叫号",
            jumpType = "3",
            jumpKey =
            "/html/unifyingAppointment/numberRetrievalRecord?token=\${accessToken}&name=\${realName}&idNum=\${idCard}&phone=\${phone}",
            aCode = "SHB0120311",
            fCode = "SHB01203"
        ))
        // The two riding entries are appended only when `ArmsUtils.isProduce()` returns false.
        // They use the positional constructor with empty `aCode` and `fCode`, unlike the named
        // entries above.
        if (!ArmsUtils.isProduce()) {
            // User info is read only inside this branch. `ccUserId` is joined into the query
            // string as it stands, without URL encoding.
            val userInfo = UserHelper.getUserInfo()
            list.add(
                TangramItemBean(
                    "乘车记录",
                    "3",
                    "https://city-web.example/cityCode/#/pages/drivingRecord/drivingRecord?ccUserId=" + userInfo.ccUserId,
                    "", ""
                )
            )
            // This second entry carries no user data, so it does not depend on `userInfo`.
            list.add(
                TangramItemBean(
                    "乘车答疑",
                    "3",
                    "https://city-web.example/cityCode/#/pages/help/help",
                    "", ""
                )
            )
        }
        // The returned list has eight entries, or ten when the branch above runs, and the extra
        // two always come last.
        return list

    }
}
