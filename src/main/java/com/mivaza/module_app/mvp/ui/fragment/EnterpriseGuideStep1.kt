/*
 * Guide step that wires the two buttons of its inflated layout: the confirm button moves the guide
 * controller on to page index 1, and the skip button removes the whole guide.
 */
package com.mivaza.module_app.mvp.ui.fragment

import android.view.View
import android.widget.TextView
import com.app.hubert.guide.core.Controller
import com.app.hubert.guide.model.RelativeGuide
import com.mivaza.module_app.R

open class EnterpriseGuideStep1(style:Int,offsetX: Int, offsetY: Int) : RelativeGuide(style,offsetX,offsetY) {


    override fun onLayoutInflated(view: View, controller: Controller) {
        val okView = view.findViewById<TextView>(R.id.tv_tangram_ok_view)
        val jumpView = view.findViewById<TextView>(R.id.tv_tangram_jump_view)

        //进入下一步
        okView.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // Page indices are zero-based, so this opens the second guide page.
                controller.showPage(1)
            }
        })
        //跳过提示
        jumpView.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                controller.remove()
            }
        })
    }

}
