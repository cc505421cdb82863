/*
 * Renders a two-tab card in which RadioButtons switch between a license banner and a proof banner,
 * each with a count in its tab title and an optional tip line. A host calls reset to restore the
 * default state and then the setters as data arrives: setData, setLicenseCount, setCertifyCount
 * and setCertifyList. setStyle, run from the check listener, recomputes which panel and which
 * highlight strip is shown, so tab switches and data updates must agree on those visibilities. The
 * stored license list feeds isShow, which intercepts license navigation with a TouchAuthDialog
 * while the user has no bound licenses.
 */
package com.mivaza.module_app.mvp.ui.view

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.LinearLayout
import android.widget.RadioButton
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.sy.commonsdk.entity.LicenseBean
import com.sy.commonsdk.entity.module.LicenseCountBean
import com.sy.commonsdk.ktx.matcherNumberBold
import com.sy.commonsdk.util.ARouterUtils
import com.sy.commonsdk.util.BuriedPointHelper
import com.sy.commonsdk.util.EncodeUtils
import com.sy.commonsdk.util.GsonUtils
import com.sy.commonsdk.util.ScreenUtils
import com.sy.commonsdk.util.SizeUtils
import com.sy.commonsdk.util.SpanUtils
import com.sy.commonsdk.util.UserHelper
import com.sy.commonsdk.util.Utils
import com.mivaza.module_app.R
import com.mivaza.module_app.databinding.AppItemCertifyBinding
import com.mivaza.module_app.databinding.AppItemCertifyEmptyBinding
import com.mivaza.module_app.mvp.model.entity.CertifyCountBean
import com.mivaza.module_app.mvp.model.entity.CertifyListBean
import com.mivaza.module_app.mvp.ui.adapter.MineLicenseAdapter
import com.mivaza.module_app.mvp.ui.dialog.TouchAuthDialog
import com.youth.banner.adapter.BannerAdapter
import kotlinx.android.synthetic.main.app_view_mine_license.view.*

class MineLicenseView(context: Context, attrs: AttributeSet?, defStyleAttr: Int) :
    LinearLayout(context, attrs, defStyleAttr) {
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    // Defaults to a no-op; it is invoked only for a bound license whose name matches neither
    // keyword branch in setData's click handler.
    var onLicenseDetailListener: (LicenseBean) -> Unit = {}

    // Created lazily on the first isShow call that needs it, then reused so its listeners are
    // attached only once.
    private var mTouchAuthDialog: TouchAuthDialog? = null

    // Written by setData and read by isShow; null and empty both count as having nothing bound.
    private var mLicenseList: List<LicenseBean>? = null

    init {
        // Passing this as the root attaches the inflated children, which the synthetic view
        // accessors used below depend on.
        LayoutInflater.from(context).inflate(R.layout.app_view_mine_license, this)
        // A single listener is shared by both tabs; it runs for each button whose checked state
        // changes, so both buttons get restyled.
        val rbtnOnCheckedChangeListener =
            CompoundButton.OnCheckedChangeListener { buttonView, isChecked ->
                setStyle(buttonView as RadioButton, isChecked)
            }
        rbtn_app_license_view.setOnCheckedChangeListener(rbtnOnCheckedChangeListener)
        rbtn_app_certify_view.setOnCheckedChangeListener(rbtnOnCheckedChangeListener)
        // A tap on the card goes to the license page only after login and auth succeed and isShow
        // did not pop the dialog; on the proof tab it navigates without those checks.
        cl_app_view.setOnClickListener {
            if (rbtn_app_license_view.isChecked) {
                //证照
                if (UserHelper.isLoginAndNavigation()) {
                    if (UserHelper.isAuthAndNavigation()) {
                        if (!isShow()) {
                            ARouterUtils.navigationAndBuriedPoint("/mine/LicenseActivity")
                        }

                    }
                }
            } else {
                // The dollar signs are escaped, so the placeholders stay in the path as literal
                // text rather than Kotlin templates.
                ARouterUtils.navigationAndBuriedPoint("/html/shbStaticPageV3/#/prove?token=\${accessToken}")
            }
        }
        // Swallows clicks on the empty placeholder
        ll_app_certify_empty_view.setOnClickListener {

        }
    }

    // Only size and weight differ between the states (16dp bold checked, 14dp normal unchecked);
    // the color is the same in both branches.
    private fun setStyle(buttonView: RadioButton, isChecked: Boolean) {
        if (isChecked) {
            buttonView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16F)
            buttonView.setTextColor(ContextCompat.getColor(context, R.color.public_black87))
            buttonView.typeface = Typeface.DEFAULT_BOLD
        } else {
            buttonView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14F)
            buttonView.setTextColor(ContextCompat.getColor(context, R.color.public_black87))
            buttonView.typeface = Typeface.DEFAULT
        }
        cl_app_license_view.visibility =
            if (rbtn_app_license_view.isChecked) View.VISIBLE else View.GONE
        ll_app_certify_view.visibility =
            if (rbtn_app_certify_view.isChecked) View.VISIBLE else View.GONE
        // A highlight strip shows only when its tab is checked and its tip content is visible,
        // which keeps it in step with setLicenseCount and setCertifyCount.
        sharp_view_app_license.visibility =
            if (rbtn_app_license_view.isChecked) {
                if (group_app_license_view.visibility == View.VISIBLE) View.VISIBLE else View.GONE
            } else
                View.GONE
        sharp_view_app_certify.visibility =
            if (rbtn_app_certify_view.isChecked) {
                if (tv_mine_certify_tips.visibility != View.VISIBLE) View.GONE else View.VISIBLE
            } else
                View.GONE
    }

    // Hides every data-driven part and restores the plain tab titles; checking the license tab
    // last lets setStyle rerun when the checked state changes.
    fun reset() {
        rbtn_app_license_view.text = "我的证照"
        rbtn_app_certify_view.text = "我的证明"
        group_app_license_view.visibility = View.GONE
        banner_app_certify_view.visibility = View.GONE
        banner_mine.visibility = View.GONE
        ll_app_certify_empty_view.visibility = View.VISIBLE
        tv_mine_certify_tips.visibility = View.GONE
        sharp_view_app_license.visibility = View.GONE
        sharp_view_app_certify.visibility = View.GONE
        rbtn_app_license_view.isChecked = true
    }

    // The same list is cached for isShow, and the banner is hidden when the list is null or empty.
    fun setData(owner: LifecycleOwner, data: List<LicenseBean>?) {
        mLicenseList = data
        banner_mine.visibility = if (data.isNullOrEmpty()) View.GONE else View.VISIBLE
        // Gallery width is a fraction of the screen minus the margin: if the difference were
        // 1008px, a single item gives 1008 × 0.115 = 115.92px and several give 1008 × 0.23 =
        // 231.84px.
        val itemWidth =
            ((ScreenUtils.getAppScreenWidth() - Utils.getApp().resources.getDimensionPixelSize(R.dimen.public_margin_24))
                .times(if (data?.size == 1) 0.115 else 0.23))
        // Only a single-item list gets a side margin, equal to the gallery width in dp, so the
        // lone page is inset on both sides.
        val itemMargin = if (data?.size == 1) SizeUtils.px2dp(itemWidth.toFloat()) else 0
        banner_mine.addBannerLifecycleObserver(owner)
            .setAdapter(MineLicenseAdapter(data))
            .setOnBannerListener { data, position ->
                if (UserHelper.isLoginAndNavigation() && UserHelper.isAuthAndNavigation() && !isShow()) {
                    // The lambda's data shadows the method parameter; this cast turns the clicked
                    // item into a LicenseBean.
                    data as LicenseBean
                    BuriedPointHelper.buriedPoint("SHB0120502")
                    // An unbound item opens the license page instead of any detail view.
                    if (data.isUnbind) {
                        ARouterUtils.navigationAndBuriedPoint("/mine/LicenseActivity")
                    } else {
                        val licenseName = data.name
                        // The keyword checks run in order, so a name containing both keywords
                        // takes the first branch.
                        when {
                            licenseName.contains("社保") -> {
                                //社保跳h5页面
                                ARouterUtils.navigationWeb(
                                    context,
                                    "/html/socialSecurity/insuredInfo?token=\${accessToken}&name=\${realName}&idCard=\${idCard}&phone=\${phone}&from=cer"
                                )
                            }
                            licenseName.contains("公积金") -> {
                                //公积金跳H5页面
                                ARouterUtils.navigationWeb(
                                    context,
                                    "/html/fund/#/myFundCard/index?token=\${accessToken}&phone=\${phone}&idNum=\${idCard}&name=\${realName}&zjhm=\${idCard}&from=cer"
                                )
                            }
                            else -> {
                                //跳详情
                                onLicenseDetailListener.invoke(data)
                            }
                        }
                    }
                }
            }
            .setBannerGalleryEffect(itemMargin, SizeUtils.px2dp(itemWidth.toFloat()), 10, 1F)
    }

    // A null argument changes nothing; otherwise the tip and the tab title are updated from the
    // counts.
    fun setCertifyCount(data: CertifyCountBean?) {
        data?.let {
            tv_mine_certify_tips.visibility =
                if (it.tipMsg.isNullOrEmpty()) View.GONE else View.VISIBLE
            if (rbtn_app_certify_view.isChecked) {
                // The strip is synced only while the proof tab is checked; otherwise setStyle sets
                // it on the next switch.
                sharp_view_app_certify.visibility = tv_mine_certify_tips.visibility
            }
            // A count of zero or less leaves the plain title with no number.
            rbtn_app_certify_view.text = if (data.proveCount > 0) {
                "我的证明（${it.proveCount}）"
            } else {
                "我的证明"
            }
            tv_mine_certify_tips.matcherNumberBold(it.tipMsg)
        }
    }

    // A null argument changes nothing; the tip group is shown when at least one license is expired
    // or expiring soon.
    fun setLicenseCount(data: LicenseCountBean?) {
        data?.let {
            if (data.licenseCount == 0) {
                rbtn_app_license_view.text = "我的证照"
            } else {
                rbtn_app_license_view.text =
                    "我的证照（${data.licenseCount}）"

            }
            if (data.soonExpireCount == 0 && data.expiredCount == 0) {
                group_app_license_view.visibility = View.GONE
                sharp_view_app_license.visibility = View.GONE
            } else {
                group_app_license_view.visibility = View.VISIBLE
                if (rbtn_app_license_view.isChecked) {
                    sharp_view_app_license.visibility = View.VISIBLE
                }
                // Cleared first so the span builder does not append to text left over from an
                // earlier call.
                tv_mine_license_tips.text = ""
                val spanUtils = SpanUtils.with(tv_mine_license_tips)
                if (data.expiredCount != 0) {
                    spanUtils.append("已过期 ")
                        .append(data.expiredCount.toString())
                        .setBold()
                        .setForegroundColor(Color.parseColor("#E76517"))
                }
                // The tab separator is added only when an expired part came before, so with 2
                // expired and 3 expiring the text reads expired part, two tabs, then expiring
                // part, while 0 expired gives only the expiring part.
                if (data.soonExpireCount != 0) {
                    if (data.expiredCount != 0) {
                        spanUtils.append("\t\t")
                    }
                    spanUtils.append("即将过期 ")
                        .append(data.soonExpireCount.toString())
                        .setBold()
                        .setForegroundColor(Color.parseColor("#E76517"))
                }
                // Builds the styled text for tv_mine_license_tips; the builder only collects the
                // parts until this call.
                spanUtils.create()
            }
        }

    }

    // The visibility toggles run for null too, but a null list leaves the banner adapter unset.
    fun setCertifyList(owner: LifecycleOwner, data: List<CertifyListBean>?) {
        if (data.isNullOrEmpty()) {
            banner_app_certify_view.visibility = View.GONE
            ll_app_certify_empty_view.visibility = View.VISIBLE
        } else {
            ll_app_certify_empty_view.visibility = View.GONE
            banner_app_certify_view.visibility = View.VISIBLE
        }
        data?.let {
            val itemWidth =
                ((ScreenUtils.getAppScreenWidth() - Utils.getApp().resources.getDimensionPixelSize(R.dimen.public_margin_24))
                    .times(if (it.size == 1) 0.115 else 0.23))
            val itemMargin = if (it.size == 1) SizeUtils.px2dp(itemWidth.toFloat()) else 0
            // A list longer than 10 is cut to its first 11 items, so index 10 is the last item and
            // uses the second view type.
            banner_app_certify_view.addBannerLifecycleObserver(owner)
                .setAdapter(CertifyAdapter(if (data.size > 10) data.subList(0, 11) else data))
                .setOnBannerListener { data, position ->
                    if (UserHelper.isLoginAndNavigation() && UserHelper.isAuthAndNavigation()) {
                        BuriedPointHelper.buriedPoint("SHB0120503")
                        // Index 10 opens the full proof list; every other item opens its detail
                        // page.
                        if (position == 10) {
                            ARouterUtils.navigationAndBuriedPoint("/html/shbStaticPageV3/#/prove?token=\${accessToken}")
                        } else {
                            // The clicked item is serialized to JSON and URL-encoded so it can be
                            // carried in the query string.
                            ARouterUtils.navigationWeb(
                                context,
                                "/html/shbStaticPageV3/#/prove/detail?data=" +
                                    EncodeUtils.urlEncode(GsonUtils.toJson(data))
                            )
                        }
                    }
                }
                .setBannerGalleryEffect(itemMargin, SizeUtils.px2dp(itemWidth.toFloat()), 10, 1F)
        }
    }

    // Inner so it can reach the outer view's holder classes; view type 1 is used only for index
    // 10.
    inner class CertifyAdapter(list: List<CertifyListBean>) :
        BannerAdapter<CertifyListBean, RecyclerView.ViewHolder>(list) {
        override fun onCreateHolder(
            parent: ViewGroup?,
            viewType: Int
        ): RecyclerView.ViewHolder {
            // Type 0 inflates the proof card layout; any other type inflates the empty layout.
            val holder = if (viewType == 0) {
                BannerViewHolder(
                    AppItemCertifyBinding.inflate(
                        LayoutInflater.from(parent?.context),
                        parent,
                        false
                    )
                )
            } else {
                EmptyBannerViewHolder(
                    AppItemCertifyEmptyBinding.inflate(
                        LayoutInflater.from(parent?.context),
                        parent,
                        false
                    )
                )
            }
            return holder
        }

        override fun onBindView(
            holder: RecyclerView.ViewHolder?,
            data: CertifyListBean?,
            position: Int,
            size: Int
        ) {
            // Only BannerViewHolder items with non-null data are bound; the empty holder keeps its
            // inflated layout as is.
            holder.run {
                if (this is BannerViewHolder) {
                    data.run {
                        if (this != null) {
                            view.run {
                                tvAppNameItem.text = proveName
                                tvAppStatusItem.text = itemName
                                tvAppTimeItem.text = passTime
                                // Status codes 0 to 2 map to distinct icons; any other value,
                                // including null, gets the finished icon.
                                ivAppStatusItem.setImageResource(
                                    when (status) {
                                        "0" -> R.drawable.ic_mine_certify_wait
                                        "1" -> R.drawable.ic_mine_certify_going
                                        "2" -> R.drawable.ic_mine_certify_unpass
                                        else -> R.drawable.ic_mine_cerfity_finish
                                    }
                                )
                            }
                        }
                    }
                }
            }
        }

        // Position 10 is the trailing "more" item
        override fun getItemViewType(position: Int): Int {
            return if (position == 10) {
                1
            } else {
                0
            }
        }
    }


    // Both holders keep their binding so onBindView can reach the inflated views without
    // findViewById.
    inner class BannerViewHolder(var view: AppItemCertifyBinding) : RecyclerView.ViewHolder(view.root)
    inner class EmptyBannerViewHolder(var view: AppItemCertifyEmptyBinding) :
        RecyclerView.ViewHolder(view.root)

    // Returns true after showing the dialog when the cached list is null, empty or starts with an
    // unbound item; callers then skip their own navigation.
    private fun isShow(): Boolean {
        if (mLicenseList.isNullOrEmpty() || mLicenseList?.firstOrNull()?.isUnbind == true) {
            if (mTouchAuthDialog == null) {
                mTouchAuthDialog = TouchAuthDialog(context)
                // The positive action opens the bulk-bind page, the negative one opens the license
                // page, and both dismiss the dialog.
                mTouchAuthDialog?.onPositiveListener = {
                    //自动关联
                    ARouter.getInstance()
                        .build("/mine/AllBindLicenseActivity")
                        .navigation()
                    mTouchAuthDialog?.dismiss()
                }
                mTouchAuthDialog?.onNegativeListener = {
                    ARouterUtils.navigationAndBuriedPoint("/mine/LicenseActivity")
                    mTouchAuthDialog?.dismiss()
                }
            }
            // The dialog is shown again on every blocked click, even when it was already created.
            mTouchAuthDialog?.showPopupWindow()
            return true
        }
        return false
    }
}
