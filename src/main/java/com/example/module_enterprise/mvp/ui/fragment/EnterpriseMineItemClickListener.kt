/*
 * Handles taps on the work list by opening the work detail screen with the tapped item's rowKey as
 * the "id" extra.
 */
package com.example.module_enterprise.mvp.ui.fragment

import android.text.TextUtils
import android.view.View

import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.sy.commonsdk.entity.MineWorkListBean
import com.sy.commonsdk.util.UserHelper

internal object EnterpriseMineItemClickListener : BaseQuickAdapter.OnItemClickListener {
    override fun onItemClick(
        adapter: BaseQuickAdapter<Any?, BaseViewHolder?>,
        view: View,
        i: Int,
    ) {
        // Nothing happens on the tap unless UserHelper.isLoginAndNavigation() returns true.
        if (UserHelper.isLoginAndNavigation()) {
            (adapter.getItem(i) as MineWorkListBean.ListBean?)?.apply {
                // A null item, or a null or empty rowKey, skips navigation; an item that is not a
                // MineWorkListBean.ListBean makes the cast throw.
                if (!TextUtils.isEmpty(this.rowKey)) {
                    ARouter.getInstance().build("/mine/MineWorkDetailActivity")
                        .withString("id", rowKey)
                        .navigation()
                }
            }
        }
    }
}
