package com.bratetia.pscp.ui

import android.os.Bundle
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import app.bridge.BridgeFacade
import com.bratetia.pscp.ctidauth.CtidAuth
import com.bratetia.pscp.ctidauth.R
import com.bratetia.pscp.handler.AuthHandler
import com.bratetia.pscp.widget.NavigationBar
import event.LoginError
import web.BackClickListener
import web.CtidWebFragment

/**
 * webview
 */

class CtidWebActivity : AppCompatActivity() {

    lateinit var mWebview: CtidWebFragment

    /**
     * Must be true before the activity is destroyed, other than for a configuration change.
     * Otherwise onDestroy treats the exit as a cancelled login and reports a failure.
     */
    var loginSucceeded: Boolean = false

    companion object Statics {
        /**
         * Assigned in onCreate. Reading it before any activity has been created throws
         * UninitializedPropertyAccessException.
         */
        lateinit var instance: CtidWebActivity
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.ctid_activity_web_auth)
        instance=this
        mWebview = CtidWebFragment()
        // register the auth handler with the JS bridge
        BridgeFacade.handlerClasses.add(AuthHandler::class.java as Class<Any>)
        // replace swaps out any fragment already held in bridge_fragment.
        supportFragmentManager.beginTransaction().replace(R.id.bridge_fragment, mWebview)
            .commit()
        findViewById<NavigationBar>(R.id.nav_bar)
            .setLeftIconOnClickListener(BackClickListener(this))
    }

    override fun onDestroy() {
        super.onDestroy()
        if (loginSucceeded) {
            Log.d("CtidWebview", "正常退出")
        } else if (!isChangingConfigurations) {
            Log.d("CtidWebview", "意外退出")
            finish()
            CtidAuth.instance.onLoginFail(LoginError("取消登录"))
        }
    }

}
