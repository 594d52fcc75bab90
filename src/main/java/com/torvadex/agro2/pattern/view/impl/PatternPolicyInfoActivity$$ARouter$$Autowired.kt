/*
 * Copies the "Id" int extra from a PatternPolicyInfoActivity's launching intent into its public Id
 * field, and also looks up a SerializationService from ARouter.
 */
package com.torvadex.agro2.pattern.view.impl

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * Autowired 注入实现，ARouter 按类名查找
 */
class `PatternPolicyInfoActivity$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null


    override fun inject(`object`: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)

        // The cast throws if the object passed in is not a PatternPolicyInfoActivity, including
        // when it is null.
        val target = `object` as PatternPolicyInfoActivity
        // The current Id is the fallback, so a missing extra leaves it at 0.
        target.Id = target.intent.getIntExtra("Id", target.Id)
    }
}
