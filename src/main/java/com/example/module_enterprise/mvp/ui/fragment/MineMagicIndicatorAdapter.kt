/*
 * Supplies the tab titles and the sliding indicator for a MagicIndicator navigator, with one tab
 * per entry in titles. Tapping a title moves the FragmentContainerHelper selection, writes the
 * index into the fragment's mOtherCurrent and reloads the fragment's mOtherAdapter with the entry
 * at that index in mOtherList. The adapter therefore shares state with the fragment, and titles
 * and mOtherList must be indexed the same way.
 */
package com.example.module_enterprise.mvp.ui.fragment

import android.content.Context
import android.graphics.Color
import android.util.TypedValue
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator

import com.example.module_enterprise.R
import com.example.module_enterprise.mvp.model.entity.PolicyFulfillmentBean
import com.sy.commonres.view.indicator.CommonPagerIndicator
import com.sy.commonres.view.magic_Indicator.CustomPagerTitleView

import net.lucode.hackware.magicindicator.FragmentContainerHelper
import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator

internal class MineMagicIndicatorAdapter(
    private val fragment: EnterpriseMineFragment,
    private val titles: Array<String>,
    private val mFragmentContainerHelper: FragmentContainerHelper,
) : CommonNavigatorAdapter() {
    override fun getCount(): Int {
        return titles.size
    }

    override fun getTitleView(
        context: Context,
        i: Int,
    ): IPagerTitleView {
        val customPagerTitleView = CustomPagerTitleView(context)
        // The selected title is bold, 17 in size and #1F3A8C in color; unselected titles are 15
        // and #4B62A7.
        customPagerTitleView.normalTextSize = 15f
        customPagerTitleView.selectedTextSize = 17f
        customPagerTitleView.setSelectedIsBold(true)
        customPagerTitleView.text = titles[i]
        customPagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16.0f)
        customPagerTitleView.selectedColor = Color.parseColor("#1F3A8C")
        customPagerTitleView.normalColor = Color.parseColor("#4B62A7")
        customPagerTitleView.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                mFragmentContainerHelper.handlePageSelected(i)
                fragment.mOtherCurrent = i
                // The second argument is 1 only when the entry's key equals "政策兑现" and 0
                // otherwise. A null mOtherList or entry passes null data with 0. The list is cast
                // unchecked to MutableList<PolicyFulfillmentBean>.
                fragment.mOtherAdapter.setNewData(
                    fragment.mOtherList?.get(i)?.list as MutableList<PolicyFulfillmentBean>?,
                    if ("政策兑现" == fragment.mOtherList?.get(i)?.key) 1 else 0,
                )
            }
        })
        return customPagerTitleView
    }

    override fun getIndicator(context: Context): IPagerIndicator {
        val indicator = CommonPagerIndicator(context)
        // The arrow drawable is given a fixed size of 15 by 6 dp, converted to pixels with the
        // given context.
        indicator.drawableHeight = UIUtil.dip2px(context, 6.0)
        indicator.drawableWidth = UIUtil.dip2px(context, 15.0)
        indicator.indicatorDrawable =
            fragment.resources.getDrawable(R.drawable.ic_enterprise_mine_other_arrow)
        indicator.mode = LinePagerIndicator.MODE_EXACTLY
        indicator.startInterpolator = AccelerateInterpolator(0.6f)
        indicator.endInterpolator = DecelerateInterpolator(0.6f)
        return indicator
    }
}
