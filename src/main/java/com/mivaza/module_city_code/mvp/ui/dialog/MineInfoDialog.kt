/*
 * Shows a menu popup at the right edge, one third of the screen width wide, inflated from
 * CityDialogMineInfoBinding. The five record entries share this class as their click listener.
 * onClick maps the clicked view to an index, passes it to the callback set through
 * setOnItemListener, and then dismisses.
 */
package com.mivaza.module_city_code.mvp.ui.dialog

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View

import com.sy.commonsdk.util.ScreenUtils
import com.mivaza.module_city_code.databinding.CityDialogMineInfoBinding

import razerdp.basepopup.BasePopupWindow

class MineInfoDialog(context: Context) : BasePopupWindow(context), View.OnClickListener {

    private var listener: (Int) -> Unit = {}

    private var mViewBinding: CityDialogMineInfoBinding?=null

    init {
        setPopupGravity(Gravity.RIGHT)
        setWidth(ScreenUtils.getScreenWidth() / 3)

        initListener()
    }

    private fun initListener() {

        mViewBinding?.run {

            tvCityCodeRecord.setOnClickListener(this@MineInfoDialog)
            tvCityAuthRecord.setOnClickListener(this@MineInfoDialog)
            tvCityPayRecord.setOnClickListener(this@MineInfoDialog)
            tvCitySentinelPoint.setOnClickListener(this@MineInfoDialog)
            tvCityReserveRecord.setOnClickListener(this@MineInfoDialog)

        }

    }


    override fun onCreateContentView(): View {
        mViewBinding = CityDialogMineInfoBinding.inflate(LayoutInflater.from(context))
        return mViewBinding!!.root
    }

    override fun onClick(v: View) {

        mViewBinding?.run {

            // Index mapping: code record 0, auth record 1, pay record 2, reserve record 3,
            // sentinel point 4. An id that matches none of these calls nothing, but the popup
            // still dismisses.
            when (v.id) {

                tvCityAuthRecord.id ->  listener.invoke(1)
                tvCityCodeRecord.id -> listener.invoke(0)
                tvCityPayRecord.id -> listener.invoke(2)
                tvCityReserveRecord.id -> listener.invoke(3)
                tvCitySentinelPoint.id -> listener.invoke(4)

            }

            dismiss()
        }

    }

    /**
     * Replaces the default no-op callback. A tap made before this is called reaches only the
     * no-op.
     */
    fun setOnItemListener(listener: (Int) -> Unit) {
        this.listener = listener
    }


}
