/*
 * Copies the posId launch extra into IndividualServiceSettingActivity. When the key is absent,
 * getStringExtra gives null and the elvis operator keeps the field's current value. It first
 * stores ARouter's SerializationService in a field.
 */
package com.torvadex.agr.individual.view.impl

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `IndividualServiceSettingActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance()
            .navigation(SerializationService::class.java)
        val substitute = target as IndividualServiceSettingActivity
        substitute.posId = substitute.intent.getStringExtra("posId") ?: substitute.posId
    }
}
