/*
 * Loads and shows one native express ad each time this Tangram cell view is bound. postBindView
 * builds request parameters, creates an AMPSNativeAd with a load listener and starts loading. A
 * successful load reveals tangram_ll_view, attaches an express listener to the first result and
 * renders it. The render callback then swaps the rendered view into the container, and the close
 * callback removes it. postUnBindView destroys the loader and clears the results, so every bind
 * starts a fresh request.
 */
package com.sy.module_tangram.mvp.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.jess.arms.utils.LogUtils
import com.sy.module_tangram.R
import com.tmall.wireless.tangram.structure.BaseCell
import com.tmall.wireless.tangram.structure.view.ITangramViewLifeCycle
import com.tmall.wireless.tangram.support.ExposureSupport
import kotlinx.android.synthetic.main.tangram_view_ad.view.*
import xyz.adscope.amps.ad.nativead.AMPSNativeAd
import xyz.adscope.amps.ad.nativead.AMPSNativeLoadEventListener
import xyz.adscope.amps.ad.nativead.adapter.AMPSNativeAdExpressListener
import xyz.adscope.amps.ad.nativead.inter.AMPSNativeAdExpressInfo
import xyz.adscope.amps.common.AMPSError
import xyz.adscope.amps.config.AMPSRequestParameters
import xyz.adscope.amps.tool.util.AMPSScreenUtil

/**
 * 广告
 */
class AdView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), ITangramViewLifeCycle {

    /**
     * This holds the results of the latest load; only the first one is rendered. It is cleared on
     * unbind.
     */
    private var ampsNativeAdExpressInfoList: List<AMPSNativeAdExpressInfo>? = null

    /**
     * This is the loader for the current binding. It is replaced on each bind and destroyed and
     * nulled on unbind.
     */
    private var mNativeAd: AMPSNativeAd? = null

    init {
        // Inflate
        LayoutInflater.from(getContext()).inflate(R.layout.tangram_view_ad, this, true)
    }

    override fun postBindView(cell: BaseCell<*>?) {
        // The parameters are built anew on every bind and ask for a single ad, with the width
        // taken from AMPSScreenUtil's screen width and a timeout value of 5000.
        val ampsRequestParameters = AMPSRequestParameters.Builder()
            .setSpaceId("YOUR_AMPS_SPACE_ID")
            .setTimeOut(5000)
            .setWidth(AMPSScreenUtil.getScreenWidth(context))
            .setHeight(0)
            .setAdCount(1)
            .build()

        // The anonymous listener captures this view, so its callbacks always write into this
        // instance's tangram_ll_view.
        mNativeAd = AMPSNativeAd(context, ampsRequestParameters, object : AMPSNativeLoadEventListener {
            override fun onAmpsAdLoad(resultList: List<AMPSNativeAdExpressInfo>) {
                LogUtils.debugInfo(TAG, "onAdSuccess" + resultList.size)
                ampsNativeAdExpressInfoList = resultList
                // The container becomes visible before rendering finishes. Its content only
                // arrives in onRenderSuccess, so an empty resultList leaves it visible but empty.
                tangram_ll_view.visibility = View.VISIBLE
                ampsNativeAdExpressInfoList?.firstOrNull()?.let {
                    //给AMPSNativeAdExpressInfo设置监听
                    bindNativeExpressListener(it)
                    //渲染view
                    it.render()
                }
            }

            override fun onAmpsAdFailed(ampsError: AMPSError) {
            }
        })
        // This starts the request; results come back only through the listener above.
        mNativeAd?.loadAd()
    }

    private fun bindNativeExpressListener(ampsNativeAdExpressInfo: AMPSNativeAdExpressInfo) {
        // Every callback logs. Only onAdClosed and onRenderSuccess also change the container.
        ampsNativeAdExpressInfo.setAMPSNativeAdExpressListener(object : AMPSNativeAdExpressListener {
            override fun onAdShow() {
                Log.e("amps_log_tag", "AdView onAdShow")
            }

            override fun onAdClicked() {
                Log.e("amps_log_tag", "AdView onAdClicked")
            }

            override fun onAdClosed(view: View) {
                Log.e("amps_log_tag", "AdView onAdClosed")
                tangram_ll_view.removeView(view)
            }

            override fun onRenderFail(view: View, msg: String, code: Int) {
                Log.e("amps_log_tag", "AdView onRenderFail")
            }

            override fun onRenderSuccess(view: View, width: Float, height: Float) {
                Log.e("amps_log_tag", "AdView onRenderSuccess")
                // Clearing the container before adding keeps a repeated render from stacking two
                // ad views.
                tangram_ll_view.removeAllViews()
                tangram_ll_view.addView(view)
            }
        })
    }

    override fun postUnBindView(cell: BaseCell<*>?) {
        mNativeAd?.destroy()
        mNativeAd = null
        ampsNativeAdExpressInfoList = null
    }

    override fun cellInited(cell: BaseCell<*>?) { // 如果需要对按钮等控件添加点击事件，可在此处进行，添加事件时，可通过cell使用事件回调
        // Clicks on the whole view are reported to the cell's own click handling.
        setOnClickListener(cell)
        // 若需要进行exposure信息采集和处理，需要在此处进行如下操作
        val serviceManager = cell!!.serviceManager
        if (serviceManager != null) {
            val exposureSupport = serviceManager.getService(ExposureSupport::class.java)
            // Exposure is reported here, with the cell's type, when the cell is initialised rather
            // than on each bind.
            exposureSupport?.onTrace(this, cell, cell.type)
        }
    }

    companion object {
        private const val TAG = "AdView"
    }

}
