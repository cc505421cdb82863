/*
 * Same button wiring as the first step, one page later: confirm advances the controller to page
 * index 2 and skip removes the guide, so the order of the steps rests on these hard-coded indices.
 */
package com.mivaza.module_app.mvp.ui.fragment

import android.view.View
import android.widget.TextView
import com.app.hubert.guide.core.Controller
import com.app.hubert.guide.model.RelativeGuide
import com.mivaza.module_app.R

open class EnterpriseGuideStep2(style: Int, offsetX: Int, offsetY: Int) :
    RelativeGuide(style, offsetX, offsetY) {



    override fun onLayoutInflated(view: View, controller: Controller) {
        val okView = view.findViewById<TextView>(R.id.tv_tangram_ok_view)
        val jumpView = view.findViewById<TextView>(R.id.tv_tangram_jump_view)

        //进入下一步
        okView.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                controller.showPage(2)
            }
        })
        //跳过提示
        jumpView.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // Removing ends the guide from whichever page is showing, so skipping here also
                // drops every later step.
                controller.remove()
            }
        })


    }
}
