package com.sy.commonsdk.utils;

import android.content.Context;
import android.widget.TextView;

import com.sy.commonsdk.utils.html.GlideImageGetter;

/**
 * The image getter of message replies; the same loading as GlideImageGetter.
 */
public class MyImageGetter extends GlideImageGetter {

    public MyImageGetter(Context context, TextView textView) {
        super(context, textView);
    }
}
