/*
 * Shows a full-screen WebView that accepts first- and third-party cookies, runs JavaScript and
 * sends the user agent from the injected session settings, then loads the URL given in the "link"
 * intent extra.
 */
package com.alnelix.ui.player.activities

import android.annotation.SuppressLint
import android.os.Bundle
import android.webkit.CookieManager
import android.webkit.WebChromeClient
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.alnelix.R
import com.alnelix.databinding.WebViewBinding
import com.alnelix.ui.manager.SessionManager
import com.alnelix.util.AppUtils
import javax.inject.Inject

open class EmbedActivity : AppCompatActivity() {
    lateinit var binding: WebViewBinding
    @Inject
    lateinit var manager: SessionManager

    @SuppressLint("SetJavaScriptEnabled")
    final override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before anything else so that manager is filled before it is read below;
        // reading the lateinit field earlier would throw UninitializedPropertyAccessException.
        dagger.android.AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_embed)
        AppUtils.hideSystemUi(this)
        AppUtils.hideSystemUi(this, true, 0)
        val link = this.intent.getStringExtra("link")

        CookieManager.getInstance().setAcceptCookie(true)
        // The third-party cookie setting is made per WebView, so binding must already be assigned.
        CookieManager.getInstance().setAcceptThirdPartyCookies(binding.webView, true)
        binding.webView.webChromeClient = WebChromeClient()
        binding.webView.settings.javaScriptEnabled = true
        // The WebView sends the settings' user agent instead of its own default.
        binding.webView.settings.userAgentString = manager.getSettings().userAgent
        binding.webView.settings.javaScriptCanOpenWindowsAutomatically = true
        binding.webView.settings.allowContentAccess = true
        // With no "link" extra, nothing is loaded and the WebView stays blank.
        link?.let { binding.webView.loadUrl(it) }

    }

}
