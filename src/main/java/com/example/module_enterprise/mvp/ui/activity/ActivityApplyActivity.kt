/*
 * Shows an enterprise activity sign-up form as a list of input rows, submits it, and lets the user
 * pick the enterprise's district from a fixed list. initData fills the adapter with rows, builds
 * the district picker, then wires the listeners. Rows are found by their key label, not by
 * position. The picker writes the chosen district into the "企业住所" row's value and subValue. The
 * submit button reads that row and the free-text row and passes them, with the activity id, to the
 * presenter's activityApply.
 */
package com.example.module_enterprise.mvp.ui.activity

import com.alibaba.android.arouter.facade.annotation.Route
import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.bigkoo.pickerview.view.OptionsPickerView
import com.example.module_enterprise.R
import com.example.module_enterprise.di.component.DaggerActivityApplyComponent
import com.example.module_enterprise.di.module.ActivityApplyModule
import com.example.module_enterprise.mvp.contract.ActivityApplyContract
import com.example.module_enterprise.mvp.model.entity.ActivityDetailBean
import com.example.module_enterprise.mvp.presenter.ActivityApplyPresenter
import com.example.module_enterprise.mvp.ui.adapter.ActivityApplyAdapter
import com.jess.arms.base.KBaseActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.sy.commonsdk.entity.CommonItemBean
import com.sy.commonsdk.entity.InputItemBean
import com.sy.commonsdk.entity.module.ProvinceCityAreaBean
import com.sy.commonsdk.util.UserHelper
import kotlinx.android.synthetic.main.enterprise_activity_apply.*

@Route(path = "/enterprise/ActivityApplyActivity")
class ActivityApplyActivity : KBaseActivity<ActivityApplyPresenter>(), ActivityApplyContract.View {
    // Holds the form rows; initData fills it, the picker edits it, and the submit handler reads it
    // back.
    val mAdapter: ActivityApplyAdapter = ActivityApplyAdapter()

    // Resolved on first use; it is null when the launching intent carries no "bean" extra, and
    // every use goes through a null check.
    private val mData: ActivityDetailBean? by lazy {
        intent?.getSerializableExtra("bean") as ActivityDetailBean?
    }
    private var mGardenPosition = 0 // 选择园区的postion

    // ------------------------------------------------- 园所选择 ---------------------------------------------------
    private var pvOptions: OptionsPickerView<Any>? = null

    // District names and codes for the single-level picker; an item's position here is the
    // options1 index the picker returns.
    companion object {
        /**
         * 广州城区[白云区,花都区,荔湾区,越秀区,黄埔区,番禺区,天河区,海珠区,南沙区,从化区,增城区]
         * code: [440111,440114,440103,440104,440112,440113,440106,440105,440115,440117,440118]
         */
        private val options1Items = listOf<CommonItemBean>(
                CommonItemBean("白云区", "440111"),
                CommonItemBean("花都区", "440114"),
                CommonItemBean("荔湾区", "440103"),
                CommonItemBean("越秀区", "440104"),
                CommonItemBean("黄埔区", "440112"),
                CommonItemBean("番禺区", "440113"),
                CommonItemBean("天河区", "440106"),
                CommonItemBean("海珠区", "440105"),
                CommonItemBean("南沙区", "440115"),
                CommonItemBean("从化区", "440117"),
                CommonItemBean("增城区", "440118")
        )
    }

    // Builds the Dagger component with this view and injects mPresenter; nothing else in this
    // class creates the presenter.
    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerActivityApplyComponent
                .builder()
                .appComponent(appComponent)
                .activityApplyModule(ActivityApplyModule(this))
                .build()
                .inject(this)
    }

    // Returns the layout id instead of inflating it, so the base class sets the content view
    // before initData runs.
    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.enterprise_activity_apply
    }

    // Runs after the layout is set, so the synthetic views rv_enterprise and tv_enterprise_submit
    // can be used here.
    override fun initData(savedInstanceState: Bundle?) {
        setTitle("我的报名")

        rv_enterprise.layoutManager = LinearLayoutManager(this)
        rv_enterprise.adapter = mAdapter

        // Blank rows shown when no bean was passed; the row with type 0 and isInput set is the
        // only optional one.
        mAdapter.setNewData(
                listOf(
                        InputItemBean(1, "活动名称", hint = "请输入"),
                        InputItemBean(1, "企业名称", hint = "请输入"),
                        InputItemBean(1, "统一社会信用代码", hint = "请输入"),
                        InputItemBean(1, "企业住所", hint = "请输入"),
                        InputItemBean(1, "参加人员", hint = "请输入"),
                        InputItemBean(1, "联系方式", hint = "请输入"),
                        InputItemBean(0, "本期活动，您想了解什么内容", isRequired = false, hint = "非必填（200字以内）", isInput = true)
                )
        )

        mData?.let {
            // Replaces the blank rows with the same keys, but puts the activity, enterprise and
            // user data into hint rather than value. The "企业住所" row also gets manageAuthorityDesc
            // as its subValue, which submit sends as regionCode unless the picker changes it.
            mAdapter.setNewData(
                    listOf(
                            InputItemBean(1, "活动名称", hint = it.titleName),
                            InputItemBean(1, "企业名称", hint = UserHelper.getEnterpriseInfoBean().businessName),
                            InputItemBean(1, "统一社会信用代码", hint = UserHelper.getEnterpriseInfoBean().socialCreditCode),
                            InputItemBean(1, "企业住所", subValue = UserHelper.getEnterpriseInfoBean().manageAuthorityDesc, hint = UserHelper.getEnterpriseInfoBean().manageAuthority),
                            InputItemBean(1, "参加人员", hint = UserHelper.getUserInfo().realName),
                            InputItemBean(1, "联系方式", hint = UserHelper.getUserInfo().phone),
                            InputItemBean(0, "本期活动，您想了解什么内容", isRequired = false, hint = "非必填（200字以内）", isInput = true)
                    )
            )
        }

        // The picker must be built before the row click can show it; until then pvOptions is null
        // and a click does nothing.
        initGardenSelector()

        initListener()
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


    private fun initListener() {
        // Matches on the row's key text, so renaming a key here or in the row lists disables the
        // picker.
        mAdapter.setOnItemClickListener { _, _, i ->
            mAdapter.getItem(i)?.let {
                when (it.key) {
                    "企业住所" -> {
                        pvOptions?.show()
                    }
                }
            }
        }


        tv_enterprise_submit.setOnClickListener {
            // Ignores repeated taps on this view id so the apply request isn't sent twice.
            if (isFastDoubleClick(tv_enterprise_submit.id))
                return@setOnClickListener

            // A missing row gives null, and null is then passed to the presenter as it is.
            val enterprisePlace = mAdapter.data.firstOrNull {
                it.key == "企业住所"
            }
            val cont = mAdapter.data.firstOrNull {
                it.key == "本期活动，您想了解什么内容"
            }

            // regionCode comes from the picker's code, or from the prefilled subValue; content is
            // whatever the user typed into the optional row.
            mPresenter?.activityApply(
                    activityId = mData?.id,
                    regionCode = enterprisePlace?.subValue,
                    content = cont?.value
            )
        }
    }

    /**
     * 选择园区的selector
     */
    private fun initGardenSelector() {
        //条件选择器
        pvOptions = OptionsPickerBuilder(this, OnOptionsSelectListener { options1, option2, options3, v ->
            //返回的分别是三个级别的选中位置
            mGardenPosition = options1//选中的postion 设置默认

            // options1 is the selected index; for example index 6 gives the entry named 天河区.
            val data = options1Items[options1]
            val chooseGardenCodeName = data?.hint ?: ""
            val chooseGardenIdName = data?.title ?: ""

            // Edits the adapter's own row object and then refreshes only that row.
            mAdapter.data.firstOrNull {
                it.key == "企业住所"
            }.let {
                it?.value = chooseGardenIdName
                it?.subValue = chooseGardenCodeName

                mAdapter.notifyItemChanged(mAdapter.data.indexOf(it))
            }
        })
                .setTitleText("企业住所")
                .setDecorView(window.decorView.findViewById<ViewGroup>(android.R.id.content))
                .setSelectOptions(mGardenPosition)
                .build()

        // Passing only a first-level list makes the picker show a single column.
        pvOptions?.setPicker(options1Items as List<Nothing>)
    }

    // Left empty because this screen's district list is fixed in options1Items.
    override fun showDataProvinceCityArea(data: List<ProvinceCityAreaBean>?, options2Items: ArrayList<ArrayList<ProvinceCityAreaBean>>, options3Items: ArrayList<ArrayList<ArrayList<ProvinceCityAreaBean>>>) {

    }

}
