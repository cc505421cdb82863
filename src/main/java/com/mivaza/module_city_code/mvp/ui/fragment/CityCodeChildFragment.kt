/*
 * Builds one tab page of a city code screen. It reads a page type from the arguments and uses it
 * to pick the header gradient, banner and arc colors. It draws a QR code into an image and sets up
 * two four-column grids backed by their own adapters. Dagger injects the presenter, which is used
 * here only to paint the gradient. Messages and intents are forwarded to ArmsUtils.
 */
package com.mivaza.module_city_code.mvp.ui.fragment

import android.graphics.Color
import android.os.Bundle
import android.text.Html
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jess.arms.base.BaseFragment
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.jess.arms.utils.StatusBarUtil
import com.sy.commonres.view.ArcHeaderView
import com.sy.commonsdk.util.ImageUtils
import com.tamsiree.rxfeature.tool.RxQRCode
import com.mivaza.module_city_code.R
import com.mivaza.module_city_code.databinding.CityFragmentCityCodeChildBinding
import com.mivaza.module_city_code.di.component.DaggerCityCodeChildComponent
import com.mivaza.module_city_code.di.module.CityCodeChildModule
import com.mivaza.module_city_code.mvp.contract.CityCodeChildContract
import com.mivaza.module_city_code.mvp.presenter.CityCodeChildPresenter
import com.mivaza.module_city_code.mvp.ui.adapter.CityCodeMatterAdapter
import com.mivaza.module_city_code.mvp.ui.adapter.CityCodeOtherAdapter
import android.content.Intent

/**
 *
 * @Description: 城市码服务子页面
 *
 */
class CityCodeChildFragment : BaseFragment<CityCodeChildPresenter, CityFragmentCityCodeChildBinding>(), CityCodeChildContract.View {
    companion object {
        /**
         * Stores the type under the key "type", the same key mType reads. Creating the fragment
         * any other way leaves mType null or 0.
         */
        fun newInstance(type: Int): CityCodeChildFragment {
            val fragment = CityCodeChildFragment()
            val bundle = Bundle()
            bundle.putInt("type", type)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Resolved on first use. It is null when there is no arguments bundle and 0 when the bundle
     * lacks the key. For example, newInstance(2) gives 2, which selects the services styling in
     * setBackground.
     */
    private val mType: Int? by lazy { arguments?.getInt("type", 0) }
    /**
     * Both adapters live as long as the fragment and are attached to their RecyclerViews in
     * initData.
     */
    private val mMatterAdapter: CityCodeMatterAdapter = CityCodeMatterAdapter()
    private val mOtherAdapter: CityCodeOtherAdapter = CityCodeOtherAdapter()

    /**
     * Wraps this fragment in CityCodeChildModule as the contract View, combines it with the
     * app-wide AppComponent, then injects this fragment's fields, including mPresenter.
     */
    override fun setupFragmentComponent(appComponent: AppComponent) {
        DaggerCityCodeChildComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .cityCodeChildModule(CityCodeChildModule(this))
                .build()
                .inject(this)
    }

    /**
     * Every step looks up views through view!!, so this needs the fragment's view to exist.
     * setBackground runs before the QR code and grids are filled.
     */
    override fun initData(savedInstanceState: Bundle?) {
        StatusBarUtil.setStatusHeightFormViewGroup(activity, view!!.findViewById(R.id.fake_status_bar))
        setBackground()
        // The label is a fixed string, not taken from any data source.
        view!!.findViewById<CheckBox>(R.id.cb_city).text = "王小明"
        // Encodes a fixed content string as a green code on a white background with no border. The
        // ic_code_logo drawable, converted to a Bitmap, is passed as the code's logo.
        RxQRCode
                .Builder("codeBean.code2TypefsafarefsaDf")
                .backColor(Color.WHITE)
                .codeColor(Color.parseColor("#35AD88"))
                .codeBorder(0)
                .codeLogo(ImageUtils.drawable2Bitmap(ContextCompat.getDrawable(mContext, R.drawable.ic_code_logo)))
                .into(view!!.findViewById<ImageView>(R.id.iv_city_code))
        // The expiry text is a fixed string.
        view!!.findViewById<TextView>(R.id.tv_city_time).text = "有效期至 09:00AM"
        // Html.fromHtml parses the string resource, so markup inside it is shown as styled text.
        view!!.findViewById<TextView>(R.id.tv_city_refresh).text = Html.fromHtml(getString(R.string.city_code_refresh))
        // Four items per row. Nested scrolling is turned off below, so the grid moves with its
        // enclosing scroll container instead of scrolling on its own.
        view!!.findViewById<RecyclerView>(R.id.rv_city_matter).layoutManager = GridLayoutManager(mContext, 4)
        view!!.findViewById<RecyclerView>(R.id.rv_city_matter).adapter = mMatterAdapter
        view!!.findViewById<RecyclerView>(R.id.rv_city_matter).isNestedScrollingEnabled = false
        view!!.findViewById<RecyclerView>(R.id.rv_city_other).layoutManager = GridLayoutManager(mContext, 4)
        view!!.findViewById<RecyclerView>(R.id.rv_city_other).adapter = mOtherAdapter
        view!!.findViewById<RecyclerView>(R.id.rv_city_other).isNestedScrollingEnabled = false
    }

    /**
     * Incoming data is ignored, so this page never updates after initData.
     */
    override fun setData(data: Any?) {

    }

    override fun showLoading() {
        super.showLoading()
    }

    override fun hideLoading() {
        super.hideLoading()
    }

    override fun showMessage(message: String) {
        ArmsUtils.snackbarText(message)
    }

    override fun launchActivity(intent: Intent) {
        ArmsUtils.startActivity(intent)
    }

    override fun killMyself() {

    }

    /**
     * Each known type sets a start and end gradient color on ll_city, a banner drawable, and the
     * arc colors. The arc gets white plus the end gradient color with alpha 0x42. For type 1,
     * "#FFCF7B" becomes "#42FFCF7B". Any other value, including null, leaves the layout's default
     * look. If mPresenter is null, only the gradient is skipped.
     */
    private fun setBackground() {
        when (mType) {
            0 -> {
                mPresenter?.setGradientBackground(view!!.findViewById<ConstraintLayout>(R.id.ll_city), "#353FEA", "#4561F5")
                view!!.findViewById<ImageView>(R.id.iv_city).setImageResource(R.drawable.ic_city_code_traffic_banner)
                view!!.findViewById<ArcHeaderView>(R.id.arc_city).setColor(ContextCompat.getColor(mContext, R.color.public_white), Color.parseColor("#424561F5"))
            }
            1 -> {
                mPresenter?.setGradientBackground(view!!.findViewById<ConstraintLayout>(R.id.ll_city), "#FDAF4B", "#FFCF7B")
                view!!.findViewById<ImageView>(R.id.iv_city).setImageResource(R.drawable.ic_city_code_education_banner)
                view!!.findViewById<ArcHeaderView>(R.id.arc_city).setColor(ContextCompat.getColor(mContext, R.color.public_white), Color.parseColor("#42FFCF7B"))
            }
            2 -> {
                mPresenter?.setGradientBackground(view!!.findViewById<ConstraintLayout>(R.id.ll_city), "#119CD7", "#11A5E8")
                view!!.findViewById<ImageView>(R.id.iv_city).setImageResource(R.drawable.ic_city_code_services_banner)
                view!!.findViewById<ArcHeaderView>(R.id.arc_city).setColor(ContextCompat.getColor(mContext, R.color.public_white), Color.parseColor("#4211A5E8"))
            }
        }
    }

}
