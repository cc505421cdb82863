/*
 * Builds a page-loading and failure panel from a layout and lays it over the activity's content
 * frame. The constructor inflates the panel without attaching it. showLoadFailed switches the
 * panel to its failure state and attaches it on first use, while hide only makes it gone, so it
 * stays attached for later calls. The companion's Builder2 collects text, color and retry
 * settings, and build applies them to the new panel's child views.
 */
package com.galtaria.webclient.view

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.galtaria.R


class PageLoadingView(private val activity: Activity) {
    private val loadingViewId: Int
    private val loadingView: View
    private val layoutId = R.layout.webclient_loading_layout_inpage

    init {
        val inflater = activity.applicationContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val parentLayout = activity.findViewById<View>(android.R.id.content) as ViewGroup
        // The parent is passed only to supply layout params; attachToRoot false keeps the panel
        // detached until showLoadFailed adds it.
        loadingView = inflater.inflate(layoutId, parentLayout, false)
        // The root id is kept so showLoadFailed can tell whether the panel is already in the
        // activity's view hierarchy.
        loadingViewId = loadingView.id
    }

    fun showLoadFailed() {
        loadingView.visibility = View.VISIBLE
        val loadingLayout = loadingView.findViewById<View>(R.id.webclient_loading_layout)
        loadingLayout.visibility = View.GONE
        val loadFail = loadingView.findViewById<View>(R.id.webclient_load_fail_layout)
        loadFail.visibility = View.VISIBLE

        // Attaching only when no view with the root id is found keeps the same view from being
        // added twice, which would throw because it already has a parent.
        if (activity.findViewById<View>(loadingViewId) == null) {
            val parentLayout = activity.findViewById<View>(android.R.id.content) as ViewGroup
            parentLayout.addView(loadingView)
        }
    }

    /**
     * Empty text and a color of 0 keep the layout's own values, so builder fields left unset
     * change nothing; the retry listener goes on the whole failure layout.
     */
    fun applyConfigToViews(builder: PageLoadingView.Companion.Builder2) {
        val loadingTextView = loadingView.findViewById<View>(R.id.webclient_loaing_status_tv) as TextView
        setTextIfNotEmpty(loadingTextView, builder.loadingText)
        setTextColorIfSet(loadingTextView, builder.loadingTextColor)

        val loadFail = loadingView.findViewById<View>(R.id.webclient_load_fail_layout)
        setClickListenerIfSet(loadFail, builder.retryListener)

        val failTextView = loadingView.findViewById<View>(R.id.webclient_load_fail_tv) as TextView
        setTextIfNotEmpty(failTextView, builder.failText)
        setTextColorIfSet(failTextView, builder.failTextColor)
    }

    fun hide() {
        // Only visibility changes; the view stays attached, and showLoadFailed can show it again.
        loadingView.visibility = View.GONE
    }

    private fun setTextIfNotEmpty(textView: TextView, text: String?) {
        if (!TextUtils.isEmpty(text)) {
            textView.text = text
        }
    }

    private fun setTextColorIfSet(textView: TextView, textColor: Int) {
        if (textColor != 0) {
            textView.setTextColor(textColor)
        }
    }

    private fun setClickListenerIfSet(targetView: View, listener: View.OnClickListener?) {
        if (listener != null) {
            targetView.setOnClickListener(listener)
        }
    }

    companion object {
        fun createBuilder() = Builder2()

        private fun applyConfig(pageLoadingView: PageLoadingView, builder: Builder2) {
            pageLoadingView.applyConfigToViews(builder)
        }

        /**
         * Setters return the builder for chaining, while getters stay public so applyConfigToViews
         * can read the fields.
         */
        class Builder2 {
            var loadingText: String? = ""
                private set
            var failText: String? = ""
                private set
            var loadingTextColor: Int = 0
                private set
            var failTextColor: Int = 0
                private set
            var retryListener: View.OnClickListener? = null
                private set

            fun setLoadingText(loadingText: String):Builder2 {
                this.loadingText = loadingText
                return this
            }

            fun setRetryListener(listener: View.OnClickListener?):Builder2 {
                this.retryListener = listener
                return this
            }

            fun setLoadingTextColor(color: Int):Builder2 {
                this.loadingTextColor = color
                return this

            }

            /**
             * The config is applied once, right after construction, so later changes to the
             * builder do not reach this panel.
             */
            fun build(activity: Activity): PageLoadingView {
                val pageLoadingView = PageLoadingView(activity)
                PageLoadingView.Companion.applyConfig(pageLoadingView, this)
                return pageLoadingView
            }
        }
    }
}
