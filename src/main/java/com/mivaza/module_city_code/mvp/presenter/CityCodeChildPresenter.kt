/*
 * Supplies the city-code child screen with fixed content: one helper paints a two-colour vertical
 * gradient onto any view, and two builders return hard-coded lists of ModuleBean entries, each
 * with a mainName label and an iconUrl string. Nothing here reads from the injected model or the
 * network. Each list is built in memory on every call, so results from separate calls share no
 * objects. Dagger creates the presenter through its constructor and then fills the lateinit
 * collaborators by field injection, so they are usable only after injection completes.
 */
package com.mivaza.module_city_code.mvp.presenter

import android.app.Application
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.sy.commonsdk.entity.ModuleBean
import com.mivaza.module_city_code.mvp.contract.CityCodeChildContract
import javax.inject.Inject
import me.jessyan.rxerrorhandler.core.RxErrorHandler

/**
 * Dagger builds one instance per fragment scope and passes the model and view on to BasePresenter.
 */
@FragmentScope
class CityCodeChildPresenter @Inject constructor(model: CityCodeChildContract.Model, rootView: CityCodeChildContract.View) :
    BasePresenter<CityCodeChildContract.Model, CityCodeChildContract.View>(model, rootView) {
    /**
     * Field-injected after construction; like the three fields below, it is lateinit, so reading
     * it before injection throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mAppManager: AppManager
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mImageLoader: ImageLoader

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * 给 view 设置从上到下的渐变背景
     */
    fun setGradientBackground(view: View, startColor: String, endColor: String) {
        // Color.parseColor accepts forms such as #RRGGBB or #AARRGGBB and throws
        // IllegalArgumentException on a string it cannot parse, so a bad colour fails here before
        // the view is changed.
        val colors = intArrayOf(Color.parseColor(startColor), Color.parseColor(endColor)) //分别为开始颜色，结束颜色
        // TOP_BOTTOM puts the first array element at the top edge, so startColor is at the top and
        // endColor at the bottom; for example "#FFFFFF" and "#000000" fade from white at the top
        // to black at the bottom.
        val drawable = GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, colors)//创建drawable
        // The orientation only takes effect for a linear gradient; radial or sweep types would not
        // use TOP_BOTTOM.
        drawable.gradientType = GradientDrawable.LINEAR_GRADIENT
        // Replaces whatever background the view had, including a gradient set by an earlier call.
        view.background = drawable
    }

    /**
     *
     * @param type 栏目类型：0、1、2，其他值返回空列表
     *
     * @return  通过type 返回不同的数据
     */
    fun getMatterData(type: Int? = 0): List<ModuleBean> {
        // A new list on each call; it is returned as a read-only List type.
        val list = mutableListOf<ModuleBean>()
        // A null type, or any value other than 0, 1 or 2, matches no branch, so the method returns
        // an empty list; calling it with no argument uses the default 0.
        when (type) {
            // Each branch appends eight entries, and the order of the add calls is the order
            // callers receive them in.
            0 -> {
                list.add(
                    ModuleBean().apply {
                        mainName = "羊城通充值"
                        iconUrl = "ic_city_jt_yct"
                    }
                )
                list.add(
                    ModuleBean().apply {
                        mainName = "地铁服务"
                        iconUrl = "ic_city_jt_dtfu"
                    }
                )
                list.add(
                    ModuleBean().apply {
                        mainName = "交通指引"
                        iconUrl = "ic_city_jt_jtzy"
                    }
                )
                list.add(
                    ModuleBean().apply {
                        mainName = "交通违法查询"
                        iconUrl = "ic_city_jt_jtwfcx"
                    }
                )
                list.add(
                    ModuleBean().apply {
                        mainName = "网约车查询"
                        iconUrl = "ic_city_jt_wyc"
                    }
                )
                list.add(
                    ModuleBean().apply {
                        mainName = "交罚处置"
                        iconUrl = "ic_city_jt_cfcz"
                    }
                )
                list.add(
                    ModuleBean().apply {
                        mainName = "变更备案"
                        iconUrl = "ic_city_jt_bgba"
                    }
                )
                list.add(
                    ModuleBean().apply {
                        mainName = "机动车注销..."
                        iconUrl = "ic_city_jt_jdczx"
                    }
                )
            }
            // Type 1 takes this branch; like the other branches, it builds its own new ModuleBean
            // objects.
            1 -> {
                list.add(
                    ModuleBean().apply {
                        mainName = "校外培训机构"
                        iconUrl = "ic_city_xwpxjg"
                    }
                )
                list.add(
                    ModuleBean().apply {
                        mainName = "附近学校"
                        iconUrl = "ic_city_fjxx"
                    }
                )
                list.add(
                    ModuleBean().apply {
                        mainName = "学籍查询"
                        iconUrl = "ic_city_xlcx"
                    }
                )
                list.add(
                    ModuleBean().apply {
                        mainName = "市校车信息查询"
                        iconUrl = "ic_city_xcxx"
                    }
                )
                list.add(
                    ModuleBean().apply {
                        mainName = "司法考试查询"
                        iconUrl = "ic_city_sfksxq"
                    }
                )
                list.add(
                    ModuleBean().apply {
                        mainName = "公办初中报名"
                        iconUrl = "ic_city_gbczbm"
                    }
                )
                list.add(
                    ModuleBean().apply {
                        mainName = "学历查询"
                        iconUrl = "ic_city_xlcx"
                    }
                )
                list.add(
                    ModuleBean().apply {
                        mainName = "电子图书推介"
                        iconUrl = "ic_city_book"
                    }
                )
            }
            // Type 2 takes this branch and returns eight entries, the same count as types 0 and 1.
            2 -> {
                list.add(
                    ModuleBean().apply {
                        mainName = "住房公积金"
                        iconUrl = "ic_city_zc_zfgjj"
                    }
                )
                list.add(
                    ModuleBean().apply {
                        mainName = "12345热线"
                        iconUrl = "ic_city_zc_12345qx"
                    }
                )
                list.add(
                    ModuleBean().apply {
                        mainName = "来穗服务"
                        iconUrl = "ic_city_zc_lhfu"
                    }
                )
                list.add(
                    ModuleBean().apply {
                        mainName = "统一预约"
                        iconUrl = "ic_city_zc_tyyy"
                    }
                )
                list.add(
                    ModuleBean().apply {
                        mainName = "出入境预约"
                        iconUrl = "ic_city_zc_cjyy"
                    }
                )
                list.add(
                    ModuleBean().apply {
                        mainName = "社保参保证明"
                        iconUrl = "ic_city_zc_sbcbzm"
                    }
                )
                list.add(
                    ModuleBean().apply {
                        mainName = "穗好策"
                        iconUrl = "ic_city_zc_shc"
                    }
                )
                list.add(
                    ModuleBean().apply {
                        mainName = "侨联服务"
                        iconUrl = "ic_city_zc_qlfu"
                    }
                )
            }
        }

        // For types 0, 1 and 2 the list has eight elements; for any other value it has zero.
        return list
    }

    /**
     * @return 健康码模块数据
     */
    fun getOtherData(type: Int? = 0): List<ModuleBean> {
        // Builds four new entries on each call, always in this order.
        val list = mutableListOf<ModuleBean>()
        list.add(
            ModuleBean().apply {
                mainName = "核酸检测"
                iconUrl = "ic_city_hsjc"
            }
        )
        list.add(
            ModuleBean().apply {
                mainName = "行程卡"
                iconUrl = "ic_city_xck"
            }
        )
        list.add(
            ModuleBean().apply {
                mainName = "疫苗接种"
                iconUrl = "ic_city_ymjz"
            }
        )
        list.add(
            ModuleBean().apply {
                mainName = "医保电子码"
                iconUrl = "ic_city_sbdzk"
            }
        )
        // The list always holds four elements, so callers can rely on it never being empty.
        return list
    }
}
