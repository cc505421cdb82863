/*
 * Tab strip card with three radio buttons and a separate text link, inflated from
 * app_view_work_tab_matter. Each bind installs one shared checked-change listener on all three
 * buttons, then checks the button chosen by the cell's position param. Checking a button posts its
 * integer tag on the default EventBus under the tag tangramwork and restyles it as selected, and
 * an unchecked button returns to plain style. The text link opens a fixed BusinessAffairs route.
 * Unlike the other cards, cellInited only reports exposure and sets no click listener.
 */
package com.mivaza.module_app.mvp.ui.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.CompoundButton
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.sy.commonsdk.entity.TangramItemBean
import com.sy.commonsdk.util.ARouterUtils
import com.sy.commonsdk.util.Utils
import com.mivaza.module_app.R
import com.tmall.wireless.tangram.structure.BaseCell
import com.tmall.wireless.tangram.structure.view.ITangramViewLifeCycle
import com.tmall.wireless.tangram.support.ExposureSupport

import org.simple.eventbus.EventBus

@SuppressLint("ViewConstructor")
class WorkTabMatterView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr), ITangramViewLifeCycle {

    init {
        LayoutInflater.from(context).inflate(R.layout.app_view_work_tab_matter, this, true)
    }


    override fun postBindView(cell: BaseCell<*>?) {

        findViewById<RadioGroup>(R.id.rg_app_view).setOnCheckedChangeListener { group, checkedId ->

        }

        val onCheckedChangeListener = CompoundButton.OnCheckedChangeListener { buttonView, isChecked ->

            if (isChecked) {
                // Tags must parse as integers, so a missing or non-numeric tag throws here;
                // subscribers receive the int under the tangramwork tag.
                EventBus.getDefault().post(buttonView.tag.toString().toInt(), "tangramwork")
                buttonView.setCompoundDrawablesWithIntrinsicBounds(null, null, null, ContextCompat.getDrawable(Utils.getApp(), R.drawable.ic_app_feature_title))
                buttonView.setTextColor(Color.parseColor("#C3512E"))
                buttonView.typeface = Typeface.DEFAULT_BOLD
            } else {
                // Unchecked buttons lose the bottom drawable, colour and bold face added above, so
                // only the checked button looks selected.
                buttonView.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                buttonView.setTextColor(ContextCompat.getColor(Utils.getApp(), R.color.public_black87))
                buttonView.typeface = Typeface.DEFAULT
            }
        }

        findViewById<RadioButton>(R.id.rbtn_app_special).setOnCheckedChangeListener(onCheckedChangeListener)
        findViewById<RadioButton>(R.id.rbtn_app_area).setOnCheckedChangeListener(onCheckedChangeListener)
        findViewById<RadioButton>(R.id.rbtn_app_department).setOnCheckedChangeListener(onCheckedChangeListener)

        // Listeners are attached before checking, so that this step fires them. Positions 0, 1 and
        // 2 select special, area and department, and any other value checks nothing. setChecked
        // only notifies when the state changes, so rebinding with the position that is already
        // checked posts no new event.
        when (cell!!.optIntParam("position")) {
            0 -> {

                findViewById<RadioButton>(R.id.rbtn_app_special).isChecked = true
            }
            1 -> findViewById<RadioButton>(R.id.rbtn_app_area).isChecked = true
            2 -> findViewById<RadioButton>(R.id.rbtn_app_department).isChecked = true
        }

        findViewById<TextView>(R.id.tv_app_enterprise_management).setOnClickListener {

            ARouterUtils.navigationMatter(context, TangramItemBean("", "1", "/tangram/BusinessAffairs"))
        }
    }

    override fun cellInited(cell: BaseCell<*>?) {

        // 曝光打点
        if (cell!!.serviceManager != null) {
        val exposureSupport = cell.serviceManager!!.getService(ExposureSupport::class.java)
        if (exposureSupport != null) {
            // 曝光上报
            exposureSupport.onTrace(this, cell, cell.type)
        }
}
    }

    override fun postUnBindView(cell: BaseCell<*>?) {

    }
}
