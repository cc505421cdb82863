/*
 * Final guide step: once the guide layout has been measured, it lifts its illustration above the
 * highlighted view, and only then makes the confirm button close the guide; this step has no skip
 * button.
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

open class EnterpriseGuideStep4(val highLightView: View,style:Int,offsetX: Int, offsetY: Int) : RelativeGuide(style,offsetX,offsetY) {


    override fun onLayoutInflated(view: View, controller: Controller) {
        val okView = view.findViewById<TextView>(R.id.tv_tangram_ok_view)
        val ivTangramView = view.findViewById<ImageView>(R.id.iv_tangram_view)

        //取出tangram view的布局参数，并重新设置marginTop
        val params =
            ivTangramView.layoutParams as ConstraintLayout.LayoutParams
        //等引导布局完成后再根据其高度计算位置
        view.post(object : Runnable {
            override fun run() {
                // view.height is known only after layout, hence the post; top is relative to the
                // highlight's parent. Example: top 1500, guide height 400 and 6 dp as 18 px give
                // 1082.
                params.topMargin = highLightView.top - view.height - SizeUtils.dp2px(6f)
                ivTangramView.setLayoutParams(params)
                //关闭引导
                okView.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        controller.remove()
                    }
                })
            }
        })



    }
}
