/*
 * Shows a paged two-column grid of scenes with their authorization status, filtered by a channel
 * chosen from a picker, plus a button that authorizes all scenes. initData styles the header
 * views, sets up the list and listeners, then asks the presenter for channel types and the first
 * page filtered by the "id" intent extra. The presenter answers through initTypeData, which builds
 * the picker, and showData, which fills or appends pages. auth(position) flips one item's status.
 * mCurrentChannelCode, mCurrentPage and mTotalPage are shared between the picker, the load-more
 * listener and the auth calls.
 */
package com.mivaza.module_city_code.mvp.ui.activity

import com.alibaba.android.arouter.facade.annotation.Route
import com.sy.commonsdk.core.RouterHub
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.view.OptionsPickerView
import com.jess.arms.base.BaseActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.sy.commonres.view.adapter.decoration.SimpleGridItemDecoration
import com.sy.commonsdk.entity.CommonItemBean
import com.sy.commonsdk.entity.ListBean
import com.sy.commonsdk.util.ImageUtils
import com.mivaza.module_city_code.R
import com.mivaza.module_city_code.databinding.CityActivityCityCodeAuthBinding
import com.mivaza.module_city_code.di.component.DaggerCityCodeAuthComponent
import com.mivaza.module_city_code.di.module.CityCodeAuthModule
import com.mivaza.module_city_code.mvp.contract.CityCodeAuthContract
import com.mivaza.module_city_code.mvp.model.entity.SceneBean
import com.mivaza.module_city_code.mvp.presenter.CityCodeAuthPresenter
import com.mivaza.module_city_code.mvp.ui.adapter.CityCodeAuthAdapter
import com.mivaza.module_city_code.mvp.ui.dialog.SceneExplainDialog

@Route(path = RouterHub.CITY_CITY_CODE_AUTH_ACTIVITY)
class CityCodeAuthActivity :
    BaseActivity<CityCodeAuthPresenter, CityActivityCityCodeAuthBinding>(),
    CityCodeAuthContract.View, View.OnClickListener {
    /**
     * Stays null until initTypeData runs, so tapping the type field before then does nothing.
     */
    private var pvOptions: OptionsPickerView<CommonItemBean>? = null
    private var options1Items: List<CommonItemBean> = ArrayList()
    /**
     * Holds the last picked option, used as the preselected entry whenever the picker is rebuilt.
     */
    private var mGardenPosition = 0
    private val mAdapter = CityCodeAuthAdapter()
    /**
     * Holds the hint of the picked channel, or null before any pick; it is sent with both single
     * and all-scene auth requests.
     */
    private var mCurrentChannelCode: String? = null
    private var mCurrentPage = 1
    private var mTotalPage = 0
    /**
     * Read lazily from the intent; it is null when the "id" extra is absent.
     */
    private val mSceneId : String? by lazy { intent?.getStringExtra("id") }
    /**
     * Created on the first explain tap and then reused.
     */
    private var mSceneExplainDialog : SceneExplainDialog? = null
    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerCityCodeAuthComponent
            .builder()
            .appComponent(appComponent)
            .cityCodeAuthModule(CityCodeAuthModule(this))
            .build()
            .inject(this)
    }

    override fun initData(savedInstanceState: Bundle?) {
        setTitle("我的授权记录")

        // A strokeWidth of -1 draws no border.
        findViewById<View>(R.id.view_city).background = ImageUtils.getRoundGradientDrawable(
            5,
            Color.parseColor("#A8D9FF"),
            Color.WHITE,
            -1,
            GradientDrawable.Orientation.TOP_BOTTOM
        )
        findViewById<TextView>(R.id.tv_city_all_auth).background = ImageUtils.getRoundGradientDrawable(
            45,
            Color.parseColor("#B2DEFF"),
            Color.WHITE,
            -1,
            GradientDrawable.Orientation.TOP_BOTTOM
        )
        // The span count of 2 matches the column count given to the item decoration below.
        findViewById<RecyclerView>(R.id.rv_city).layoutManager = GridLayoutManager(this, 2)
        findViewById<RecyclerView>(R.id.rv_city).adapter = mAdapter
        findViewById<RecyclerView>(R.id.rv_city).addItemDecoration(SimpleGridItemDecoration(2, R.dimen.public_margin_12))
        initListener()
        mPresenter?.getTypeData()
        // The first load filters only by scene id, not by channel.
        mPresenter?.getListData(sceneId = mSceneId)
    }

    override fun onClick(v: View) {
        if (v.id == findViewById<TextView>(R.id.tv_city_type_value).id) {
            pvOptions?.show()
        } else if (v.id == findViewById<TextView>(R.id.tv_city_all_auth).id) {
            // Authorize every scene of the currently selected channel
            mPresenter?.auth(isAllAuth = true, channelCode = mCurrentChannelCode)
        }
    }

    /**
     * Re-enables load-more on every response, undoing the disable done before a page request. A
     * null result or a total of 0 shows the empty view and leaves the page counters unchanged.
     */
    override fun showData(data: ListBean<SceneBean>?) {
        mAdapter.setEnableLoadMore(true)
        if (data == null || data.total == 0) {
            mAdapter.setEmptyView()
        } else {
            mTotalPage = data.pages
            mCurrentPage = data.current
            if (data.isFirstPage) {
                mAdapter.setNewData(data.list)
            }else{
                mAdapter.addData(data.list)
                // After appending, this refreshes the last item of the previous pages: with 10
                // rows already shown and 10 added, the size is 20 and index 9 is refreshed.
                mAdapter.notifyItemChanged(mAdapter.data.size - data.list.size - 1)
            }
            if (data.isLastPage){
                // loadMoreEnd stops further load-more callbacks after the last page.
                mAdapter.loadMoreEnd()
            } else{
                mAdapter.loadMoreComplete()
            }
        }
    }

    override fun auth(position: Int) {
        // A status of "1" becomes "0", and any other value, including null, becomes "1"; when
        // there is no item at that position nothing changes but the row is still refreshed.
        mAdapter.getItem(position)?.status = if (mAdapter.getItem(position)?.status == "1") "0" else "1"
        mAdapter.notifyItemChanged(position)
    }

    /**
     * Each call replaces the options and builds a new picker.
     */
    override fun initTypeData(channelData: MutableList<CommonItemBean>) {
        options1Items = channelData
        initGardenSelector()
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
        finish()
    }

    private fun initListener(){
        findViewById<TextView>(R.id.tv_city_type_value).setOnClickListener(this)
        findViewById<TextView>(R.id.tv_city_all_auth).setOnClickListener(this)
        mAdapter.setOnItemClickListener { _, _, i->
            val item = mAdapter.getItem(i)
            if (item != null) {
                // Requests authorization of the tapped item with the current channel.
                mPresenter?.auth(i, item, channelCode = mCurrentChannelCode)
            }
        }
        mAdapter.setOnItemChildClickListener { _, _, i ->
            val item = mAdapter.getItem(i)
            if (item != null){
                if (mSceneExplainDialog == null){
                    mSceneExplainDialog = SceneExplainDialog(this)
                }
                mSceneExplainDialog?.showPopupWindow()
                // The explain URL is set on the shared dialog each time, so it shows the tapped
                // item's sceneExplain.
                mSceneExplainDialog?.url = item.sceneExplain
            }
        }
        mAdapter.setOnLoadMoreListener({
            // Only requests when pages remain: with current 2 and total 3, page 3 is fetched.
            // Disabling load-more first keeps a second request from starting before showData runs.
            if (mCurrentPage < mTotalPage){
                mAdapter.setEnableLoadMore(false)
                mPresenter!!.getListData(mCurrentPage + 1)
            }
        }, findViewById(R.id.rv_city))

    }

    /**
     * The selection callback shows the option's title, reloads the list using the option's hint as
     * the channel code, and stores that hint. For example, picking option 1 sets mGardenPosition
     * to 1, so a rebuilt picker opens on it.
     */
    private fun initGardenSelector() {
        pvOptions = OptionsPickerBuilder(
            this
        ) { options1, _, _, _ ->
            mGardenPosition = options1
            //返回的分别是三个级别的选中位置
            val tx: CommonItemBean = options1Items[options1]
            findViewById<TextView>(R.id.tv_city_type_value).text = tx.title
            // This reload passes only the channel code, not the scene id.
            mPresenter?.getListData(channelCode = tx.hint)
            mCurrentChannelCode = tx.hint
        }
            .setTitleText("类型")
            .setDecorView(window.decorView.findViewById(android.R.id.content))
            .setSelectOptions(mGardenPosition)
            .setOutSideCancelable(false)
            .build()
        pvOptions?.setOnDismissListener { }
        // The options are supplied after build, from the list stored by initTypeData.
        pvOptions?.setPicker(options1Items)
    }

}
