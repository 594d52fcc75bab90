/*
 * When ARouter injects IndividualPositionListActivity, this fills its autowired isSelect field
 * from the launch intent.
 */
package com.torvadex.agr.individual.view.impl

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `IndividualPositionListActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService:SerializationService?=null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance()
            .navigation(SerializationService::class.java)
        val substitute = target as IndividualPositionListActivity
        // If the "isSelect" extra is missing, the field keeps its current value, which is false by
        // default.
        substitute.isSelect=substitute.intent.getBooleanExtra("isSelect", substitute.isSelect)
    }
}
