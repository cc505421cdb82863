/*
 * Tangram image loader that hands non-empty URLs to Glide; a null or empty URL leaves the view
 * showing whatever it already had.
 */
package com.mivaza.module_app.mvp.ui.fragment

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.tmall.wireless.tangram.util.IInnerImageSetter

class TangramImageSetter : IInnerImageSetter {
    override fun <IMAGE : ImageView> doLoadImageUrl(view: IMAGE, url: String?) {
        view?.let {
            if (url?.isNotEmpty() == true && view.getContext() != null) {
                Glide.with(view).load(url).into(view)
            }
        }
    }
}
