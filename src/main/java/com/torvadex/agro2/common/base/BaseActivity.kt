/*
 * Base for the app's activities. onCreate injects routed parameters through ARouter, passes the
 * activity to ActivityStackManager.addActivity and runs the setStatusBar hook. Both setContentView
 * overrides then call initView and initData once the layout is in place. onDestroy hands the
 * activity to ActivityStackManager.finishActivity before the platform teardown.
 */
package com.torvadex.agro2.common.base

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.alibaba.android.arouter.launcher.ARouter
import com.torvadex.agro2.tool.init.ActivityStackManager
import com.torvadex.agro2.tool.tool.TorvadexToast

/**
 * 页面基类：注入路由参数，子类在 onCreate 中设置布局，布局就绪后依次调用 initView、initData
 */
abstract class BaseActivity : AppCompatActivity(), IBaseView {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection happens here, before setContentView triggers initView, so routed fields are
        // already filled when initView and initData read them.
        ARouter.getInstance().inject(this)
        ActivityStackManager.instance.addActivity(this)
        setStatusBar()
    }

    override fun setContentView(layoutResID: Int) {
        super.setContentView(layoutResID)
        initView()
        initData()
    }

    override fun setContentView(view: View?) {
        super.setContentView(view)
        initView()
        initData()
    }

    /**
     * 状态栏样式，默认不处理
     */
    open fun setStatusBar() {}

    abstract fun initView()

    abstract fun initData()

    override fun showToast(msg: String?) {
        TorvadexToast.TextToast(msg)
    }

    override fun onDestroy() {
        ActivityStackManager.instance.finishActivity(this)
        super.onDestroy()
    }
}
