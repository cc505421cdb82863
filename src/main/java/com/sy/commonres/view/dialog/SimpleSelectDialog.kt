/*
 * Shows a centered popup, 85% of the app screen width, that lists two options as single-choice
 * check items in a RecyclerView and reports the chosen one. The layout is inflated in
 * onCreateContentView and kept in view. The init block attaches the adapter, button backgrounds
 * and click handlers to that view, so this setup only happens if view is already non-null when
 * init runs. Back press and outside taps do not close it; only the close icon and the negative
 * button call dismiss.
 */
package com.sy.commonres.view.dialog

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.sy.commonres.R
import com.sy.commonsdk.entity.CommonItemBean
import com.sy.commonsdk.util.ImageUtils
import com.sy.commonsdk.util.ScreenUtils
import razerdp.basepopup.BasePopupWindow

class SimpleSelectDialog(context: Context) : BasePopupWindow(context) {

    /**
     * The positive button calls this with the index of the first checked item and that item. The
     * default does nothing, and the popup stays open after the call.
     */
    var listener: (Int, CommonItemBean) -> Unit = { _: Int, _: CommonItemBean -> }

    /**
     * Holds the layout inflated in onCreateContentView so that init can look up its child views.
     */
    private var view: View? = null

    override fun onCreateContentView(): View {
        val inflate = LayoutInflater.from(context).inflate(R.layout.public_dialog_select, null)
        view = inflate
        return inflate

    }

    init {
        isBackPressEnable = false
        isOutSideDismiss = false
        setPopupGravity(Gravity.CENTER)
        // For example, a 1080-pixel-wide screen gives 918 pixels; toInt drops any fraction.
        setWidth((ScreenUtils.getAppScreenWidth() * 0.85).toInt())

        view?.let {
            val adapter = MyAdapter()
            val recycler = it.findViewById<RecyclerView>(R.id.rv_dialog)
            recycler.layoutManager = LinearLayoutManager(context)
            recycler.adapter = adapter
            // Starts the list with the first option checked, so the positive button has a
            // selection before any tap.
            adapter.setNewData(
                listOf(
                    CommonItemBean()
                        .apply {
                            title = "个人粤信签"
                            isChecked = true
                        },
                    CommonItemBean()
                        .apply {
                            title = "法人粤信签"
                            isChecked = false
                        })
            )

            // Both buttons use the same first argument, 45, and the same white fourth argument.
            // They differ only in their two gradient colors, drawn left to right.
            it.findViewById<TextView>(R.id.tv_positive).background =
                ImageUtils.getRoundGradientDrawable(
                    45,
                    Color.parseColor("#6AAEFF"),
                    Color.parseColor("#4293F4"),
                    Color.WHITE,
                    GradientDrawable.Orientation.LEFT_RIGHT
                )
            it.findViewById<TextView>(R.id.tv_negative).background =
                ImageUtils.getRoundGradientDrawable(
                    45,
                    Color.parseColor("#C2CBD2"),
                    Color.parseColor("#A4ADB3"),
                    Color.WHITE,
                    GradientDrawable.Orientation.LEFT_RIGHT
                )

            it.findViewById<ImageView>(R.id.iv_dismiss).setOnClickListener {
                dismiss()
            }

            it.findViewById<TextView>(R.id.tv_negative).setOnClickListener {
                dismiss()
            }

            it.findViewById<TextView>(R.id.tv_positive).setOnClickListener {
                // indexOfFirst runs twice over the same list. Both calls return the same position
                // because nothing changes the data between them.
                listener(adapter.data.indexOfFirst { bean -> bean.isChecked }, adapter.data[adapter.data.indexOfFirst { bean -> bean.isChecked }])
            }

            adapter.setOnItemClickListener { _, _, position ->
                val item = adapter.getItem(position)
                // Tapping the row that is already checked does nothing. Otherwise every row is
                // cleared before the tapped row is checked, so exactly one item stays checked.
                if (item != null && !item.isChecked) {
                    adapter.data.forEach { bean ->
                        bean.isChecked = false
                    }
                    item.isChecked = true
                    // Rebinds every row, because the previously checked row can be anywhere in the
                    // list.
                    adapter.notifyDataSetChanged()
                }
            }
        }

    }

    /**
     * Binds each CommonItemBean to one check item, using title as the label and isChecked as the
     * check state. It keeps no selection state of its own.
     */
    inner class MyAdapter : BaseQuickAdapter<CommonItemBean, BaseViewHolder>(R.layout.public_dialog_select_item) {
        override fun convert(holder: BaseViewHolder, item: CommonItemBean) {
            holder
                .setText(R.id.cb_dialog_item, item.title)
                .setChecked(R.id.cb_dialog_item, item.isChecked)
        }
    }


}
