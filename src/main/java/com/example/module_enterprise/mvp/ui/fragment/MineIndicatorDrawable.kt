/*
 * A color drawable that reports an intrinsic width of 15 dp, converted to pixels with the
 * application context each time it is asked.
 */
package com.example.module_enterprise.mvp.ui.fragment

import android.graphics.drawable.ColorDrawable

import com.sy.commonsdk.util.Utils

import net.lucode.hackware.magicindicator.buildins.UIUtil

class MineIndicatorDrawable : ColorDrawable() {
    override fun getIntrinsicWidth(): Int {
        return UIUtil.dip2px(Utils.getApp(), 15.0)
    }
}
