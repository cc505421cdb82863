/*
 * Shows a certificate-failure notice for the URL passed in the sslError_url extra; both the back
 * button and the title bar back icon close it.
 */
package com.galtaria.webclient.ui

import android.os.Bundle
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.galtaria.R
import com.galtaria.webclient.util.StatusBarUtil

class SslWarningActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtil.setStatusBar(this)
        setContentView(R.layout.webclient_activity_ssl_warning)
        // The extra is required, because without it the !! operators throw. A URL longer than 50
        // characters is cut, so an 80-character one shows as its first 50 characters plus ..., 53
        // in all.
        var url = intent.extras!!.getString("sslError_url")!!
        if (url.length > 50) {
            url = url.substring(0, 50) + "..."
        }
        val messageTv = findViewById<TextView>(R.id.ssl_hint_tv)
        messageTv.text = "您加载的${url}链接因证书校验失败，可能是配置有误或链接被拦截"
        val backButton: Button = findViewById(R.id.ssl_back_btn)
        backButton.setOnClickListener {
            finish()
        }
        findViewById<ImageView>(R.id.webclient_js_leftback_iv)
            .setOnClickListener {
                finish()
            }
    }
}
