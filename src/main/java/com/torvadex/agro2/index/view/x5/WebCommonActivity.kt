/*
 * Shows a web page in a WebView with JavaScript and DOM storage turned on. url arrives from the
 * "url" extra, and initData either loads it or shows a toast when it is empty. The toolbar title
 * follows the page title. The back key first walks the WebView's history, while the toolbar home
 * arrow closes the screen at once; onDestroy destroys the WebView.
 */
package com.torvadex.agro2.index.view.x5

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.MenuItem
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.torvadex.agro2.common.base.BaseActivity
import com.torvadex.agro2.index.R
import com.torvadex.agro2.tool.init.ActivityStackManager
import kotlinx.android.synthetic.main.user_activity_web_common.*

/**
 * 应用内网页（条款、隐私政策、知识文章等）：打开 url，标题取网页标题，页内链接留在本页
 */
@Route(path = "/R03/R00/R0009", name = "网页")
class WebCommonActivity : BaseActivity() {

    // Filled by WebCommonActivity$$ARouter$$Autowired, which keeps the current value (null) when
    // the extra is missing.
    @Autowired
    @JvmField
    var url: String? = null

    @SuppressLint("MissingSuperCall")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.user_activity_web_common)
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun initView() {
        toolbar.setTitle("")
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        index_web.settings.javaScriptEnabled = true
        index_web.settings.domStorageEnabled = true
        // A plain WebViewClient makes link clicks load inside this WebView instead of leaving the
        // app.
        index_web.webViewClient = WebViewClient()
        index_web.webChromeClient = object : WebChromeClient() {
            override fun onReceivedTitle(view: WebView?, title: String?) {
                toolbar.title = title
            }
        }
    }

    override fun initData() {
        if (url.isNullOrEmpty()) {
            showToast("网页地址为空")
            return
        }
        // url is a mutable property, so the null check above gives no smart cast; that is why !!
        // is used.
        index_web.loadUrl(url!!)
    }

    override fun onBackPressed() {
        if (index_web.canGoBack()) index_web.goBack() else super.onBackPressed()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home)
            ActivityStackManager.getInstance().finishActivity(this)
        return super.onOptionsItemSelected(item)
    }

    override fun onDestroy() {
        index_web.destroy()
        super.onDestroy()
    }
}
