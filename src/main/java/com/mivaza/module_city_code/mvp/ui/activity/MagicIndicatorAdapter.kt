/*
 * Supplies tab titles and the underline indicator for a MagicIndicator navigator, with one
 * clipping title view per string in the list. Title colours are grey, clipping to white as the
 * indicator passes. Tapping a title does not select that tab directly. Instead it asks the
 * activity to switch scenes.
 */
package com.mivaza.module_city_code.mvp.ui.activity

import android.content.Context
import android.graphics.Color
import com.sy.commonres.view.indicator.LinePagerIndicator
import com.mivaza.module_city_code.R
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ClipPagerTitleView

class MagicIndicatorAdapter(
    private val activity: MineCityCodeActivity,
    private val list: List<String>
) : CommonNavigatorAdapter() {
    override fun getCount(): Int {
        return list.size
    }

    override fun getTitleView(context: Context?, index: Int): IPagerTitleView? {
        val titleView = ClipPagerTitleView(context)
        // index must be below getCount, which is the list size.
        titleView.text = list[index]
        titleView.setTextColor(Color.parseColor("#9B9B9B"))
        titleView.clipColor = Color.WHITE
        titleView.setOnClickListener {
            // The tapped index is ignored: whichever title is clicked, the scene toggles between
            // government affairs and traffic based on the current scene.
            activity.switchChannelInterceptor(if (MineCityCodeActivity.SHB_GOVERNMENT_AFFAIRS == activity.currentScene) MineCityCodeActivity.SHB_TRAFFIC else MineCityCodeActivity.SHB_GOVERNMENT_AFFAIRS)
        }
        return titleView
    }

    override fun getIndicator(context: Context): IPagerIndicator? {
        val indicator = LinePagerIndicator(context)
        // One dimension sets the line height and, halved, the corner radius, giving fully rounded
        // ends.
        val lineWidth = context.resources.getDimension(R.dimen.public_margin_32)
        indicator.lineHeight = lineWidth
        indicator.roundRadius = lineWidth / 2
        return indicator
    }
}
