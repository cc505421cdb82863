/*
 * Shows download progress in a centred popup that the back key and outside taps cannot close. It
 * holds the view binding inflated in onCreateContentView. setProgress writes the bar and the
 * percent label through that binding, and at 100 it dismisses the popup.
 */
package com.sy.commonres.view.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import com.sy.commonres.databinding.PublicDialogDownloadProgressBinding
import com.sy.commonsdk.util.ScreenUtils
import java.io.File
import razerdp.basepopup.BasePopupWindow

@SuppressLint("SetTextI18n")
class DownloadProgressDialog(context: Context) : BasePopupWindow(context) {

    private var errorCount = 0
    private var mViewBinding: PublicDialogDownloadProgressBinding? = null

    init {
        this.setPopupGravity(Gravity.CENTER)
        // Integer math divides before multiplying, so a 1080px screen gives 1080 / 7 = 154, then
        // 154 * 3 = 462px.
        this.setWidth(ScreenUtils.getScreenWidth() / 7 * 3)
        this.setBackPressEnable(false)
        this.setOutSideDismiss(false)
    }

    override fun onCreateContentView(): View {
        // The binding stays null until this runs, so setProgress calls made before the popup
        // builds its content change nothing on screen.
        mViewBinding = PublicDialogDownloadProgressBinding.inflate(LayoutInflater.from(context));
        return mViewBinding!!.root
    }

    fun setProgress(progress: Int) {
        // Only an exact 100 closes the popup; a value such as 101 is written as is and the popup
        // stays open.
        if (100 == progress) {
            mViewBinding?.pbvAv?.progress = 100
            mViewBinding?.tvAvPercent?.text = "100%"
            mViewBinding?.tvAvPercent?.text = "完成"
            dismiss()
        } else {
            mViewBinding?.pbvAv?.progress = progress
            mViewBinding?.tvAvPercent?.text = "${progress}%"
        }
    }

    var listener: (File) -> Unit = {

    }
}
