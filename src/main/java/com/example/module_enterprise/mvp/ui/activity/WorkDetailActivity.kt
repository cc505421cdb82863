/*
 * Shows a read-only list of details for one WorkDetailBean passed in the launching intent under
 * the key "bean". setupActivityComponent builds the Dagger component that injects the presenter.
 * initView supplies the layout, and initData sets up the RecyclerView and fills WorkDetailAdapter
 * with fixed key/value rows taken from the bean. When the extra is absent, the list stays empty.
 * The remaining View methods send presenter requests to a snackbar, to activity launching or to
 * finishing the screen.
 */
package com.example.module_enterprise.mvp.ui.activity

import com.alibaba.android.arouter.facade.annotation.Route
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.module_enterprise.R
import com.example.module_enterprise.di.component.DaggerWorkDetailComponent
import com.example.module_enterprise.di.module.WorkDetailModule
import com.example.module_enterprise.mvp.contract.WorkDetailContract
import com.example.module_enterprise.mvp.model.entity.WorkDetailBean
import com.example.module_enterprise.mvp.presenter.WorkDetailPresenter
import com.example.module_enterprise.mvp.ui.adapter.WorkDetailAdapter
import com.jess.arms.base.KBaseActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.sy.commonres.view.adapter.decoration.CommonItemDecoration
import com.sy.commonsdk.entity.module.MultiItemBean
import kotlinx.android.synthetic.main.enterprise_activity_work_detail.*

@Route(path = "/enterprise/enterprise_work_detail_activity")
class WorkDetailActivity : KBaseActivity<WorkDetailPresenter>(), WorkDetailContract.View {
    // Created with the activity, but attached to rv_enterprise only in initData.
    private val mAdapter = WorkDetailAdapter()
    // Lazy, so the intent is read on first use in initData rather than during construction; a
    // missing extra gives null through the nullable cast.
    private val mBean by lazy { intent?.getSerializableExtra("bean") as WorkDetailBean? }

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerWorkDetailComponent
                .builder()
                .appComponent(appComponent)
                .workDetailModule(WorkDetailModule(this))
                .build()
                .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.enterprise_activity_work_detail
    }

    override fun initData(savedInstanceState: Bundle?) {
        setTitle("办事进度详情")

        rv_enterprise.layoutManager = LinearLayoutManager(this)
        rv_enterprise.adapter = mAdapter
        rv_enterprise.addItemDecoration(CommonItemDecoration(R.dimen.public_margin_0, R.dimen.public_margin_0, R.dimen.public_margin_24, 0))
        // Copied to a local because a lazy-delegated property cannot be smart-cast after the null
        // check.
        val bean = mBean
        if (bean!=null){
            // Every row uses view type 0, and the last three rows carry null values instead of
            // bean fields.
            mAdapter.setNewData(listOf(
                    MultiItemBean(0, "办理事项", bean.taskname),
                    MultiItemBean(0, "申办人名称", bean.applyername),
                    MultiItemBean(0, "申报流水号", bean.sblsh),
                    MultiItemBean(0, "受理部门", bean.orgname),
                    MultiItemBean(0, "当前状态", bean.statedesc),
                    MultiItemBean(0, "是否办结", null),
                    MultiItemBean(0, "原因", null),
                    MultiItemBean(0, "备注", null)
            ))
        }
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
}
