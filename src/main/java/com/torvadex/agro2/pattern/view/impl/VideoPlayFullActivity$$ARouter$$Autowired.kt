/*
 * Copies launch extras into VideoPlayFullActivity's routed fields: four strings are taken as-is,
 * while isSet and status keep their current values (false, -1) when the extra is missing.
 */
package com.torvadex.agro2.pattern.view.impl

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `VideoPlayFullActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(`object`: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast throws ClassCastException if inject is handed any other object.
        val substitute = `object` as VideoPlayFullActivity
        substitute.titleName = (substitute.intent.getStringExtra("titleName"))
        substitute.orderID = (substitute.intent.getStringExtra("orderID"))
        substitute.capID = (substitute.intent.getStringExtra("capID"))
        substitute.batchID = (substitute.intent.getStringExtra("batchID"))
        substitute.isSet = substitute.intent.getBooleanExtra("isSet", substitute.isSet)
        substitute.status = substitute.intent.getIntExtra("status", substitute.status)
        
    }
}
