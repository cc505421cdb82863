/*
 * Subclass that adds nothing, keeping this class name usable in layouts; its three constructors
 * pass straight to the library's, including the two-argument one used by XML inflation.
 */
package com.sy.commonsdk.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 滑动标签栏，即 com.flyco.tablayout.SlidingTabLayout（布局中沿用本类名）。
 */
public class SlidingTabLayout extends com.flyco.tablayout.SlidingTabLayout {

    public SlidingTabLayout(Context context) {
        super(context);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
