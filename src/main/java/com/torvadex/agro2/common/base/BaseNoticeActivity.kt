/*
 * Activity base that receives EventMessage posts. It registers with the default EventBus after
 * BaseActivity's onCreate and unregisters before BaseActivity's onDestroy. Subclasses override
 * onEvent, which EventBus calls on the main thread.
 */
package com.torvadex.agro2.common.base

import android.os.Bundle
import com.torvadex.agro2.common.event.EventMessage
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 接收页面通知（EventMessage）的页面基类：创建时注册 EventBus，销毁时注销
 */
abstract class BaseNoticeActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EventBus.getDefault().register(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    open fun onEvent(message: EventMessage) {
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }
}
