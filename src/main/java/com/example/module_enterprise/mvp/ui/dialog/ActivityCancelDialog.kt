/*
 * A centered popup that collects a cancellation reason. Tapping the reason field opens a
 * single-column picker over options1Items, and the chosen entry is written back into that field.
 * Submit hands both the shown reason and the free-text field to listener. The picker is rebuilt on
 * every showPopupWindow and preselects the index kept in mGardenPosition. Back press and outside
 * taps do not close it; within this class only the close icon calls dismiss.
 */
package com.example.module_enterprise.mvp.ui.dialog

import android.content.Context
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.bigkoo.pickerview.view.OptionsPickerView
import com.example.module_enterprise.R
import com.jess.arms.utils.ArmsUtils
import com.sy.commonsdk.util.ScreenUtils

import razerdp.basepopup.BasePopupWindow

class ActivityCancelDialog(context: Context, private var title: String?) :
    BasePopupWindow(context), View.OnClickListener {

    lateinit var mView: View

    /**
     * Index of the last picked reason. It survives between shows, so the rebuilt picker opens on
     * the previous choice.
     */
    private var mGardenPosition: Int = 0
    /**
     * Null until showPopupWindow first runs, so a tap on the reason field before that does
     * nothing.
     */
    private var pvOptions: OptionsPickerView<Any>? = null

    companion object {
        private val options1Items =
            listOf("行程冲突", "不感兴趣", "其他")
    }

    /**
     * Receives the shown reason text and the other-reason text. Submit never dismisses the popup,
     * so closing it after a submit is left to the receiver.
     */
    var listener: (String, String) -> Unit = { _, _ -> }

    init {
        isBackPressEnable = false
        isOutSideDismiss = false
        popupGravity = Gravity.CENTER
        // Width is 85% of the app screen width, truncated; for example, 1080 px gives 918.
        width = (0.85 * ScreenUtils.getAppScreenWidth()).toInt()
    }

    override fun onCreateContentView(): View {
        mView =
            LayoutInflater.from(context).inflate(R.layout.enterprise_dialog_acitivty_cancel, null)
        init()
        return mView
    }

    private fun init() {
        mView.findViewById<TextView>(R.id.tv_enterprise_cause_value_dialog).setOnClickListener(this)
        mView.findViewById<TextView>(R.id.tv_enterprise_submit_dialog).setOnClickListener(this)
        mView.findViewById<ImageView>(R.id.iv_enterprise_dismiss).setOnClickListener(this)
    }

    override fun onClick(v: View) {
        when {
            // Each branch looks the view up again and compares it by identity with the clicked
            // view.
            v == mView.findViewById<TextView>(R.id.tv_enterprise_cause_value_dialog) -> {
                pvOptions?.show()
            }
            v == mView.findViewById<ImageView>(R.id.iv_enterprise_dismiss) -> {
                dismiss()
            }
            v == mView.findViewById<TextView>(R.id.tv_enterprise_submit_dialog) -> {
                // Extra text is required only when the shown reason equals the last entry of
                // options1Items. Any other reason passes the free text as typed, even if it is
                // empty.
                if ("其他" == mView.findViewById<TextView>(R.id.tv_enterprise_cause_value_dialog).text.toString()) {
                    val cause =
                        mView.findViewById<EditText>(R.id.tv_enterprise_other_value_dialog).text.toString()
                    if (TextUtils.isEmpty(cause)) {
                        ArmsUtils.makeText(context, "请输入其它原因")
                        return
                    }
                }
                // If no reason was ever picked, the first argument is whatever text the layout
                // shows at the start.
                listener.invoke(
                    mView.findViewById<TextView>(R.id.tv_enterprise_cause_value_dialog).text.toString(),
                    mView.findViewById<EditText>(R.id.tv_enterprise_other_value_dialog).text.toString()
                )
            }
        }
    }


    override fun showPopupWindow() {
        super.showPopupWindow()
        initGardenSelector()
        mView.findViewById<TextView>(R.id.tv_enterprise_name_dialog).text = title
    }

    private fun initGardenSelector() {
        val buidlerun =
            OptionsPickerBuilder(context, OnOptionsSelectListener { options1, option2, options3, v ->
                mGardenPosition = options1
                mView.findViewById<TextView>(R.id.tv_enterprise_cause_value_dialog).text =
                    options1Items[options1]
            })
                .setTitleText("取消原因")

        // The decor view is the root of the popup's content, so the picker attaches inside the
        // popup window rather than the activity.
        pvOptions = buidlerun.setDecorView(popupWindow.contentView.rootView as ViewGroup?)
            .setSelectOptions(mGardenPosition)
            .build()

        pvOptions?.setPicker(options1Items)

    }


}
