/*
 * Recolours one tab title as the navigator selects or deselects it. The title uses
 * public_colorAccent_new when selected and public_black87 when deselected, both resolved through
 * the adapter's activity. The adapter binds each instance to a single TextView. The leave and
 * enter progress callbacks are empty, so the colour changes at once rather than with scroll
 * progress.
 */
package com.sy.module_amap.mvp.ui.activity

import android.widget.TextView
import androidx.core.content.ContextCompat
import com.sy.module_amap.R
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView

class TitleChangeListener(private val adapter: CommonServiceNavigatorAdapter, private val tvKey: TextView) : CommonPagerTitleView.OnPagerTitleChangeListener {
    override fun onSelected(index: Int, totalCount: Int) {
        tvKey.setTextColor(ContextCompat.getColor(adapter.mapActivity, R.color.public_colorAccent_new))
    }

    override fun onDeselected(index: Int, totalCount: Int) {
        tvKey.setTextColor(ContextCompat.getColor(adapter.mapActivity, R.color.public_black87))
    }

    override fun onLeave(index: Int, totalCount: Int, leavePercent: Float, leftToRight: Boolean) {

    }

    override fun onEnter(index: Int, totalCount: Int, enterPercent: Float, leftToRight: Boolean) {

    }

}
