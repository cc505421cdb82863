/*
 * Shows a lazily loaded list of matters for one year and one tab position, grouped under date
 * headers. initData fills in the current year and the position from the arguments and attaches the
 * adapter. lazyLoadData then asks the presenter for that year and position. showData rebuilds the
 * rows from the presenter's result. A click on a row either opens the hidden rest of a date group
 * or goes to the matter. A year event on the event bus either reloads at once or clears the loaded
 * flag, depending on visibility.
 */
package com.mivaza.module_app.mvp.ui.fragment

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.jess.arms.base.BaseLazyLoadFragment
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.sy.commonsdk.util.ARouterUtils
import com.mivaza.module_app.databinding.AppFragmentNewMatterChildBinding
import com.mivaza.module_app.di.component.DaggerNewMatterChildComponent
import com.mivaza.module_app.di.module.NewMatterChildModule
import com.mivaza.module_app.mvp.contract.NewMatterChildContract
import com.mivaza.module_app.mvp.model.entity.NewMatterBean
import com.mivaza.module_app.mvp.presenter.NewMatterChildPresenter
import com.mivaza.module_app.mvp.ui.adapter.NewMatterChildAdapter
import java.util.Calendar
import kotlinx.android.synthetic.main.app_fragment_new_matter_child.*
import org.simple.eventbus.Subscriber

class NewMatterChildFragment : BaseLazyLoadFragment<NewMatterChildPresenter,AppFragmentNewMatterChildBinding>(),
     NewMatterChildContract.View {

    private val mTitle: String by lazy { arguments?.getString("title") ?: "" }
    /**
     * Bundle.getInt returns 0 when "id" was never put, so a missing key is read as null instead.
     */
    private val mModuleId: Int? by lazy { arguments?.takeIf { it.containsKey("id") }?.getInt("id") }
    /**
     * This is the zero-based tab index; the presenter always receives it plus one, so position 0
     * requests 1.
     */
    private var mPosition = 0
    /**
     * It stays null until initData runs, and any "appnew_year" event replaces it.
     */
    private var mYear: String? = null

    private val mAdapter = NewMatterChildAdapter()
    override fun setData(data: Any?) {

    }

    companion object {
        fun newInstance(position: Int, title: String, moduleId: Int?) = NewMatterChildFragment().apply {
            arguments = Bundle().apply {
                putString("title", title)
                putInt("position",position)
                // The id is put only when it is non-null; this pairs with the containsKey check on
                // mModuleId.
                moduleId?.let {
                    putInt("id", it)
                }
            }
        }
    }


    override fun setupFragmentComponent(appComponent: AppComponent) {
        DaggerNewMatterChildComponent
            .builder()
            .appComponent(appComponent)
            .newMatterChildModule(NewMatterChildModule(this))
            .build()
            .inject(this)
    }

    @SuppressLint("CheckResult")
    override fun initData(savedInstanceState: Bundle?) {
        val calendar: Calendar = Calendar.getInstance()
        // This local shadows the field: the current calendar year is read as an int and stored as
        // a string.
        val mYear = calendar[Calendar.YEAR]
        this.mYear= mYear.toString()

        mPosition = arguments?.getInt("position") ?: 0
        rv_app.layoutManager = LinearLayoutManager(context)
        rv_app.adapter = mAdapter
        mAdapter.setOnLoadMoreListener(BaseQuickAdapter.RequestLoadMoreListener {
        }, rv_app)

        // Paging is turned off by ending load-more at once; the load-more listener is empty.
        mAdapter.loadMoreEnd()
        initListener()
    }

    override fun lazyLoadData() {
        // If mYear is still null, nothing is requested.
        mPresenter?.getData(mYear ?: return, mPosition+1)
    }

    // Item types: 8 = date header, 19 = matter followed by one of the same date,
    // 12 = last matter of a date, 6 = "more" row that expands the rest of a date group
    override fun showData(data: List<NewMatterBean>) {
        if (data.isNullOrEmpty()){
            mAdapter.setEmptyView()
        } else {
            // Rows are built in order. Each run of consecutive items with the same pushDate gets
            // one header row (type 8). The header's childs list collects every item of the run.
            val sourceList = arrayListOf<NewMatterBean?>()
            var lastPushDate: String? = "-1"
            var lastIndex = 0
            data.forEachIndexed { index, newMatterBean ->
                newMatterBean?.run {
                    // A date that appears again after a different date starts a new header. Index
                    // 0 always gets a header, even if its pushDate equals the "-1" start value.
                    if (pushDate != lastPushDate || index == 0) {
                        val header = NewMatterBean().apply {
                            itemType = 8
                            mainName = this@run.pushDate
                        }
                        sourceList += header
                        lastPushDate = pushDate
                        lastIndex = sourceList.size - 1
                        // An item is 12 if it is the last in the list or the next item has another
                        // pushDate; otherwise it is 19.
                        itemType = if (index==data.size-1||data[index+1]?.pushDate!=pushDate) 12 else 19
                        sourceList[lastIndex]?.childs?.add(this)
                        sourceList += this
                    } else {
                        itemType = if (index==data.size-1||data[index+1]?.pushDate!=pushDate) 12 else 19
                        sourceList[lastIndex]?.childs?.add(this)
                        // Only the first three items of a group become rows. The fourth is
                        // replaced by a type 6 row, and later ones are kept only in childs. For
                        // example, five items dated A give header, A1, A2, A3, more, with A4 and
                        // A5 waiting in childs.
                        if (sourceList[lastIndex]?.childs!!.size<4) sourceList += this
                        else if (sourceList[lastIndex]?.childs!!.size==4){
                            val more = NewMatterBean().apply {
                                itemType = 6
                                mainName = sourceList[lastIndex]?.mainName
                                parentIndex = lastIndex
                            }
                            sourceList += more
                        }
                    }
                }
            }
            // Load-more is enabled and then ended at once, so the list ends without paging.
            mAdapter.setEnableLoadMore(true)
            mAdapter.setNewData(sourceList)
            mAdapter.loadMoreEnd()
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

    }

    private fun initListener() {
        mAdapter.setOnItemClickListener { _, _, position ->
            mAdapter.getItem(position)?.run {
                when (itemType) {
                    // The header is found by its fixed distance above the row, which matches the
                    // three rows shown before a "more" row.
                    6 -> {
                        // the date header sits four rows above the "more" row
                        if (position > 3) {
                            val parent = mAdapter.data[position - 4]
                            parent?.let {
                                mAdapter.remove(position)
                                // The "more" row is swapped for childs from index 3 to the end. In
                                // the five-item example, the "more" row at position 4 is replaced
                                // by A4 and A5.
                                mAdapter.addData(position, it.childs.subList(3, it.childs.size))
                            }
                        }
                    }
                    // Types 12 and 19 act the same: if this fragment has a module id, it is copied
                    // onto the item before navigating. Header rows (type 8) do nothing on click.
                    12 -> {
                        mModuleId?.run {
                            moduleId = this
                        }
                        ARouterUtils.navigationMatter(mContext, this)
                    }
                    19 -> {
                        mModuleId?.run {
                            moduleId = this
                        }
                        ARouterUtils.navigationMatter(mContext, this)
                    }
                }
            }
        }
    }

    @Subscriber(tag = "appnew_year")
    fun onYearEvent(year: String) {
        // The new year is kept so later lazy loads use it as well.
        mYear = year
        if (isVisibleToUser) {
            mPresenter?.getData(year,mPosition+1)
        } else {
            // A hidden page does not fetch now; it only clears isDataLoaded.
            isDataLoaded = false
        }
    }
}
