/*
 * A centered poster popup that loads the image at url into a rounded view, is 80% of the screen
 * width wide, and stays open on an outside touch. onCreateContentView stores the inflated layout
 * in mView, and init sets up the image and the clicks through it. Tapping the poster runs listener
 * and then dismisses; the close icon only dismisses.
 */
package com.mivaza.module_app.mvp.ui.dialog

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet

import com.sy.commonres.view.RadiuImageView
import com.sy.commonsdk.util.GlideUtils
import com.sy.commonsdk.util.ScreenUtils
import com.mivaza.module_app.R

import razerdp.basepopup.BasePopupWindow

class PosterDialog(
    context: Context,
    val url: String,
) : BasePopupWindow(context) {


    /**
     * Runs when the poster is tapped, just before the popup dismisses; by default it does nothing.
     */
    var listener: () -> Unit = {}


    private var mView: View? = null

    override fun onCreateContentView(): View? {
        val popupView =
            LayoutInflater.from(context).inflate(R.layout.app_dialog_poster, null)
        mView = popupView
        // The view was inflated with no parent, so its root view is the view itself.
        return popupView.rootView;
    }

    init {
        LayoutInflater.from(context).inflate(R.layout.app_dialog_poster, null)
        setOutSideDismiss(false)
        // The width is truncated to an Int: a 1080-pixel-wide screen gives 864.
        setWidth((ScreenUtils.getAppScreenWidth() * 0.8).toInt())
        setPopupGravity(Gravity.CENTER)

        mView?.let {
            val constraintSet = ConstraintSet()
            constraintSet.clone(it.findViewById<ConstraintLayout>(R.id.app_cl_dialog))
            constraintSet.setDimensionRatio(
                it.findViewById<RadiuImageView>(R.id.app_iv_dialog).id,
                "h," + it
            )
            constraintSet.applyTo(it.findViewById<ConstraintLayout>(R.id.app_cl_dialog))
            // 海报
            GlideUtils.loadImage(
                context,
                url,
                it.findViewById<RadiuImageView>(R.id.app_iv_dialog)
            )
            // The close icon dismisses without calling the listener.
            it.findViewById<ImageView>(R.id.iv_dismiss).setOnClickListener { dismiss() }
            // The listener runs before dismiss(), so it still sees the popup open.
            it.findViewById<RadiuImageView>(R.id.app_iv_dialog).setOnClickListener {
                listener.invoke()
                dismiss()
            }
        }

    }

}
