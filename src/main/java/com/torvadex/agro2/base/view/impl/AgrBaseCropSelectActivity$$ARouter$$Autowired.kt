/*
 * Copies intent extras into the @Autowired fields of AgrBaseCropSelectActivity when ARouter
 * injects it. Each field's current value serves as the default, so a missing extra leaves
 * isSelect, isAdd, name or type unchanged.
 */
package com.torvadex.agro2.base.view.impl

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter locates this injector by its class name
class `AgrBaseCropSelectActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as AgrBaseCropSelectActivity
        substitute.isSelect =
                substitute.intent.getBooleanExtra("isSelect", substitute.isSelect)
        substitute.isAdd = substitute.intent.getBooleanExtra("isAdd", substitute.isAdd)
        // getStringExtra returns null when the extra is absent, and the elvis operator keeps that
        // null from overwriting name.
        substitute.name = substitute.intent.getStringExtra("name") ?: substitute.name
        substitute.type = substitute.intent.getIntExtra("type", substitute.type)
    }
}
