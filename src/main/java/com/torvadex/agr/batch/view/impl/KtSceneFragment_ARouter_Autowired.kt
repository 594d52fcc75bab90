/*
 * Runs when ARouter injects into a KtSceneFragment, copying three values from its arguments Bundle
 * into the @Autowired fields.
 */
package com.torvadex.agr.batch.view.impl

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `KtSceneFragment$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // Any other target type throws ClassCastException here. A missing Bundle, or a missing
        // "unitID" string, throws NullPointerException, while missing boolean or long keys give
        // false and 0.
        val substitute = target as KtSceneFragment
        substitute.isGreenHouse = substitute.arguments!!.getBoolean("isGreenHouse")
        substitute.unitID = substitute.arguments!!.getString("unitID")!!
        substitute.seedTime = substitute.arguments!!.getLong("seedTime")
    }
}
