/*
 * Shows LicenseBean rows, each with its name and an image that reflects the isChecked flag, and
 * builds an empty-state view with an action button. setEmptyView first wipes the adapter's data so
 * the empty view can show, then inflates the empty layout and fills its text and image from the
 * arguments. The button picks a route from GlobalHelper.isEnterpriseVersion(), navigates there and
 * then asks AppManager to kill AllBindLicenseActivity.
 */
package com.sy.module_mine.mvp.ui.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.NonNull
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jess.arms.integration.AppManager
import com.sy.commonsdk.entity.LicenseBean
import com.sy.commonsdk.util.GlobalHelper
import com.sy.commonsdk.util.Utils
import com.sy.module_mine.R
import com.sy.module_mine.mvp.ui.activity.AllBindLicenseActivity

class AllBindLicenseAdapter : BaseQuickAdapter<LicenseBean, BaseViewHolder>(R.layout.mine_item_all_bind_license) {

    @Override
    override fun convert(holder: BaseViewHolder, item: LicenseBean) {
        (holder.itemView.findViewById<TextView>(R.id.tv_mine_name_item)).text = item.name
        // Both branches set an image, so a recycled holder never keeps the previous row's checked
        // state.
        val checkbox =  holder.itemView.findViewById<ImageView>(R.id.iv_mine_selector_item)
        if (item.isChecked) {
            checkbox.setImageResource(R.drawable.ic_simple_cb_checked)
        } else {
            checkbox.setImageResource(R.drawable.public_sp45_balck26_balck26)
        }
    }

    fun setEmptyView(@DrawableRes resId: Int = R.drawable.bg_none, @NonNull text: String = "暂无可添加证照") {
        clear()
        // Inflated with the application context and no parent, so the adapter attaches it later.
        val emptyView = View.inflate(Utils.getApp(), R.layout.public_item_button_empty, null)
        val tvEmpty = emptyView.findViewById<TextView>(R.id.tv_public_empty)
        val ivEmpty = emptyView.findViewById<ImageView>(R.id.iv_public_empty)
        emptyView.findViewById<TextView>(R.id.tv_public_button).setOnClickListener {
            val path: String
            // Enterprise builds go to the add screen, others to the search screen.
            path = if (GlobalHelper.isEnterpriseVersion()) {
                "/mine/LicenseAddActivity"
            } else {
                "/mine/LicenseSearchActivity"
            }
            // The "data" extra is always the empty string here.
            ARouter.getInstance().build(path).withString("data", "").navigation()
            // Runs after navigation is started, so the list screen closes behind the new one.
            AppManager.getAppManager().killActivity(AllBindLicenseActivity::class.java)
        }
        tvEmpty.text = text
        ivEmpty.setImageResource(resId)
        // The argument is a View, so this calls the base adapter's overload rather than this
        // method.
        setEmptyView(emptyView)
    }

    private fun clear() {
        // The list is cleared in place, and notifyDataSetChanged is needed so the RecyclerView
        // drops rows it already drew.
        mData.clear()
        notifyDataSetChanged()
    }
}
