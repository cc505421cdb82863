/*
 * Provides a popup for choosing a year-month range, shown as yyyy-MM text. Tapping the start or
 * end label records which end is being edited in mClickPosition, seeds selectedDate from that
 * label's current value, rebuilds the wheel picker and shows it. The picker's callback writes the
 * chosen month back into the matching property and label. Confirm checks that start is not after
 * end and that the span is at most 366 days, then passes both strings to listener and dismisses.
 * Reset restores the defaults computed at construction.
 */
package com.mivaza.module_city_code.mvp.ui.dialog

import android.app.Activity
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.view.TimePickerView
import com.jess.arms.utils.ArmsUtils
import com.sy.commonsdk.util.TimeUtils
import com.mivaza.module_city_code.databinding.CityDialogTimeBinding
import java.text.SimpleDateFormat
import java.util.Calendar
import razerdp.basepopup.BasePopupWindow

class TimeDialog(context: Context) : BasePopupWindow(context), View.OnClickListener {

    /**
     * Set only in onCreateContentView; every use goes through safe calls, so the views are skipped
     * while it is null.
     */
    private var mViewBinding: CityDialogTimeBinding ?= null

    companion object{
        const val PATTERN = "yyyy-MM"
    }
    /**
     * Read by initPickerTimeView when the picker is built, so it must be updated before the
     * rebuild in onClick.
     */
    private var selectedDate: Calendar = Calendar.getInstance()
    private var startDate: Calendar = Calendar.getInstance()
    /**
     * Captured at construction and never moved, so the picker's upper bound is the moment this
     * dialog was created.
     */
    private var endDate: Calendar = Calendar.getInstance()

    private var format = SimpleDateFormat("yyyy-MM-dd")
    /**
     * 0 sends the picker result to the start value and label, 1 sends it to the end value and
     * label.
     */
    private var mClickPosition = 0


    //默认时间区间值
    private final var mStartTime : String = TimeUtils.getFrontString(1, PATTERN)
    /**
     * Both defaults are computed once per dialog, so reset returns to these values for the life of
     * the popup.
     */
    private final var mEndTime : String =TimeUtils.getNowString(TimeUtils.getSafeDateFormat(PATTERN))

    /**
     * Assigning a value also updates the start label, so callers need not touch the view.
     */
    var mSelectiveStartTime: String = mStartTime
        set(value) {
            mViewBinding?.tvCityStart?.text = value
            field = value
        }
    var mSelectiveEndTime: String = mEndTime
        set(value) {
            mViewBinding?.tvCityEnd?.text = value
            field = value
        }

    /**
     * Receives start and end as yyyy-MM strings, only after confirm's checks pass; the default
     * does nothing.
     */
    var listener: (String, String) -> Unit = { _, _ ->
    }


    private var pvTime: TimePickerView? = null

    init {
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT)
        setPopupGravity(Gravity.LEFT)

        pvTime = initPickerTimeView()

        mViewBinding?.run {
            tvCityStart.setOnClickListener(this@TimeDialog)
            tvCityEnd.setOnClickListener(this@TimeDialog)
            tvCityConfirm.setOnClickListener(this@TimeDialog)
            tvCityReset.setOnClickListener(this@TimeDialog)

            tvCityStart.text = mSelectiveStartTime
            tvCityEnd.text = mSelectiveEndTime
        }

    }

    override fun onClick(v: View) {
        val id = v.id
        when {
            id == mViewBinding?.tvCityStart?.id -> {
                // The parsed month becomes the picker's initial position for the start wheel.
                selectedDate.time = TimeUtils.string2Date(mSelectiveStartTime, PATTERN)
                mClickPosition = 0
                // A fresh picker is built because the selected date and range are passed to the
                // builder only at build time.
                pvTime = initPickerTimeView()
                pvTime?.show()
            }
            id == mViewBinding?.tvCityEnd?.id -> {
                selectedDate.time = TimeUtils.string2Date(mSelectiveEndTime, PATTERN)
                mClickPosition = 1
                pvTime = initPickerTimeView()
                pvTime?.show()
            }
            id == mViewBinding?.tvCityReset?.id -> {
                mViewBinding?.run {
                    mSelectiveStartTime = mStartTime
                    mSelectiveEndTime = mEndTime
                    tvCityStart.text =mStartTime
                    tvCityEnd.text = mEndTime
                }
            }
            id == mViewBinding?.tvCityConfirm?.id -> {
                // Start is passed first and the result is treated as start minus end. For example,
                // start 2024-05 against end 2024-03 is positive and rejected, while equal months
                // give 0 and pass.
                val startMinusEndSeconds = TimeUtils.getTimeSpan(mSelectiveStartTime, mSelectiveEndTime, TimeUtils.getSafeDateFormat(PATTERN), 1 * 1000)
                when {
                    startMinusEndSeconds > 0 -> {
                        ArmsUtils.snackbarText("开始时间不能大于结束时间")
                        return
                    }
                }

                // Span in days, end minus start; twelve months is 365 or 366 days and passes,
                // thirteen months is at least 393 and is rejected.
                val spanDays = TimeUtils.getTimeSpan(mSelectiveEndTime, mSelectiveStartTime, TimeUtils.getSafeDateFormat(PATTERN), 3600*24 * 1000)
                when {
                    spanDays > 366 -> {
                        ArmsUtils.snackbarText("时间区间不得超过1年")
                        return
                    }
                }

                // Called before dismiss, with the values that passed both checks.
                listener.invoke(mSelectiveStartTime, mSelectiveEndTime)
                dismiss()
            }
        }

    }


    override fun onCreateContentView(): View {
        // Stores the binding used by every other member.
        mViewBinding = CityDialogTimeBinding.inflate(LayoutInflater.from(context))
        return mViewBinding!!.root
    }


    private fun initPickerTimeView(): TimePickerView {
        //时间选择器
        startDate.set(2020, 0, 1)
        return TimePickerBuilder(context) { date, _ ->//选中事件回调
            if (mClickPosition == 0) {
                mSelectiveStartTime = TimeUtils.date2String(date, PATTERN)
                mViewBinding?.tvCityStart?.text = mSelectiveStartTime
            } else {
                mSelectiveEndTime = TimeUtils.date2String(date, PATTERN)
                mViewBinding?.tvCityEnd?.text = mSelectiveEndTime
            }
        }
            .setTitleText("选择年月")
            .setSubmitText("完成")
            .setOutSideCancelable(true)//点击屏幕，点在控件外部范围时，是否取消显示
            .setDate(selectedDate)
            .setRangDate(startDate, endDate)
            .isCenterLabel(false)
            .isDialog(false)
            .setType(booleanArrayOf(true, true, false, false, false, false))
            .setLineSpacingMultiplier(2.5f)
            .setDecorView((context as Activity).window.decorView.findViewById<View>(android.R.id.content) as ViewGroup)
            .setDecorView(popupWindow.contentView.rootView as ViewGroup)
            .build()
    }
}
