/*
 * Renders a wallet card as a LinearLayout: init inflates the layout and wires the visibility
 * checkbox and the QR and scan buttons, and setData fills the tips, balance grid, entry link and
 * banner from a WalletEntryBean. The inner adapter draws one grid cell per MainContent and masks
 * every amount while isHint is true; the checkbox and error() both change that flag through
 * setIsHint. Red dots share state through preference keys made of "wallet_" plus a content id,
 * each holding a last click time in milliseconds that is written on click and read when binding.
 * setData can be called repeatedly; each call replaces the grid data and the click listeners.
 */
package com.mivaza.module_app.mvp.ui.view

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.bingoogolapple.bgabanner.BGABanner

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jess.arms.utils.DataHelper
import com.sy.commonsdk.core.Constants
import com.sy.commonsdk.ktx.gone
import com.sy.commonsdk.ktx.setBackground
import com.sy.commonsdk.ktx.setVisible
import com.sy.commonsdk.ktx.toJson
import com.sy.commonsdk.ktx.toast
import com.sy.commonsdk.ktx.visible
import com.sy.commonsdk.util.ARouterUtils
import com.sy.commonsdk.util.BuriedPointHelper
import com.sy.commonsdk.util.GlideUtils
import com.sy.commonsdk.util.TimeUtils
import com.sy.commonsdk.util.UserHelper
import com.sy.commonsdk.util.Utils
import com.mivaza.module_app.R
import com.mivaza.module_app.mvp.model.entity.MainContent
import com.mivaza.module_app.mvp.model.entity.WalletEntryBean

class MineWalletView @JvmOverloads constructor(
    context: Context?, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    /**
     * One adapter instance is kept for the view's lifetime, so setData only swaps its data, and
     * the hint flag set by the checkbox or error() survives refreshes.
     */
    private val mAdapter = MyAdapter()
    /**
     * Invoked only when the user unchecks the checkbox to reveal amounts; it defaults to a no-op
     * so the view works without a listener.
     */
    var onRefreshListener: () -> Unit  = {}

    inner class MyAdapter : BaseQuickAdapter<MainContent, BaseViewHolder>(R.layout.app_item_wallet_view) {
        /**
         * Starts true, so amounts stay masked until the user reveals them.
         */
        private var isHint = true
        fun setIsHint(isHint: Boolean) {
            this.isHint = isHint
            // A full rebind is needed because every cell's amount text depends on this flag.
            notifyDataSetChanged()
        }

        override fun convert(holder: BaseViewHolder, item: MainContent) {
            // While masked, every cell shows four asterisks instead of item.detail; the name and
            // the extra copy text are always shown.
            holder
                .setText(R.id.app_tv_balance_view, if (isHint) "****" else item.detail)
                .setText(R.id.app_tv_balance_text_view, item.name)
                .setText(R.id.app_tv_balance_hint_view, item.ext?.copyWriting)
            // Items with an empty or null markType skip the badge logic, so their red dot and tag
            // views are not touched here.
            if (!TextUtils.isEmpty(item.markType)) {
                // The stored value is the last click time in milliseconds; a missing or
                // non-numeric value becomes 0, which is never today, so an item that was never
                // clicked still gets its dot.
                val time = DataHelper.getStringSF(
                    Utils.getApp(),
                    "wallet_" + item.contentId
                )?.toLongOrNull() ?: 0L
                // The dot condition holds only for markType "redDots" when the stored click time
                // is not today; a click writes the current time, so the dot stays off until the
                // next day.
                holder.setGone(
                    R.id.app_iv_red_view,
                    "redDots" == item.markType && !TimeUtils.isToday(time)
                )
                // "mark" items show markContent as a tag with a top-to-bottom orange gradient,
                // hidden when markContent is null or empty.
                if ("mark" == item.markType) {
                    holder.setGone(R.id.app_tv_tag_view, true)
                    holder.getView<TextView>(R.id.app_tv_tag_view)?.apply {
                        setVisible(!item.markContent.isNullOrEmpty())
                        text = item.markContent
                        setBackground(
                            GradientDrawable.Orientation.TOP_BOTTOM,
                            intArrayOf(Color.parseColor("#FF9D18"), Color.parseColor("#ED7D10")),
                            floatArrayOf(6f, 6f, 6f, 0f)
                        )
                    }
                } else {
                    holder.setGone(R.id.app_tv_tag_view, false)
                }
            }
        }
    }

    /**
     * Null data leaves the view unchanged.
     */
    fun setData(data: WalletEntryBean?) {
        data?.run {
            // Both tips are hidden first so tips from an earlier call do not linger when the new
            // data has none.
            findViewById<TextView>(R.id.app_tv_scan_tip_view).gone()
            findViewById<TextView>(R.id.app_tv_qr_tip_view).gone()
            if (!markContent.isNullOrEmpty()) {
                // Tips appear only when markContent has exactly two entries: the first feeds the
                // scan tip and the last the QR tip; any other count leaves both hidden.
                if (markContent?.size == 2) {
                    findViewById<TextView>(R.id.app_tv_scan_tip_view).apply {
                        setBackground(
                            floatArrayOf(
                                45f,
                                45f,
                                45f,
                                0f
                            ), ContextCompat.getColor(this@MineWalletView.context, R.color.public_red_ff4747)
                        )
                    }
                    findViewById<TextView>(R.id.app_tv_qr_tip_view).apply {
                        setBackground(
                            floatArrayOf(
                                45f,
                                45f,
                                45f,
                                0f
                            ), ContextCompat.getColor(this@MineWalletView.context, R.color.public_red_ff4747)
                        )
                    }
                    markContent?.firstOrNull()?.markValue?.run {
                        // An empty markValue keeps its tip hidden, so one tip can show without the
                        // other.
                        if (isNotEmpty()) {
                            findViewById<TextView>(R.id.app_tv_scan_tip_view).visible()
                            findViewById<TextView>(R.id.app_tv_scan_tip_view).text = this
                        }
                    }
                    markContent?.lastOrNull()?.markValue?.run {
                        if (isNotEmpty()) {
                            findViewById<TextView>(R.id.app_tv_qr_tip_view).visible()
                            findViewById<TextView>(R.id.app_tv_qr_tip_view).text = this
                        }
                    }
                }
            }
            if (!mainContent.isNullOrEmpty()) {
                // The span count equals the number of items, so all cells sit in one row; for
                // example, four entries give four equal columns.
                findViewById<RecyclerView>(R.id.app_rv_view).layoutManager =
                    GridLayoutManager(context, mainContent!!.size)
                findViewById<RecyclerView>(R.id.app_rv_view).adapter = mAdapter
                mAdapter.setNewData(mainContent)
                // Each setData call registers this listener again, replacing the previous one.
                mAdapter.setOnItemClickListener { _, _, position ->
                    if (UserHelper.isLoginAndNavigation()) {
                        mAdapter.getItem(position)?.apply {
                            // Recording the click time and rebinding this cell makes convert hide
                            // its red dot before navigation opens the item's URL.
                            DataHelper.setStringSF(Utils.getApp(), "wallet_" + contentId, System.currentTimeMillis().toString())
                            mAdapter.notifyItemChanged(position)
                            ARouterUtils.navigationWeb(context, toUrl)
                        }
                    }
                }
            }
            // The entry link records its click time under its own contentId key and hides
            // R.id.app_iv_red_view directly rather than through the adapter.
            findViewById<TextView>(R.id.app_tv_entry_view).setOnClickListener {
                if (UserHelper.isLoginAndNavigation()) {
                    DataHelper.setStringSF(
                        Utils.getApp(),
                        "wallet_" + entranceContent?.contentId,
                        System.currentTimeMillis().toString()
                    )
                    findViewById<View>(R.id.app_iv_red_view).setVisible(false)
                    entranceContent?.apply {
                        toUrl?.run {
                            ARouterUtils.navigationWeb(context, this)
                        }
                    }
                }
            }
            findViewById<BGABanner>(R.id.app_banner_view).apply {
                // A null or empty banner list hides the banner entirely.
                if (bannerContent.isNullOrEmpty()) {
                    visibility = GONE
                } else {
                    visibility = VISIBLE
                    setAdapter(object : BGABanner.Adapter<ImageView?, String?> {
                        override fun fillBannerItem(
                            bgaBanner: BGABanner?,
                            view: ImageView?,
                            s: String?,
                            i: Int
                        ) {
                            GlideUtils.loadFilletImage(context, s, view, 12)
                        }
                    })
                    // One empty hint is added per image so both lists passed to setData stay the
                    // same length.
                    val images: MutableList<Any?> = ArrayList<Any?>()
                    val hints: MutableList<String> = ArrayList<String>()
                    for (bean in bannerContent!!) {
                        images.add(bean.imageUrl)
                        hints.add("")
                    }
                    setData(images, hints)
                    setDelegate(
                        BGABanner.Delegate<View, Any> { _, _, _, position ->
                            if (UserHelper.isLoginAndNavigation()) {
                                // The position indexes bannerContent directly, which works because
                                // images were built from it in the same order.
                                ARouterUtils.navigationWeb(context, bannerContent!![position].toUrl)
                            }
                        }
                    )
                }
            }
            // Applies the same red dot rule as the grid cells to the entrance content: the dot
            // shows for "redDots" unless it was clicked today, with 0 used when nothing is stored.
            val time = DataHelper.getStringSF(
                Utils.getApp(),
                "wallet_" + entranceContent?.contentId
            )?.toLongOrNull() ?: 0L
            findViewById<View>(R.id.app_iv_red_view).setVisible("redDots" == entranceContent?.markType && !TimeUtils.isToday(time))
            entranceContent?.run {
                // The entry text is replaced only when a name is present; otherwise the layout's
                // text stays.
                name?.run {
                    findViewById<TextView>(R.id.app_tv_entry_view).text = this
                }
            }
        }
    }

    /**
     * Returns the view to the masked state by checking the box and setting isHint, so the checkbox
     * and the cells stay in step; the toast is shown only on request.
     */
    fun error(isToast: Boolean) {
        findViewById<CheckBox>(R.id.app_cb_view).isChecked = true
        mAdapter.setIsHint(true)
        if (isToast)  context.toast("网络繁忙，请稍后再试")
    }

    init {
        LayoutInflater.from(context).inflate(R.layout.app_view_wallet, this)
        // Checked means hidden: checking masks the cells, while unchecking unmasks them and asks
        // the owner to reload the data through onRefreshListener; a tracking event is recorded
        // first.
        findViewById<CheckBox>(R.id.app_cb_view).setOnClickListener {
            BuriedPointHelper.buriedPoint("SHB0120511")
            val isHint = findViewById<CheckBox>(R.id.app_cb_view).isChecked
            mAdapter.setIsHint(isHint)
            if (!isHint)  onRefreshListener()
        }
        findViewById<TextView>(R.id.app_tv_qr_view).setOnClickListener {
            if (UserHelper.isLoginAndNavigation()) {
                // The payment code page URL differs only by environment, chosen by
                // Constants.IS_PRODUCE_ENVIRONMENT, and it opens only when the login check passes.
                if (Constants.IS_PRODUCE_ENVIRONMENT) {
                    ARouterUtils.navigationWeb( context,"https://h5.bestpay.cn/subapps/payment-scan-h5/h5/index.html#/pages/openQrCodeAgreement/PaymentCodeMain?code=NOT_REQUIRED&special_variable3=YOUR_QR_CHANNEL_CODE&language=zh-CN")
                } else {
                    ARouterUtils.navigationWeb( context,"https://h5.test.bestpay.net/subapps/payment-scan-h5/h5/index.html#/pages/openQrCodeAgreement/PaymentCodeMain?code=NOT_REQUIRED&special_variable3=YOUR_QR_CHANNEL_CODE&language=zh-CN")
                }
            }
        }
        findViewById<TextView>(R.id.app_tv_scan_view).setOnClickListener {
            // Opens the scan activity route with its parameters serialized to a JSON string
            // holding type 1 and a channel code.
            ARouterUtils.navigationAndBuriedPoint(
                "/code/ScanerCodeActivity",
                null,
                mapOf(
                    "type" to 1,
                    "code" to  "YOUR_SCAN_CHANNEL_CODE"
                ).toJson()
            )
        }
    }
}
