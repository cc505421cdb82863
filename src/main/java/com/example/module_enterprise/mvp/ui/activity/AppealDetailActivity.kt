/*
 * Shows one appeal as a sectioned list. initData uses the intent extras to choose one of two
 * presenter requests. Whichever showData overload receives the bean passes its fields into
 * showRows, which turns them into MultiItemBean rows for AppealDetailAdapter. In those rows, type
 * 1 carries only a title, type 0 a label and value, and type 2 a file name and url.
 */
package com.example.module_enterprise.mvp.ui.activity

import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.example.module_enterprise.databinding.EnterpriseActivityAppealDetailBinding
import com.example.module_enterprise.di.component.DaggerAppealDetailComponent
import com.example.module_enterprise.di.module.AppealDetailModule
import com.example.module_enterprise.mvp.contract.AppealDetailContract
import com.example.module_enterprise.mvp.model.entity.AppealDetailBean
import com.example.module_enterprise.mvp.model.entity.AppealDetailOtherBean
import com.example.module_enterprise.mvp.model.entity.AppealFileBean
import com.example.module_enterprise.mvp.presenter.AppealDetailPresenter
import com.example.module_enterprise.mvp.ui.adapter.AppealDetailAdapter
import com.jess.arms.base.BaseActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.sy.commonsdk.entity.module.MultiItemBean

/**
 * Describe: 诉求详情。Extra "id" is the appeal's id, or its proWoCode when extra "type" (the push
 * system) is "12345"; the two are looked up through different requests.
 */
@Route(path = "/enterprise/enterprise_appeal_detail_activity")
class AppealDetailActivity : BaseActivity<AppealDetailPresenter, EnterpriseActivityAppealDetailBinding>(), AppealDetailContract.View {

    /**
     * This is read lazily on first use in initData and is null when the extra is missing. It is
     * handed to the presenter unchecked.
     */
    private val mId: String? by lazy { intent?.getStringExtra("id") }
    /**
     * Only the exact string "12345" selects getDataOther. A null value or any other string uses
     * getData.
     */
    private val mType: String? by lazy { intent?.getStringExtra("type") }
    /**
     * The adapter is created with the activity and attached in initData. showRows replaces its
     * whole data set on every call.
     */
    private val mAdapter = AppealDetailAdapter()

    /**
     * The Dagger component injects mPresenter here, with this activity given to AppealDetailModule
     * as the contract view.
     */
    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerAppealDetailComponent
            .builder()
            .appComponent(appComponent)
            .appealDetailModule(AppealDetailModule(this))
            .build()
            .inject(this)
    }

    /**
     * The layout manager and adapter are attached before the request goes out, so a result can be
     * shown as soon as it arrives.
     */
    override fun initData(savedInstanceState: Bundle?) {
        setTitle("诉求详情")
        mViewbinding.rvEnterprise.layoutManager = LinearLayoutManager(this)
        mViewbinding.rvEnterprise.adapter = mAdapter
        // Because of the safe calls, no request is made if mPresenter is null.
        if ("12345" == mType) mPresenter?.getDataOther(mId) else mPresenter?.getData(mId)
    }

    /**
     * A null bean leaves the list unchanged. The state shows stateDesc, falling back to
     * proWoStatusDesc when that is null, and attachments come from filePath.
     */
    override fun showData(data: AppealDetailBean?) {
        data ?: return
        showRows(data.proWoCode, data.requestTopic, data.orderTypeDesc, data.createTime, data.busName,
            data.contactName, data.telNum, data.content, data.stateDesc ?: data.proWoStatusDesc, data.filePath)
    }

    /**
     * This bean supplies orderType itself rather than a description and has no state fallback. Its
     * attachments come from files.
     */
    override fun showData(data: AppealDetailOtherBean?) {
        data ?: return
        showRows(data.proWoCode, data.requestTopic, data.orderType, data.createTime, data.busName,
            data.contactName, data.telNum, data.content, data.stateDesc, data.files)
    }

    /**
     * Every parameter is a nullable String, so swapping two arguments at a call site still
     * compiles but shows values under the wrong labels.
     */
    private fun showRows(code: String?, topic: String?, orderType: String?, createTime: String?, busName: String?,
                         contactName: String?, telNum: String?, content: String?, state: String?, files: List<AppealFileBean>?) {
        // Twelve fixed rows in display order: three title rows, each followed by its label and
        // value rows (nine in all). Null values reach the adapter as they are.
        val list = mutableListOf(
            MultiItemBean(1, "诉求信息"),
            MultiItemBean(0, "工单编号", code),
            MultiItemBean(0, "事由名称", topic),
            MultiItemBean(0, "工单类型", orderType),
            MultiItemBean(0, "受理时间", createTime),
            MultiItemBean(0, "工单状态", state),
            MultiItemBean(1, "诉求人信息"),
            MultiItemBean(0, "经营单位名称", busName),
            MultiItemBean(0, "联系人姓名", contactName),
            MultiItemBean(0, "联系电话", telNum),
            MultiItemBean(1, "诉求内容"),
            MultiItemBean(0, "诉求内容", content)
        )
        // The attachment title and file rows are added only when at least one file exists. For
        // example, two files grow the list from 12 rows to 15.
        if (!files.isNullOrEmpty()) {
            list.add(MultiItemBean(1, "附件"))
            // Each file becomes one type 2 row, titled by its file name, with the url passed as a
            // named argument.
            files.forEach { list.add(MultiItemBean(2, it.fileName, url = it.url)) }
        }
        // setNewData replaces the earlier rows, so a repeated result does not duplicate the list.
        mAdapter.setNewData(list)
    }

    override fun showMessage(message: String) {
        ArmsUtils.snackbarText(message)
    }

    override fun launchActivity(intent: Intent) {
        ArmsUtils.startActivity(intent)
    }

    /**
     * Only this activity is finished.
     */
    override fun killMyself() {
        finish()
    }
}
