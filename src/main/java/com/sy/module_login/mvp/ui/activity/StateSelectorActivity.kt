/*
 * Nationality picker. It shows the presenter's grouped state list and returns the tapped entry to
 * the caller as the "data" extra with RESULT_OK. Typing in the search box replaces the list with
 * the presenter's filtered result, and an empty query restores the grouped one. Tapping a side-bar
 * letter jumps to the first header whose header value equals that letter. User scrolling feeds the
 * first visible item's parentCode back to the side bar. The side bar is hidden while the soft
 * keyboard is up.
 */
package com.sy.module_login.mvp.ui.activity

import com.alibaba.android.arouter.facade.annotation.Route
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.widget.EditText
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.jess.arms.base.KBaseActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.sy.commonres.view.SideBarLayout
import com.sy.commonsdk.ktx.setVisible
import com.sy.commonsdk.util.KeyboardUtils
import com.sy.commonsdk.utils.SimpleTextWatcher
import com.sy.module_login.R
import com.sy.module_login.di.component.DaggerStateSelectorComponent
import com.sy.module_login.di.module.StateSelectorModule
import com.sy.module_login.mvp.contract.StateSelectorContract
import com.sy.module_login.mvp.presenter.StateSelectorPresenter
import com.sy.module_login.mvp.ui.adapter.StateSelectorAdapter

@Route(path = "/login/StateSelectorActivity")
class StateSelectorActivity : KBaseActivity<StateSelectorPresenter>(),
    StateSelectorContract.View {
    /**
     * Holds the last scroll state: null before any change, or -1 after scrolling has settled to
     * idle. While it is -1, onScrolled calls that come without a new state change are ignored.
     */
    var mScrollState: Int? = null
    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerStateSelectorComponent //如找不到该类,请编译一下项目
            .builder()
            .appComponent(appComponent)
            .stateSelectorModule(StateSelectorModule(this))
            .build()
            .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.login_activity_state_selector
    }

    /**
     * Built with the activity, so it exists before initData attaches it and registers the
     * listeners that read it.
     */
    private val mAdapter = StateSelectorAdapter()

    override fun initData(savedInstanceState: Bundle?) {
        setTitle("国籍选择")
        mPresenter?.getData()
        val loginRv = findViewById<RecyclerView>(R.id.login_rv)
        loginRv.layoutManager = LinearLayoutManager(this)
        mAdapter.setNewData(mPresenter?.getData())
        // Every row is returned, including header rows.
        mAdapter.onItemClickListener = BaseQuickAdapter.OnItemClickListener { adapter, view, i ->
            val item = mAdapter.getItem(i) ?: return@OnItemClickListener
            val intent = Intent()
            intent.putExtra("data", item)
            setResult(RESULT_OK, intent)
            finish()
        }
        loginRv.adapter = mAdapter
        findViewById<EditText>(R.id.et_search).addTextChangedListener(object : SimpleTextWatcher() {
            override fun afterTextChanged(editable: Editable) {
                // Each keystroke re-reads and decrypts the asset. A non-empty query gives a list
                // without headers, so side-bar letters find no match until the box is cleared.
                mAdapter.setNewData(mPresenter?.getData(editable.toString()))
            }
        })
        findViewById<SideBarLayout>(R.id.sidebar).setSideBarLayout(object :
            SideBarLayout.OnSideBarLayoutListener {
            override fun onSideBarScrollUpdateItem(letter: String?) {
                // indexOfFirst gives -1 when no header matches. takeIf turns that into null, so no
                // scroll happens.
                val position =
                    mAdapter.data.indexOfFirst { it.header == letter }.takeIf { it != -1 }
                if (position != null) {
                    // Only when a "Z" header exists, the list jumps to its last row instead of
                    // that header's position.
                    if ("Z" == letter) {
                        findViewById<RecyclerView>(R.id.login_rv).scrollToPosition(mAdapter.data.size - 1)
                    } else {
                        findViewById<RecyclerView>(R.id.login_rv).scrollToPosition(position)
                    }
                }
            }
        })
        loginRv.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                mScrollState = newState
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                if (mScrollState == -1) {
                    return
                }
                // Stays 0 if the layout manager is not linear. getItem returns null for an
                // out-of-range position, such as -1 on an empty list, and null is then passed to
                // the side bar.
                var first = 0
                val layoutManager = recyclerView.layoutManager
                if (layoutManager is LinearLayoutManager) {
                    first = layoutManager.findFirstVisibleItemPosition()
                }
                val text = mAdapter.getItem(first)
                findViewById<SideBarLayout>(R.id.sidebar)
                    .onItemScrollUpdateSideBarText(
                        text?.parentCode
                    )
                // Parks the state after settling: DRAGGING updates the bar, and the first
                // onScrolled after IDLE sets -1, which stops further updates.
                if (mScrollState == RecyclerView.SCROLL_STATE_IDLE) {
                    mScrollState = -1
                }
            }
        })

        // A reported height under 10 counts as keyboard hidden, and the side bar is visible only
        // then.
        KeyboardUtils.registerSoftInputChangedListener(this,
            object : KeyboardUtils.OnSoftInputChangedListener {
                override fun onSoftInputChanged(height: Int) {
                    findViewById<SideBarLayout>(R.id.sidebar).setVisible(height < 10)
                }

            })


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
