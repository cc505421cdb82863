/*
 * Stubs the ARouter found, arrival and interrupt callbacks as no-ops, so subclasses supply only
 * onLost plus whatever overrides they need.
 */
package com.sy.commonsdk.utils

import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.callback.NavigationCallback

abstract class CommonNavigationCallback : NavigationCallback {
    override fun onFound(postcard: Postcard) {}

    override fun onArrival(postcard: Postcard) {}

    override fun onInterrupt(postcard: Postcard) {}

}
