/*
 * Copies the posId, posName and curId string extras from a PatternTyphoonActivity's intent into
 * its matching fields when ARouter injects it.
 */
package com.torvadex.agro2.pattern.view.impl

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter finds this injector by its class name
class `PatternTyphoonActivity$$ARouter$$Autowired` : ISyringe {
    private var
            serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast throws if target is any other type. A missing extra leaves its field null.
        val substitute: PatternTyphoonActivity = target as PatternTyphoonActivity
        substitute.posId  = substitute.intent.getStringExtra("posId")
        substitute.posName  = substitute.intent.getStringExtra("posName")
        substitute.curId  = substitute.intent.getStringExtra("curId")
    }
}
