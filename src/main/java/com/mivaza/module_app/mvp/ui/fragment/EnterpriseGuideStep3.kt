/*
 * Third guide step: besides the confirm button (to page index 3) and the skip button, it moves its
 * illustration to sit just below a highlighted view, measured in window coordinates when the
 * layout is inflated.
 */
package com.mivaza.module_app.mvp.ui.fragment

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.app.hubert.guide.core.Controller
import com.app.hubert.guide.model.RelativeGuide
import com.sy.commonsdk.util.SizeUtils
import com.mivaza.module_app.R

open class EnterpriseGuideStep3(val highLightView: View?,style:Int,offsetX: Int, offsetY: Int) : RelativeGuide(style,offsetX,offsetY) {


    override fun onLayoutInflated(view: View, controller: Controller) {
        val okView = view.findViewById<TextView>(R.id.tv_tangram_ok_view)
        val jumpView = view.findViewById<TextView>(R.id.tv_tangram_jump_view)
        val ivTangramView = view.findViewById<ImageView>(R.id.iv_tangram_view)
        //进入下一步
        okView.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                controller.showPage(3)
            }
        })
        //跳过提示
        jumpView.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                controller.remove()
            }
        })

        //获取高亮view的坐标
        val locations = IntArray(2)
        // With no highlighted view the image keeps the top margin set in its layout.
        if (highLightView != null) {
            highLightView.getLocationInWindow(locations)
            val y = locations[1]

            //取出tangram view的布局参数，并重新设置marginTop
            val params =
                ivTangramView.layoutParams as ConstraintLayout.LayoutParams
            // Example: a highlight at window y 300 and 100 px tall, with 12 dp at density 3 being
            // 36 px, gives a top margin of 436; the image's parent must be a ConstraintLayout for
            // the cast above to succeed.
            params.topMargin =
                y + highLightView.height + SizeUtils.dp2px(12f)
            ivTangramView.setLayoutParams(params)
        }

    }
}
