/*
 * Opens the activity detail screen for a tapped banner slide, passing the matching element of
 * filter as the "bean" extra, then records a "活动推荐" tracking event on the fragment.
 */
package com.example.module_enterprise.mvp.ui.fragment

import com.alibaba.android.arouter.launcher.ARouter
import com.sy.commonsdk.ktx.buriedPoint
import com.youth.banner.listener.OnBannerListener

import java.io.Serializable

internal class ActivityBannerClickListener(
    private val filter: List<*>,
    private val fragment: EnterpriseMineFragment,
) : OnBannerListener<Any> {
    override fun OnBannerClick(
        data: Any,
        position: Int,
    ) {
        // The position indexes filter, not data, so filter must hold one element per slide in the
        // same order; a non-Serializable element makes the cast throw.
        ARouter.getInstance().build("/enterprise/ActivityDetailActivity").withSerializable("bean", filter[position] as Serializable?).navigation()
        fragment.buriedPoint("活动推荐")
    }
}
