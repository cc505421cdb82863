/*
 * Supplies a MagicIndicator navigator with one tab per entry in the activity's mCommonServices
 * list, each tab showing an icon and the entry's typeName. Each title view gets a click listener,
 * which tells the shared FragmentContainerHelper which page is selected and asks the presenter for
 * that service type. It also gets a title-change listener that recolours its text on select and
 * deselect. getIndicator builds a fixed-size drawable marker for the selected tab. mCommonServices
 * must be non-null whenever the navigator counts or builds tabs, because both paths dereference it
 * with !!.
 */
package com.sy.module_amap.mvp.ui.activity

import android.content.Context
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.widget.ImageView
import android.widget.TextView
import com.sy.commonres.view.indicator.CommonPagerIndicator
import com.sy.commonsdk.util.GlideUtils
import com.sy.commonsdk.util.ResourceUtils
import com.sy.module_amap.R
import net.lucode.hackware.magicindicator.FragmentContainerHelper
import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView

class CommonServiceNavigatorAdapter(val mapActivity: MapActivity, val fragmentContainerHelper: FragmentContainerHelper) : CommonNavigatorAdapter() {
    override fun getCount(): Int {
        // Throws if mCommonServices is still null when the navigator asks for the count.
        return mapActivity.mCommonServices!!.size
    }

    override fun getTitleView(context: Context, index: Int): IPagerTitleView {
        var simplePagerTitleView: CommonPagerTitleView? = CommonPagerTitleView(context)
        simplePagerTitleView!!.setContentView(R.layout.map_indicator_common_service)
        val tvKey = simplePagerTitleView.findViewById<TextView>(R.id.tv_amap_item)
        val ivKey = simplePagerTitleView.findViewById<ImageView>(R.id.iv_amap_item)
        // A null list, a null entry or a null path all give a null path here, and a null path
        // takes the Glide branch below.
        val path = mapActivity.mCommonServices?.get(index)?.path
        // 网络图片或非本地资源名时用 Glide 加载，否则按资源名取本地图片
        if (path == null || path.startsWith("http") || !path.contains("ic_")) {
            GlideUtils.loadImage(mapActivity, path, ivKey)
        } else {
            // Example: a path such as "ic_bus" has no http prefix and contains "ic_", so it is
            // looked up as a drawable resource by that name.
            val image = ResourceUtils.getDrawableIdByName(path)
            ivKey.setImageResource(image)
        }
        // Here the list is dereferenced with !!, so only the entry may be null; a null entry
        // leaves the text null.
        tvKey.text = mapActivity.mCommonServices!![index]?.typeName
        // The listener keeps this index, so a tap selects exactly this tab and its service type.
        simplePagerTitleView.setOnClickListener(IndicatorTitleClickListener(this, index))
        // The listener holds this tab's own TextView, so colour changes affect only this title.
        simplePagerTitleView.setOnPagerTitleChangeListener(TitleChangeListener(this, tvKey))
        return simplePagerTitleView
    }

    /**
     * The marker is a 15 x 6 dp drawable converted to pixels and offset 5 dp through yOffset.
     * MODE_EXACTLY is set, and the start and end interpolators both use a factor of 0.6.
     */
    override fun getIndicator(context: Context): IPagerIndicator {
        val navigator = CommonPagerIndicator(context)
        navigator.setDrawableHeight(UIUtil.dip2px(context, 6.0))
        navigator.setDrawableWidth(UIUtil.dip2px(context, 15.0))
        navigator.setIndicatorDrawable(mapActivity.resources.getDrawable(R.drawable.ic_app_feature_title))
        navigator.mode = CommonPagerIndicator.MODE_EXACTLY
        navigator.startInterpolator = AccelerateInterpolator(0.6f)
        navigator.endInterpolator = DecelerateInterpolator(0.6f)
        navigator.yOffset = UIUtil.dip2px(context, 5.0)
        return navigator
    }

}
