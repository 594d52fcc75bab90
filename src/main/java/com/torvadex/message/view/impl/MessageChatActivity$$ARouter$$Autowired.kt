package com.torvadex.message.view.impl

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter locates this injector by the target class name plus "$$ARouter$$Autowired"
open class `MessageChatActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    /**
     * The extras appId, userId, userName and userIcon are copied into the activity's fields, and
     * each stays null when its extra is absent.
     */
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)

        // Any other target type throws ClassCastException.
        val substitute = target as MessageChatActivity

        // These extra keys must match the names callers put into the route, or the field stays
        // null.
        substitute.appId = substitute.intent.getStringExtra("appId")

        substitute.userId = substitute.intent.getStringExtra("userId")

        substitute.userName = substitute.intent.getStringExtra("userName")

        substitute.userIcon = substitute.intent.getStringExtra("userIcon")
    }
}
