/*
 * Routed screen that checks whether the matter passed in its intent is authorized, and shows a
 * confirmation dialog when the presenter asks for one. initData reads the serialized
 * TangramItemBean from the "bean" extra and passes it to the presenter's libraryIsAuth. The
 * presenter answers through the View contract, notably through showLibraryDialog. Confirming in
 * that dialog sends the stored bean to libraryAuth, and declining closes the activity.
 */
package com.mivaza.module_interceptor.mvp.ui.activity

import com.alibaba.android.arouter.facade.annotation.Route
import com.sy.commonsdk.core.RouterHub

import android.content.Intent
import android.os.Bundle

import com.jess.arms.base.BaseActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.sy.commonsdk.entity.TangramItemBean
import com.mivaza.module_interceptor.databinding.LibraryActivityLibraryAuthBinding
import com.mivaza.module_interceptor.di.component.DaggerLibraryAuthComponent
import com.mivaza.module_interceptor.di.module.LibraryAuthModule
import com.mivaza.module_interceptor.mvp.contract.LibraryAuthContract
import com.mivaza.module_interceptor.mvp.presenter.LibraryAuthPresenter
import com.mivaza.module_interceptor.mvp.ui.dialog.LibraryAuthDialogFragement

@Route(path = RouterHub.INTERCEPTOR_LIBRARYAUTHACTIVITY)
class LibraryAuthActivity : BaseActivity<LibraryAuthPresenter, LibraryActivityLibraryAuthBinding>(), LibraryAuthContract.View {
    /**
     * Set only in initData. It stays null when the intent has no "bean" extra, and then no
     * authorization check starts.
     */
    private var mBean: TangramItemBean? = null

    override fun setupActivityComponent(appComponent: AppComponent) {
        // Injects the presenter that initData and the dialog callbacks use; while mPresenter is
        // null, their safe calls do nothing.
        DaggerLibraryAuthComponent
                .builder()
                .appComponent(appComponent)
                .libraryAuthModule(LibraryAuthModule(this))
                .build()
                .inject(this)
    }


    override fun initData(savedInstanceState: Bundle?) {
        intent?.let {
            intent.getSerializableExtra("bean")?.let {
                // A hard cast: an extra of any other serializable type throws here.
                mBean = it as TangramItemBean
            }
        }
        mBean?.let {
            mPresenter?.libraryIsAuth(it)
        }
    }

    override fun setStatusBar() {
        com.sy.commonsdk.utils.StatusBarUtil.setTranslucentForImageView(this, 0, null)
        com.jess.arms.utils.StatusBarUtil.setLightMode(this)
    }


    override fun showLoading() {
        super<BaseActivity>.showLoading()
    }

    override fun hideLoading() {
        super<BaseActivity>.hideLoading()
    }

    override fun showMessage(message: String) {
        ArmsUtils.snackbarText(message)
    }

    override fun launchActivity(intent: Intent) {
        ArmsUtils.startActivity(intent)
    }

    override fun killMyself() {
        this.finish()
    }

    override fun showLibraryDialog(bean: TangramItemBean?) {
        val libraryAuthDialogFragement: LibraryAuthDialogFragement = LibraryAuthDialogFragement.newInstance()
        libraryAuthDialogFragement.setOnPositiveClickListener(object : LibraryAuthDialogFragement.OnPositiveClickListener {
            override fun setOnPositiveClickListener() {
                // Sends the bean read from the intent, not the bean argument passed to
                // showLibraryDialog.
                mPresenter?.libraryAuth(mBean)
            }
        })
        libraryAuthDialogFragement.setOnNegativeClickListener(object : LibraryAuthDialogFragement.OnNegativeClickListener {
            override fun setOnNegativeClickListener() {
                killMyself()
            }
        })
        // The class name serves as the fragment tag.
        libraryAuthDialogFragement.show(supportFragmentManager, javaClass.getName())
    }

}
