/*
 * Shows one web page in a WebView with JavaScript and DOM storage turned on, under a toolbar whose
 * title follows the page title. The url comes in from intent extras. initView fills the lateinit
 * webView, so initView must run before initData, onOptionsItemSelected and onDestroy, which all
 * use it. The toolbar's home button first walks back through the WebView history and closes the
 * screen only when there is no history left.
 */
package com.torvadex.agr.individual.view.impl

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.MenuItem
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.torvadex.agr.individual.R
import com.torvadex.agr.individual.view.IIndividualWebServiceView
import com.torvadex.agro2.common.base.BaseActivity
import com.torvadex.agro2.common.view.TorvadexToolbar
import com.torvadex.agro2.tool.init.ActivityStackManager

/**
 * Token-protected web service (radar, positioning, diagnosis, insect ID ...): shows the page at
 * url, which already carries the service's productType, the plot's coordinates and the token.
 */
@Route(path = "/R11/R00/R0015", name = "网页服务")
class IndividualWebServiceActivity : BaseActivity(), IIndividualWebServiceView {

    /**
     * getStringExtra returns null when the extra is absent, so this field can become null after
     * injection even though it starts as an empty string.
     */
    @Autowired
    @JvmField
    var url: String? = ""

    /**
     * Stays 0 unless the intent carries an element extra.
     */
    @Autowired
    @JvmField
    var element = 0

    private lateinit var webView: WebView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.individual_activity_web_service)
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun initView() {
        val toolbar = findViewById<TorvadexToolbar>(R.id.toolbar)
        toolbar.title = "小二帮服务"
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        webView = findViewById(R.id.individual_web)
        webView.settings.javaScriptEnabled = true
        webView.settings.domStorageEnabled = true
        // A plain WebViewClient keeps followed links inside this WebView instead of passing them
        // to an outside browser.
        webView.webViewClient = WebViewClient()
        webView.webChromeClient = object : WebChromeClient() {
            override fun onReceivedTitle(view: WebView?, title: String?) {
                // Null and empty titles are ignored, so the toolbar keeps 小二帮服务 until a page
                // reports a title.
                if (!title.isNullOrEmpty()) supportActionBar?.title = title
            }
        }
    }

    override fun initData() {
        // A null url, from a missing extra, is turned into an empty string before loading.
        webView.loadUrl(url ?: "")
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            // If the page has history, one step back is taken and the screen stays open. The super
            // result is returned either way.
            if (webView.canGoBack()) webView.goBack() else ActivityStackManager.getInstance().finishCurrentActivity()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onDestroy() {
        // The WebView is destroyed before super.onDestroy tears down the activity.
        webView.destroy()
        super.onDestroy()
    }
}
