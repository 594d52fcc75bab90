/*
 * Copies the string extras "posId" and "posName" from the launching intent into the same-named
 * fields of a PatternPolicyListActivity; ARouter runs inject with that activity as target.
 */
package com.torvadex.agro2.pattern.view.impl

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter locates this injector by the target class name plus "$$ARouter$$Autowired"
open class `PatternPolicyListActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)

        // The cast throws if target is another type, and a missing extra leaves its field null.
        val substitute = target as PatternPolicyListActivity

        substitute.posId = substitute.intent.getStringExtra("posId")

        substitute.posName = substitute.intent.getStringExtra("posName")
    }
}
