/*
 * Runs a search screen that shows hot words, a stored search history and paged search results for
 * whatever is typed into the search field. initData builds the three lists and then initListener
 * wires them up. After that, each edit of the field calls the presenter's search, and the
 * presenter answers through showSearchList, which replaces the list on page 1 and appends later
 * pages. The load-more callback asks for the next page while mCurrentPage is below mTotalPage.
 * History is written through the presenter and read back from device storage under SearchHelper's
 * history key.
 */
package com.sy.module_search.mvp.ui.activity

import com.alibaba.android.arouter.facade.annotation.Route
import com.sy.commonsdk.core.RouterHub

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jess.arms.base.BaseActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.jess.arms.utils.DataHelper
import com.jess.arms.utils.Preconditions
import com.jess.arms.utils.StatusBarUtil
import com.sy.commonres.view.dialog.IOSDialogFragement
import com.sy.commonsdk.entity.ModuleBean
import com.sy.commonsdk.entity.TangramItemBean
import com.sy.commonsdk.util.ARouterUtils
import com.sy.commonsdk.util.GlobalHelper
import com.sy.commonsdk.util.KeyboardUtils
import com.sy.commonsdk.util.PermissionUtils
import com.sy.commonsdk.util.Utils
import com.sy.commonsdk.utils.SimpleTextWatcher
import com.sy.commonsdk.widget.FlowLayoutManager
import com.sy.module_search.R
import com.sy.module_search.SearchHelper
import com.sy.module_search.databinding.SearchActivitySearchBinding
import com.sy.module_search.di.component.DaggerSearchComponent
import com.sy.module_search.mvp.contract.SearchContract
import com.sy.module_search.mvp.model.entity.ListBean
import com.sy.module_search.mvp.model.entity.RequestSearchResultBody
import com.sy.module_search.mvp.model.entity.SearchResultBean
import com.sy.module_search.mvp.model.entity.toModelBean
import com.sy.module_search.mvp.presenter.SearchPresenter
import com.sy.module_search.mvp.ui.adapter.SearchHistoryAdapter
import com.sy.module_search.mvp.ui.adapter.SearchHotAdapter
import com.sy.module_search.mvp.ui.adapter.SearchResultAdapter
import com.sy.module_search.mvp.ui.dialog.AudioDialog
import org.simple.eventbus.Subscriber
import java.io.Serializable
import java.util.ArrayList

/**
 * Registers the screen with ARouter under the path constant, so other modules open it by route and
 * not by class.
 */
@Route(path = RouterHub.SEARCH_SEARCHACTIVITY)
class SearchActivity : BaseActivity<SearchPresenter, SearchActivitySearchBinding>(), SearchContract.View, View.OnClickListener {
    /**
     * Set by showSearchData. It is passed as the Serializable "list" extra when an item of type 8
     * is clicked.
     */
    private var mListData: List<ModuleBean>? = null
    private var mSearchHistoryAdapter: SearchHistoryAdapter? = null
    private var mSearchHotAdapter: SearchHotAdapter? = null
    /**
     * Created eagerly and non-null, so initData and initListener can reference it without null
     * checks.
     */
    private var mSearchResultAdapter: SearchResultAdapter = SearchResultAdapter()
    /**
     * mCurrentPage and mTotalPage mirror the last ListBean received. For example, pageNum 2 with
     * totalPage 3 lets load-more request page 3.
     */
    private var mCurrentPage = 1
    private var mTotalPage = 0
    /**
     * Filled in initData with page 1, size 10 and mType.
     */
    private var mBody: RequestSearchResultBody? = null
    private var mLinearLayoutManager: LinearLayoutManager? = null
    var mAudioDialog: AudioDialog? = null
    /**
     * The "type" extra is read once, on first access. It falls back to 3 when the extra is absent
     * or the intent is null.
     */
    private val mType by lazy {
        intent?.getIntExtra("type", 3) ?: 3
    }

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerSearchComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this)
    }

    override fun initData(savedInstanceState: Bundle?) {
        //初始化搜索历史adapter
        mViewbinding!!.rvSearchHistory.apply {
            layoutManager = FlowLayoutManager()
            mSearchHistoryAdapter = SearchHistoryAdapter()
            adapter = mSearchHistoryAdapter
        }
        //历史是否为空
        (DataHelper.getDeviceData(this, SearchHelper.getHistorySPKey()) as ArrayList<ModuleBean>?)?.let {
            if(it.isNotEmpty()){
                mViewbinding!!.clSearchHistory.visibility = View.VISIBLE
                mSearchHistoryAdapter?.setNewData(it)
            }
        }
        //初始化搜索热词adapter
        mSearchHotAdapter = SearchHotAdapter()
        mViewbinding!!.rvSearchHot.apply {
            layoutManager = FlowLayoutManager()
            adapter = mSearchHotAdapter
        }
        //初始化搜索结果adapter
        mLinearLayoutManager = LinearLayoutManager(this)
        mViewbinding!!.rvSearchResult.apply {
            layoutManager = mLinearLayoutManager
            // A result click adds the item to history, which also refreshes the history panel, and
            // then asks the presenter to look it up. toModelBean is called separately for each of
            // the two uses.
            mSearchResultAdapter.setOnItemClickListener { _, _, i ->
                mSearchResultAdapter.getItem(i)?.let {
                    onAddHistoryEvent(it.toModelBean())
                    mPresenter?.findMatterById(it.toModelBean())
                }
            }
            adapter = mSearchResultAdapter
        }

        mBody = RequestSearchResultBody()
        mBody?.page = 1
        mBody?.size = 10
        mBody?.type = mType

        // Must follow the adapter setup above, because the history and hot-word listeners are
        // attached through nullable adapter references and would be skipped if those were still
        // null.
        initListener()
        //搜索热词
        mPresenter?.getSearchHotList()
    }

    override fun setStatusBar() {
        StatusBarUtil.setColorNoTranslucent(this, ContextCompat.getColor(this, android.R.color.transparent))
        StatusBarUtil.setLightMode(this)
    }

    /**
     * 展示热词
     */
    override fun showSearchHotList(data: MutableList<String>?) {
        // A null list leaves the hot words already shown.
        data?.let { mSearchHotAdapter?.setNewData(it) }
    }

    /**
     * 展示结果
     */
    override fun showSearchList(data: ListBean?) {
        // The field is checked again because a response can arrive after the user has cleared it.
        // In that case the results stay hidden instead of reappearing.
        if (TextUtils.isEmpty(mViewbinding!!.etSearch.text.toString())) {
            mViewbinding!!.rvSearchResult.visibility = View.GONE
        } else {
            mViewbinding?.rvSearchResult?.visibility = View.VISIBLE
            // Load-more is switched off while a next page is being fetched, so it is switched back
            // on here for every response.
            mSearchResultAdapter.setEnableLoadMore(true)
            if (data == null) {
                mSearchResultAdapter.setEmptyView()
                return
            }
            data.let {
                // A zero total shows the empty view and returns before the page counters change.
                if (it.totalNum == 0) {
                    mSearchResultAdapter.setEmptyView()
                    return
                }
                mTotalPage = it.totalPage
                mCurrentPage = it.pageNum

                // Keeps only items whose xqtitle is non-empty.
                val titledResults = it.list.filter {
                   !it.xqtitle.isNullOrEmpty()
                }
                mSearchResultAdapter.apply{
                    if(1 == it.pageNum){
                        // The first page replaces the data and later pages append.
                        setNewData(titledResults)
                    }else{
                        addData(titledResults)
                        // Refreshes the row just before the appended block. For example, 10
                        // existing items plus 8 new ones gives size 18, and 18 - 8 - 1 = 9, the
                        // last row of the previous page.
                        notifyItemChanged(getData().size - titledResults.size - 1)
                    }
                    // Reaching the last page, for example pageNum 3 of totalPage 3, ends paging.
                    // Otherwise the loading footer is reset so the next page can be requested.
                    if(mCurrentPage == mTotalPage){
                        loadMoreEnd()
                    }else{
                        loadMoreComplete()
                    }
                }
            }
        }
    }

    override fun showDataHotSearch(data: List<ModuleBean>) {

    }

    /**
     * 首页类型搜索结果
     */
    override fun showDataSearchResult(bean: SearchResultBean) {

    }

    /**
     * 首页类型搜索结果
     */
    override fun showSearchData(data: List<ModuleBean>) {
        // Stores the list and reveals the result view, but does not hand the items to the adapter.
        // The only visible change is the empty view when the list is empty.
        if (TextUtils.isEmpty(mViewbinding!!.etSearch.text.toString())) {
            mViewbinding!!.rvSearchResult.visibility = View.GONE
        } else {
            mListData = data
            mViewbinding!!.rvSearchResult.visibility = View.VISIBLE
            if (data.isEmpty()) {
                mSearchResultAdapter.setEmptyView(R.drawable.bg_none, "暂无数据")
            }
        }
    }

    /**
     * The clicked view's id is compared with each bound view's id in turn.
     */
    override fun onClick(v: View) {
        when (v.id) {
            mViewbinding!!.tvSearchCancel.id -> {
                killMyself()
            }
            mViewbinding!!.ivSearchDelete.id -> {
                // Clears the stored history and hides the panel. The adapter keeps its items until
                // onAddHistoryEvent supplies new ones.
                DataHelper.removeSF(this,SearchHelper.getHistorySPKey())
                mViewbinding!!.clSearchHistory.visibility = View.GONE
            }
            mViewbinding!!.ivSearchRobot.id -> {
                // Opens a destination built from GlobalHelper's smart-service URL, using the
                // application context.
                ARouterUtils.navigationMatter(Utils.getApp(),
                    TangramItemBean("", "3",
                        GlobalHelper.getSmartServiceUrl()))

            }
            mViewbinding!!.clSearchAudio.id -> {
                // Requests the microphone permission. If a rationale is needed, a dialog lets the
                // user pass true (authorise) or false (cancel) to shouldRequest.again.
                PermissionUtils.permission("MICROPHONE")
                    .rationale { activity, shouldRequest ->
                        IOSDialogFragement.newInstance(
                            "您拒绝了我们的授权申请，请同意授权，否则该功能无法正常使用!", "授权", "取消"
                        ).apply {
                            setOnPositiveClickListener { shouldRequest.again(true) }
                            setOnNegativeClickListener { shouldRequest.again(false) }
                        }.show(activity.supportFragmentManager, activity.javaClass.name)
                    }
                    .callback(object : PermissionUtils.FullCallback {
                        override fun onGranted(permissionsGranted: List<String>) {
                            // The dialog is created once and reused on later grants. Its listener
                            // is replaced each time.
                            if (null == mAudioDialog) {
                                mAudioDialog = AudioDialog(this@SearchActivity)
                            }
                            mAudioDialog?.apply {
                                // The recognised text is written into the search field with the
                                // cursor at its end. Setting the text fires the text watcher,
                                // which starts a search.
                                listener = {
                                    this@SearchActivity.findViewById<EditText>(R.id.et_search)
                                        .setText(it)
                                    this@SearchActivity.findViewById<EditText>(R.id.et_search)
                                        .setSelection(it.length)
                                }
                            }
                            mAudioDialog?.showPopupWindow()
                        }

                        // A denial, permanent or not, has no effect here.
                        override fun onDenied(
                            permissionsDeniedForever: List<String>,
                            permissionsDenied: List<String>
                        ) {
                        }
                    })
                    .theme { }
                    .request()
            }
        }
    }

    override fun showMessage(message: String) {
        // Fails fast on a null argument before showing the snackbar.
        Preconditions.checkNotNull(message)
        ArmsUtils.snackbarText(message)
    }

    override fun launchActivity(intent: Intent) {
        Preconditions.checkNotNull(intent)
        ArmsUtils.startActivity(intent)
    }

    override fun killMyself() {
        finish()
    }

    override fun showLoading() {
        super.showLoading()
    }

    override fun hideLoading() {
        super.hideLoading()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The audio dialog is released after the base class has finished its own teardown.
        mAudioDialog?.release()
    }

    /**
     * 监听
     */
    private fun initListener() {
        // Only when the current version is 3 does the audio button follow the soft keyboard: shown
        // while the reported keyboard height is above 0, hidden otherwise.
        if(3 == GlobalHelper.getCurrentVersion()){
            KeyboardUtils.registerSoftInputChangedListener(this){
                if(it > 0){
                    mViewbinding!!.clSearchAudio.visibility = View.VISIBLE
                }else{
                    mViewbinding!!.clSearchAudio.visibility = View.GONE
                }
            }
        }
        mViewbinding!!.clSearchAudio.setOnClickListener(this)
        mViewbinding!!.tvSearchCancel.setOnClickListener(this)
        mViewbinding!!.ivSearchDelete.setOnClickListener(this)
        mViewbinding!!.ivSearchRobot.setOnClickListener(this)
        // Every edit that leaves text starts a new search and stores the input in the adapter as
        // mUserInput. Clearing the field only hides the results.
        mViewbinding!!.etSearch.addTextChangedListener(object : SimpleTextWatcher() {
            override fun afterTextChanged(s: Editable) {
                if (TextUtils.isEmpty(s.toString())) {
                    mViewbinding!!.rvSearchResult.visibility = View.GONE
                } else {
                    // Without a presenter the edit is ignored, and mUserInput is not updated
                    // either.
                    if (mPresenter != null) {
                        mSearchResultAdapter.mUserInput = s.toString()
                        mPresenter?.search(s.toString())
                    }
                }
            }
        })

        // Type 8 opens the more-services screen with the last showSearchData list. Type 13 and all
        // other types record history and then navigate to the item.
        val mOnItemClickListener: BaseQuickAdapter.OnItemClickListener = object : BaseQuickAdapter.OnItemClickListener {
            override fun onItemClick(
                adapter: BaseQuickAdapter<*, *>,
                view: View,
                position: Int
            ) {
                val bean = adapter.getItem(position) as ModuleBean
                if (8 == bean.itemType) {
                    ARouter.getInstance().build("/search/SearchMoreServiceActivity")
                        .withSerializable("list", mListData as Serializable?)
                        .navigation()
                } else if (13 == bean.itemType) {

                        onAddHistoryEvent(bean)
                        ARouterUtils.navigationMatter(this@SearchActivity, bean)

                } else {
                    onAddHistoryEvent(bean)
                    ARouterUtils.navigationMatter(this@SearchActivity, bean)
                }
            }
        }
        // Tapping a history entry copies its mainName into the field, and the text watcher then
        // runs the search.
        mSearchHistoryAdapter?.setOnItemClickListener(object : BaseQuickAdapter.OnItemClickListener {
            override fun onItemClick(
                adapter: BaseQuickAdapter<Any, BaseViewHolder>,
                view: View,
                position: Int
            ) {
                mSearchHistoryAdapter?.getItem(position)?.let {
                    mViewbinding!!.etSearch.setText(it.mainName)
                }
            }
        })
        // Tapping a hot word puts it into the search field, which starts a search the same way.
        mSearchHotAdapter?.setOnItemClickListener(object : BaseQuickAdapter.OnItemClickListener {
            override fun onItemClick(
                adapter: BaseQuickAdapter<Any, BaseViewHolder>,
                view: View,
                position: Int
            ) {
                mSearchHotAdapter?.getItem(position)?.let {
                        this@SearchActivity.findViewById<EditText>(R.id.et_search).setText(it)
                }
            }
        })
        // The page after mCurrentPage is requested with the field's current text. Load-more stays
        // disabled until showSearchList handles the response.
        mSearchResultAdapter.setOnLoadMoreListener({
            if (mCurrentPage < mTotalPage) {
                mSearchResultAdapter.setEnableLoadMore(false)
                mPresenter?.getSearchList(this@SearchActivity.findViewById<EditText>(R.id.et_search).text.toString(),mCurrentPage + 1)
            }
        }, findViewById(R.id.rv_search_result))
    }

    /**
     * 添加搜索历史事件
     * @param bean  [ModuleBean]
     */
    @Subscriber(tag = "searchadd_history")
    fun onAddHistoryEvent(bean: ModuleBean) {
        // Besides direct calls, this also runs for EventBus posts tagged "searchadd_history".
        // Stored history is re-read after the presenter's addHistory, so the panel shows what was
        // saved.
        mPresenter!!.addHistory(bean)
        (DataHelper.getDeviceData(this, SearchHelper.getHistorySPKey()) as ArrayList<ModuleBean>?)!!.let {
            if(it.isNotEmpty()){
                mViewbinding!!.clSearchHistory.visibility = View.VISIBLE
                mSearchHistoryAdapter?.setNewData(it)
            }
        }
    }
}
