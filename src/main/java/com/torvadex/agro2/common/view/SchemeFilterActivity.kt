/*
 * Serves as an entry point that hands the launching intent's URI to ARouter and navigates to the
 * matching route. It draws no view of its own, so initView and initData stay empty.
 */
package com.torvadex.agro2.common.view

import android.os.Build
import android.os.Bundle

import androidx.annotation.RequiresApi

import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.callback.NavigationCallback
import com.alibaba.android.arouter.launcher.ARouter
import com.torvadex.agro2.common.base.BaseActivity

class SchemeFilterActivity : BaseActivity()
{

    override fun initView()
    {
        
    }

    override fun initData()
    {
        
    }

    @RequiresApi(Build.VERSION_CODES.GINGERBREAD)
    override fun onCreate(savedInstanceState: Bundle?)
    {
        super.onCreate(savedInstanceState)

        val intent = getIntent()

        // This may be null when the intent carries no URI; it is passed to build unchanged.
        val data = intent.data

        // The callback receives the routing outcome, and onArrival is the only branch that does
        // not call finish.
        ARouter.getInstance().build(data).navigation(this, object : NavigationCallback
        {
            override fun onArrival(postcard: Postcard)
            {
                //路由跳转成功执行
            }

            override fun onLost(postcard: Postcard)
            {
                //路由所在找不到
                finish()
            }

            // A found route also finishes this activity, so it closes whether the route was found,
            // lost or intercepted.
            override fun onFound(postcard: Postcard)
            {
                //路由所在找到但是还未初始化
                finish()
            }

            override fun onInterrupt(postcard: Postcard)
            {
                //路由被拦截
                finish()
            }
        })

    }

}
