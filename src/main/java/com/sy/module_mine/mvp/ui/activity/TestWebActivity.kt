/*
 * A debugging screen for opening typed web addresses, Tangram page ids and file previews through
 * ARouter routes, and for copying an encrypted link query string. The two web buttons first pass
 * the address to addHistory, which keeps a newest-first list of at most ten entries in device
 * storage. Text watchers enable each open button only while its field has text.
 * setupActivityComponent injects the presenter through a Dagger component built with this view.
 */
package com.sy.module_mine.mvp.ui.activity

import com.alibaba.android.arouter.facade.annotation.Route
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextUtils
import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import com.jess.arms.base.BaseActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.jess.arms.utils.DataHelper
import com.jess.arms.utils.Preconditions
import com.sy.commonres.view.EditTextWithDel
import com.sy.commonres.view.dialog.SimpleSelectDialog
import com.sy.commonsdk.entity.CommonItemBean
import com.sy.commonsdk.util.ARouterUtils
import com.sy.commonsdk.util.ClipboardUtils
import com.sy.commonsdk.util.EncryptUtils
import com.sy.commonsdk.util.TimeUtils
import com.sy.commonsdk.util.Utils
import com.sy.commonsdk.utils.SimpleTextWatcher
import com.sy.module_mine.R
import com.sy.module_mine.databinding.MineActivityTestWebBinding
import com.sy.module_mine.di.component.DaggerTestWebComponent
import com.sy.module_mine.mvp.contract.TestWebContract
import com.sy.module_mine.mvp.presenter.TestWebPresenter

@Route(path = "/mine/TestWebActivity")
class TestWebActivity : BaseActivity<TestWebPresenter,MineActivityTestWebBinding>(), TestWebContract.View {
    /**
     * Created on the first tvYst click and reused on later clicks, so the popup is built once per
     * activity.
     */
    var mSelectDialog: SimpleSelectDialog? = null
    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerTestWebComponent //如找不到该类,请编译一下项目
            .builder()
            .appComponent(appComponent)
            .view(this)
            .build()
            .inject(this)
    }


    override fun initData(savedInstanceState: Bundle?) {
        setTitle("网页调试")
        mViewbinding!!.tvTest.setOnClickListener {
            val url = mViewbinding!!.etTest.text.toString()
            // The address is saved to history before navigating, so it is kept whether or not the
            // page loads.
            addHistory(CommonItemBean(url, TimeUtils.getNowString()))
            ARouterUtils.navigationWeb(this, url)
        }
        mViewbinding?.tvYst?.setOnClickListener {
            val url = mViewbinding!!.etTest.text.toString()
            addHistory(CommonItemBean(url, TimeUtils.getNowString()))
            if (mSelectDialog == null) {
                mSelectDialog = SimpleSelectDialog(this)
            }
            // The listener is set on every click so that it uses the current address
            mSelectDialog?.listener = { position, t ->
                 if(position==0){
                     // Option 0 adds ystCookieType=1 as another query parameter and picks the
                     // joining character by whether a query already exists, e.g. "a.com?x=1"
                     // becomes "a.com?x=1&ystCookieType=1" and "a.com" becomes
                     // "a.com?ystCookieType=1". Any other position opens the address unchanged.
                     ARouterUtils.navigationWeb(this,url+(if (url.contains("?")) "&" else "?")+"ystCookieType=1")
                    }else{
                     ARouterUtils.navigationWeb(this, url)
                 }
                mSelectDialog?.dismiss()
            }
            mSelectDialog?.showPopupWindow()

        }
        mViewbinding!!.etTest.addTextChangedListener(object : SimpleTextWatcher() {

            override fun afterTextChanged(s: Editable) {
                mViewbinding!!.tvTest.isEnabled = !TextUtils.isEmpty(s)
            }
        })

        mViewbinding!!.tvTestPage.setOnClickListener {
            val page = mViewbinding!!.etTestPage.text.toString()
            // Blank or non-numeric input such as "abc" gives null and the click does nothing,
            // while " 12 " opens page 12.
            val pageId = page.trim().toIntOrNull() ?: return@setOnClickListener
            ARouter.getInstance().build("/tangram/TangramActivity")
                .withInt("id", pageId).navigation()
        }
        mViewbinding!!.etTestPage.addTextChangedListener(object : SimpleTextWatcher() {
            override fun afterTextChanged(s: Editable) {
                mViewbinding!!.tvTestPage.isEnabled = !TextUtils.isEmpty(s)
            }
        })
        mViewbinding!!.tvTestWebPage.setOnClickListener {
            ARouterUtils.navigationWeb(
                this,
                "https://portal.example/html/appInteractive/#/appInteractive"
            )
        }
        mViewbinding!!.tvTestFile.setOnClickListener {
            // An empty field opens a built-in sample PDF named with the current millisecond time
            // plus ".pdf". Otherwise only the trimmed URL is passed, with no name.
            if (TextUtils.isEmpty(mViewbinding!!.etTestFile.text.toString())) {
                ARouter.getInstance().build("/file/FileDisplayActivity")
                    .withString("name", System.currentTimeMillis().toString() + ".pdf")
                    .withString(
                        "url",
                        "http://www.zhaokao.net/shgs/doc/003/000/077/00300007734_ff52a93d.pdf"
                    )
                    .navigation()

            } else {
                ARouter.getInstance().build("/file/FileDisplayActivity")
                    .withString("url", mViewbinding!!.etTestFile.text.toString().trim { it <= ' ' })
                    .navigation()
            }
        }

        findViewById<TextView>(R.id.tv_web_history).setOnClickListener {
            ARouterUtils.navigation("/mine/WebTestHistoryActivity");
        }
        findViewById<TextView>(R.id.tv_test_link).setOnClickListener {
            val data = "DES_KEY_PLACEHOLDER"
            val input = findViewById<EditTextWithDel>(R.id.et_test_link).text.toString()
            // The input bytes are DES-encrypted in ECB mode with PKCS5 padding, using the bytes of
            // the fixed key string above, and the result is hex-encoded.
            val encrypt = EncryptUtils.encryptDES2HexString(
                input.toByteArray(),
                data.toByteArray(),
                "DES/ECB/PKCS5Padding",
                null
            )
            // The hex text becomes the i parameter and j and v are fixed at 1, e.g.
            // "i=<hex>&j=1&v=1". Only this query string is copied, not a full address.
            val url = "i=" + encrypt + "&j=1&v=1"
            ClipboardUtils.copyText(url)
            showMessage("连接已复制")
        }
    }


    /**
     * Shown as a snackbar. Here it is used for the copy confirmation.
     */
    override fun showMessage(message: String) {
        Preconditions.checkNotNull(message)
        ArmsUtils.snackbarText(message)
    }

    override fun launchActivity(intent: Intent) {
        Preconditions.checkNotNull(intent)
        ArmsUtils.startActivity(intent)
    }

    override fun showLoading() {
        super.showLoading()
    }

    override fun hideLoading() {
        super.hideLoading()
    }

    /**
     * Lets the presenter close this screen.
     */
    override fun killMyself() {
        finish()
    }

    /**
     * 添加历史记录
     * @param mattersBean 网页地址记录
     */
    fun addHistory(mattersBean: CommonItemBean) {
        // Starts from a new list filled from whatever is stored under mine_web_test_history, so a
        // missing key starts an empty history.
        val itemBeens: MutableList<Any> = ArrayList()
        if (DataHelper.getDeviceData(Utils.getApp(), "mine_web_test_history") != null) {
            itemBeens.addAll(DataHelper.getDeviceData(Utils.getApp(), "mine_web_test_history") as Collection<Any>)
        }
        //去重
        if (itemBeens.contains(mattersBean)) {
            // Matching uses CommonItemBean equality, so an equal entry is moved to the front
            // instead of appearing twice.
            itemBeens.remove(mattersBean)
        }
        itemBeens.add(0, mattersBean)
        //最多10项
        if (itemBeens.size > 10) {
            // Walks from the last index down to 10 and keeps indices 0 to 9. Going downward keeps
            // the remaining indices valid, e.g. 11 entries removes only index 10.
            for (i in itemBeens.size - 1 downTo 10) {
                itemBeens.removeAt(i)
            }
        }
        // The whole list is written back under the same key and replaces the stored one.
        DataHelper.saveDeviceData(Utils.getApp(), "mine_web_test_history", itemBeens)
    }

    protected var handler: Handler? = null

}
