/*
 * Handles clicks on Tangram cells by parsing the cell's extras JSON into a TangramItemBean and
 * then running exactly one action, chosen by checks in a fixed order. The first three checks open
 * the area selector dialog, request a policy route from the fragment's presenter, or switch the
 * work tab data, and each returns early. A cell matching an earlier check never reaches the later
 * ones. Otherwise the "更多" subName or the cell's stringType picks an ARouter page, falling back to
 * ARouterUtils.navigationMatter.
 */
package com.mivaza.module_app.mvp.ui.fragment

import android.text.TextUtils
import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.Gson
import com.jess.arms.utils.LogUtils
import com.sy.commonsdk.entity.TangramItemBean
import com.sy.commonsdk.util.ARouterUtils
import com.sy.module_tangram.R
import com.mivaza.module_app.mvp.ui.dialog.AreaSelectorDialog
import com.tmall.wireless.tangram.structure.BaseCell
import com.tmall.wireless.tangram.support.SimpleClickSupport

class TangramClickSupport(private val fragment: TangramFragment) : SimpleClickSupport() {
    //参数1 事件触发的view，参数2 触发点击的组件，参数3 事件类型（100 为子项点击）
    override fun defaultClick(targetView: View, baseCell: BaseCell<*>, eventType: Int) {
        LogUtils.debugInfo("您点击了组件，bean=" + baseCell.extras.toString() + ", pos=" + baseCell.position)
        // Every branch below reads this bean, so extras that are not valid JSON make Gson throw
        // before any action runs.
        val bean = Gson().fromJson(baseCell.extras.toString(), TangramItemBean::class.java)

        //区域更多
        if ("WorkAreaViewCell" == bean.type && eventType == 100 && targetView.id == R.id.tangram_tv_more || "dialog_more_area" == bean.url) {
            // A null mainName becomes an empty title, and null children become an empty list.
            val dialog = AreaSelectorDialog(fragment.requireContext(), bean.mainName ?: "", bean.children ?: emptyList())
            dialog.listener = TangramDefaultClick(fragment, bean, dialog)
            dialog.showPopupWindow()
            return
        }
        //政策路由
        if ("29" == baseCell.stringType) {

            // With no presenter the click is still consumed by the return below, and nothing
            // happens.
            if (fragment.presenter != null) {
                fragment.presenter!!.getPolicyRoute(bean.params)
            }
            return

        }
        //工作tab切换
        if ("EnterpriseWorkTabMatterView" == baseCell.stringType) {
            if (fragment.presenter != null) {
                // The presenter receives the fragment's whole tangram data together with the
                // clicked cell's position.
                fragment.presenter!!.changeWorkTabData(fragment!!.mTangramsData!!, baseCell.position)
            }
            return
        }
        //查看更多
        if ("更多" == baseCell.optStringParam("subName")) {
            // A bean with no url that is not a page opens the generic more-list screen, using the
            // cell's raw "list" param as data and its mainName as title.
            if (TextUtils.isEmpty(bean.url) && !bean.isPage) {
                val url = "/topic/TopicMoreActivity"
                ARouter.getInstance().build(url)
                        .withSerializable("data", baseCell.optStringParam("list"))
                        .withString("title", baseCell.optStringParam("mainName"))
                        .navigation()
            } else {
                ARouterUtils.navigationMatter(fragment!!.activity, bean)
            }
        } else if ("WorkThemeCell" == baseCell.stringType) {
            // The cell's "list" param is passed as a String extra under the "data" key.
            val url = "/work/WorkThemeServiceActivity"
            ARouter.getInstance().build(url)
                    .withSerializable("data", baseCell.optStringParam("list"))
                    .navigation()
        } else if ("WorkCommonTopHeaderCell" == baseCell.stringType || "WorkCommonFooterCell" == baseCell.stringType) {
            val url = "/work/WrokMoreServiceActivity"
            ARouter.getInstance().build(url)
                    .withSerializable("data", baseCell.optStringParam("list"))
                    .navigation()
        } else if ("LiveService" == baseCell.stringType) {
            val url = "/live/LiveMoreServiceActivity"
            ARouter.getInstance().build(url)
                    .withSerializable("data", baseCell.optStringParam("list"))
                    .navigation()
        } else {
            // Any cell not matched above is navigated from the bean's own fields.
            ARouterUtils.navigationMatter(fragment!!.activity, bean)
        }
    }
}
