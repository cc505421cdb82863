/*
 * Layout listener for the entrance guide: skip closes the guide, and confirm flips the stored app
 * version between 1 and 2, broadcasts the change and closes the guide. The illustration is placed
 * under the highlighted image, whose window position is read at inflation time, while the margin
 * is applied in a posted task after the illustration is attached.
 */
package com.mivaza.module_app.mvp.ui.fragment

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.app.hubert.guide.core.Controller
import com.app.hubert.guide.listener.OnLayoutInflatedListener
import com.jess.arms.utils.DataHelper
import com.sy.commonsdk.util.GlobalHelper
import com.sy.commonsdk.util.SizeUtils
import com.sy.commonsdk.util.Utils
import com.mivaza.module_app.R
import org.simple.eventbus.EventBus

class EntranceGuideLayoutListener(val highLightView: ImageView?) : OnLayoutInflatedListener {
    override fun onLayoutInflated(view: View, controller: Controller) {
        val ivTangramView = view.findViewById<ImageView>(R.id.iv_tangram_view)
        val okView = view.findViewById<TextView>(R.id.tv_tangram_ok_view)
        val jumpView = view.findViewById<TextView>(R.id.tv_tangram_jump_view)

        //跳过提示
        jumpView.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                controller.remove()
            }
        })
        //切换版本并关闭引导
        okView.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // Any current value other than 1 switches to 1, and 1 switches to 2.
                val version = if (GlobalHelper.getCurrentVersion() == 1) 2 else 1
                DataHelper.setIntergerSF(Utils.getApp(), "main_current_version", version)
                // Posted under the tag appswitch_version with payload 0, after the new version has
                // been saved and before the guide is removed.
                EventBus.getDefault().post(0, "appswitch_version")
                controller.remove()
            }
        })
        //获取高亮view的坐标
        val locations = IntArray(2)
        if (highLightView != null) {
            highLightView.getLocationInWindow(locations)
            val y: Int = locations[1]
            val x: Int = locations[0]
            ivTangramView.post(object : Runnable {
                override fun run() {
                    //取出tangram view的布局参数，并重新设置marginTop
                    val params =
                        ivTangramView.layoutParams as ConstraintLayout.LayoutParams
                    // Example: window y 200 and height 90 px, with 17 dp at density 2 being 34 px,
                    // give a top margin of 324.
                    params.topMargin =
                        y + highLightView.getHeight() + SizeUtils.dp2px(17f)
                    ivTangramView.setLayoutParams(params)
                }
            })
        }
    }
}
