/*
 * Shows a popup anchored to the right listing three fixed scene entries, each an icon and a title,
 * and passes a tapped entry to a callback from the caller before closing. onCreateContentView
 * inflates the view binding that becomes the popup content. init wires the RecyclerView, its
 * adapter and the fixed list only through that binding. The callback does nothing until
 * setOnItemListener replaces it.
 */
package com.mivaza.module_city_code.mvp.ui.dialog

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.sy.commonsdk.entity.CommonItemBean
import com.sy.commonsdk.util.ScreenUtils
import com.mivaza.module_city_code.R
import com.mivaza.module_city_code.databinding.CityDialogMoreScenesBinding
import razerdp.basepopup.BasePopupWindow

class MoreScenesDialog(context: Context) : BasePopupWindow(context) {
    private var mViewBinding: CityDialogMoreScenesBinding? = null
    private val mAdapter = Adapter()
    /**
     * Receives the tapped position and its item; by default it does nothing, so a tap before
     * setOnItemListener only closes the popup.
     */
    private var listener: ((Int, CommonItemBean) -> Unit) = { _, _ -> }

    init {
        setPopupGravity(Gravity.RIGHT)
        // Sets the smallest width to a third of the screen, for example 360 px on a screen 1080 px
        // wide.
        minWidth = ScreenUtils.getScreenWidth() / 3
        // This whole block is skipped while the binding is null, and then no layout manager,
        // adapter, list or click handler is set.
        mViewBinding?.let {
            it.rvCityDialog.layoutManager = LinearLayoutManager(context)
            it.rvCityDialog.adapter = mAdapter
            val list = arrayListOf<CommonItemBean>()
            list.add(CommonItemBean(R.drawable.ic_city_menu_jtcx, "交通出行", "SHB-HMM0001"))
            list.add(CommonItemBean(R.drawable.ic_city_menu_edu, "文化教育", "SHB-HMM0002"))
            list.add(CommonItemBean(R.drawable.ic_city_menu_zwfw, "政务服务", "SHB-HMM0003"))
            mAdapter.setNewData(list)
            mAdapter.setOnItemClickListener { _, _, position ->
                val item = mAdapter.getItem(position)
                // The !! throws if the adapter has no item at the tapped position.
                listener.invoke(position, item!!)
                dismiss()
            }
        }
    }

    fun setOnItemListener(listener: ((Int, CommonItemBean) -> Unit)) {
        this.listener = listener
    }

    override fun onCreateContentView(): View {
        mViewBinding = CityDialogMoreScenesBinding.inflate(LayoutInflater.from(context))
        return mViewBinding!!.root
    }

    inner class Adapter : BaseQuickAdapter<CommonItemBean, BaseViewHolder>(R.layout.city_item_more_scenes_dialog) {
        override fun convert(helper: BaseViewHolder, item: CommonItemBean) {
            // Binds only the icon and title; the third CommonItemBean value is not shown.
            helper.setImageResource(R.id.iv_city_item, item.drawable)
                .setText(R.id.tv_city_item, item.title)
        }
    }
}
