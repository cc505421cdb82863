package com.example.module_enterprise.mvp.presenter

import android.app.Application
import com.example.module_enterprise.R
import com.example.module_enterprise.mvp.contract.MineContract
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.jess.arms.utils.ArmsUtils
import com.jess.arms.utils.DataHelper
import com.jess.arms.utils.RxLifecycleUtils
import com.sy.commonsdk.entity.HttpResponse
import com.sy.commonsdk.entity.LicenseBean
import com.sy.commonsdk.entity.MattersBean
import com.sy.commonsdk.entity.MineWorkListBean
import com.sy.commonsdk.entity.TangramItemBean
import com.sy.commonsdk.entity.UserInfoBean
import com.sy.commonsdk.entity.UserTokenBean
import com.sy.commonsdk.util.GlobalHelper
import com.sy.commonsdk.util.TimeUtils
import com.sy.commonsdk.util.UserHelper
import com.sy.commonsdk.util.Utils
import com.sy.commonsdk.utils.RxMapBuild
import com.sy.commonsdk.utils.RxUtil
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import javax.inject.Inject

@FragmentScope
class MinePresenter @Inject constructor(model: MineContract.Model, rootView: MineContract.View) :
    BasePresenter<MineContract.Model, MineContract.View>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler

    @Inject
    lateinit var mApplication: Application

    @Inject
    lateinit var mAppManager: AppManager

    @Inject
    lateinit var mImageLoader: ImageLoader
    override fun onDestroy() {
        super.onDestroy()
    }

    private fun getWorkOrReserveEmptyData(itemType: Int): MineWorkListBean {
        val emptyData = MineWorkListBean()
        emptyData.list = emptyList()
        return emptyData
    }

    fun getMineWorkList(itemType: Int) {
        if (UserHelper.isLogin()) {
            val query: MutableMap<String, Any> = mutableMapOf()
            query["itemType"] = itemType
            if (itemType == 0) {
                query["isfr"] = if (GlobalHelper.getCurrentVersion() == 2) 1 else 0
            }
            val body = RxMapBuild.created()
                .put("query", query)
                .put("pageNum", 1)
                .put("pageSize", 2)
                .buildRequestBody()
            mModel.getMineWorkList(body).compose(RxUtil.applySchedulers(mRootView))
                .subscribe(object :
                    ErrorHandleSubscriber<HttpResponse<MineWorkListBean>>(mErrorHandler) {
                    override fun onNext(responesBean: HttpResponse<MineWorkListBean>) {
                        if (responesBean.isSuccess()) {
                            if (responesBean.getData() == null ||
                                responesBean.getData()?.getList().isNullOrEmpty()
                            ) {
                                mRootView.showMineWorkOrReserve(
                                    getWorkOrReserveEmptyData(itemType),
                                    itemType
                                )
                            } else {
                                mRootView.showMineWorkOrReserve(responesBean.getData(), itemType)
                            }
                        } else {
                            mRootView.showMineWorkOrReserve(
                                getWorkOrReserveEmptyData(itemType),
                                itemType
                            )
                            mRootView.showMessage(responesBean.getMsg())
                        }
                    }

                    override fun onError(t: Throwable) {
                        super.onError(t)
                        mRootView.showMineWorkOrReserve(getWorkOrReserveEmptyData(itemType), itemType)
                    }
                })
        } else {
            mRootView.showMineWorkOrReserve(getWorkOrReserveEmptyData(itemType), itemType)
        }
    }

    fun getMessageUnreadNum() {
        mModel.getMessageUnreadNum()
            .subscribeOn(Schedulers.io())
            .doOnSubscribe { }.subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally { }.compose(RxLifecycleUtils.bindToLifecycle(mRootView))
            .subscribe(object : ErrorHandleSubscriber<HttpResponse<String>>(mErrorHandler) {
                override fun onNext(responesBean: HttpResponse<String>) {
                    if (responesBean.isSuccess()) {
                        mRootView.showDataMessageUnreadNum(responesBean.getData())
                    }
                }
            })
    }

    fun getUserInfo() {
        mModel.getUserInfo()
            .subscribeOn(Schedulers.io())
            .doOnSubscribe { mRootView.showLoading() }.subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally { mRootView.hideLoading() }.compose(RxLifecycleUtils.bindToLifecycle(mRootView))
            .subscribe(object : ErrorHandleSubscriber<HttpResponse<UserInfoBean>>(mErrorHandler) {
                override fun onNext(responesBean: HttpResponse<UserInfoBean>) {
                    if (responesBean.isSuccess()) {
                        val userTokenBean = UserHelper.getUserToken()
                        userTokenBean?.let {
                            if (responesBean.getData() != null) {
                                it.realName = responesBean.getData()!!.realName
                                it.phone = responesBean.getData()!!.phone
                                it.idCard = responesBean.getData()!!.idCard
                                DataHelper.saveDeviceData(
                                    Utils.getApp(),
                                    UserTokenBean::class.java.name,
                                    it
                                )
                            }
                        }
                        DataHelper.saveDeviceData(
                            Utils.getApp(),
                            UserInfoBean::class.java.name,
                            responesBean.getData()
                        )
                        if (responesBean.getData() != null) {
                            mRootView.showData(responesBean.getData())
                        }
                    } else {
                        mRootView.showMessage(responesBean.getMsg())
                    }
                }
            })
    }

    private fun getDefaultLicenseList(): List<LicenseBean> {
        return mutableListOf(
            LicenseBean("营业执照", "工商局", true),
            LicenseBean("公证书", "广州公证处", true),
            LicenseBean("事业单位法人证书", "市事业单位登记管理局", true)
        )
    }

    fun getLicenseList() {
        if (!UserHelper.isLogin() || !UserHelper.isAuth()) {
            mRootView.showDataLicenseList(getDefaultLicenseList())
            return
        }

        mModel.getLicenseList()
            .subscribeOn(Schedulers.io())
            .doOnSubscribe { mRootView.showLoading() }.subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally { mRootView.hideLoading() }.compose(RxLifecycleUtils.bindToLifecycle(mRootView))
            .subscribe(object : ErrorHandleSubscriber<HttpResponse<List<LicenseBean>>>(mErrorHandler) {

                override fun onError(t: Throwable) {
                    super.onError(t)
                    mRootView.showDataLicenseList(getDefaultLicenseList())
                }

                override fun onNext(responesBean: HttpResponse<List<LicenseBean>>) {
                    val processedLicenseList = mutableListOf<LicenseBean>()
                    val rawList = responesBean.data
                    if (!rawList.isNullOrEmpty()) {
                        val mainLicenseList = rawList.filter {
                            it?.enterpriseOrPersonal == "1"
                        }
                        processedLicenseList.addAll(mainLicenseList)
                    }
                    if (processedLicenseList.isEmpty()) {
                        mRootView.showDataLicenseList(getDefaultLicenseList())
                    } else {
                        mRootView.showDataLicenseList(processedLicenseList)
                    }
                }
            })
    }

    fun getUiData(): MutableList<TangramItemBean> {
        val list = mutableListOf<TangramItemBean>()
        list.add(
            TangramItemBean(
                "电子印章",
                "3",
                "https://q.g4b.cn/v3/ecGovBizHBHS/"
            )
        )
        list.add(
            TangramItemBean(
                "我的证明",
                "3",
                "html/electronicCertification/#/ElectronicCertification/switch?token=\${accessToken}&name=\${realName}&idCardNum=\${idCard}&type=appointmentInquiry"
            )
        )
        list.add(
            TangramItemBean(
                "我的办事",
                "1",
                "/mine/MineWorkActivity"
            )
        )
        list.add(
            TangramItemBean(
                "我的预约",
                "1",
                "/mine/MineReserveActivity"
            )
        )
        list.add(
            TangramItemBean(
                "更多",
                "1",
                "/mine/LicenseActivity"
            )
        )
        list.add(
            TangramItemBean(
                "关联企业/机构管理",
                "1",
                "/enterprise/AffiliatedEnterprise"
            )
        )

        list.add(
            TangramItemBean(
                "意见反馈",
                "3",
                "/html/shbStaticPage/feedback?token=\${accessToken}&name=\${realName}&phone=\${phone}&idNum=\${idCard}"
            )
        )
        list.add(
            TangramItemBean(
                "关于我们",
                "1",
                "/mine/AboutActivity"
            )
        )
        list.add(
            TangramItemBean(
                "网页调试",
                "1",
                "/mine/TestWebActivity"
            )
        )
        return list
    }

    fun getData(): MutableList<MattersBean> {
        val list = mutableListOf<MattersBean>()
        list.add(
            MattersBean(
                R.drawable.icon_mine_word,
                "我的办事",
                1, "1", "/mine/MineWorkActivity"
            )
        )
        list.add(
            MattersBean(
                R.drawable.icon_wdyy,
                "我的预约",
                1, "1", "/mine/MineReserveActivity"
            )
        )
        list.add(
            MattersBean(
                R.drawable.icon_mine_certify,
                "我的证明",
                1,
                "3",
                "html/electronicCertification/#/ElectronicCertification/switch?token=\${accessToken}&name=\${realName}&idCardNum=\${idCard}&type=appointmentInquiry"
            )
        )
        list.add(
            MattersBean(
                R.drawable.icon_wdsc,
                "我的收藏",
                1,
                "1",
                "/mine/MineCollectActivity"
            )
        )
        list.add(
            MattersBean(
                R.drawable.ic_mine_worker,
                "工作者中心",
                1,
                "3",
                "/html/shbStaticPage/worker?token=\${accessToken}&name=\${realName}&idCard=\${idCard}&phone=\${phone}"
            )
        )
        list.add(
            MattersBean(
                R.drawable.icon_zxjy,
                "学习记录",
                1,
                "3",
                "https://gzk.gztv.com/hcstudent/index.html#/"
            )
        )

        // The poster entry is only shown after its opening date
        val currentTime = TimeUtils.getNowMills()
        val openTime = TimeUtils.string2Millis("2022-2-1", "yyyy-MM-dd")
        val elapsed = currentTime - openTime
        if (elapsed > 0) {
            list.add(
                MattersBean(
                    R.drawable.ic_mine_poster,
                    "海报",
                    3,
                    "1",
                    "/mine/PosterActivity"
                )
            )
        }

        list.add(
            MattersBean(
                R.drawable.icon_wdfk,
                "意见反馈",
                1,
                "3",
                "/html/shbStaticPage/feedback?token=\${accessToken}&name=\${realName}&phone=\${phone}&idNum=\${idCard}"
            )
        )
        list.add(
            MattersBean(
                R.drawable.icon_mine_about,
                "关于我们", 1,
                "1",
                "/mine/AboutActivity"
            )
        )
        if (!ArmsUtils.isProduce() && DataHelper.getStringSF(
                Utils.getApp(),
                "is_web_dev"
            ) == "1"
        ) {
            list.add(
                MattersBean(
                    R.drawable.public_circle_winbg,
                    "网页调试",
                    1,
                    "1",
                    "/mine/TestWebActivity"
                )
            )
        }
        return list
    }

    val codeSwitch: String?
        get() = DataHelper.getStringSF(Utils.getApp(), "codeSwitch")
}
