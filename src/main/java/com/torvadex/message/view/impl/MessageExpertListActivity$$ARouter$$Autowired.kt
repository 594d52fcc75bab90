package com.torvadex.message.view.impl

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter locates this injector by the target class name plus "$$ARouter$$Autowired"
open class `MessageExpertListActivity$$ARouter$$Autowired` : ISyringe {
    /**
     * Kept in a field on each inject, but no extra in this injector goes through it.
     */
    private var serializationService: SerializationService? = null

    /**
     * The extras orgId and orgName are copied into the activity's fields, and each stays null when
     * its extra is absent.
     */
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)

        // Throws ClassCastException for any other target, since ARouter pairs this injector with
        // MessageExpertListActivity by class name.
        val substitute = target as MessageExpertListActivity

        // The keys must match the names the route caller passes to withString.
        substitute.orgId = substitute.intent.getStringExtra("orgId")

        substitute.orgName = substitute.intent.getStringExtra("orgName")
    }
}
