/*
 * Animates a horizontal progress bar, whose range is fixed at 0 to 100, toward each value passed
 * to smooth2Progress, and keeps only one animation running at a time.
 */
package com.galtaria.webclient.view

import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.animation.DecelerateInterpolator
import android.widget.ProgressBar

/**
 * Horizontal page-load progress bar that animates to each new progress value.
 */
class SmoothProgressBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.progressBarStyleHorizontal
) : ProgressBar(context, attrs, defStyleAttr) {

    private var animator: ObjectAnimator? = null

    init {
        max = 100
    }

    fun smooth2Progress(newProgress: Int) {
        animator?.cancel()
        // Values lower than or equal to the current one are set at once without animating, e.g.
        // 100 then 10 jumps straight to 10.
        if (newProgress <= progress) {
            progress = newProgress
            return
        }
        animator = ObjectAnimator.ofInt(this, "progress", progress, newProgress).apply {
            duration = 200
            interpolator = DecelerateInterpolator()
            start()
        }
    }
}
