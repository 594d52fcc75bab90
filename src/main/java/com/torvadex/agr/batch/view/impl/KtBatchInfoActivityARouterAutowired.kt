/*
 * Copies launch intent extras into KtBatchInfoActivity's @Autowired fields under ARouter's
 * ISyringe injector contract. A String extra replaces its field only when present, while boolean
 * and long extras fall back to the field's current value. The target must be a
 * KtBatchInfoActivity, or the cast throws.
 */
package com.torvadex.agr.batch.view.impl

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `KtBatchInfoActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute: KtBatchInfoActivity = target as KtBatchInfoActivity
        // getStringExtra returns null for a missing key, so absent extras keep the current field values.
        substitute.unitID = substitute.intent.getStringExtra("unitID") ?: substitute.unitID
        substitute.batchID = substitute.intent.getStringExtra("batchID") ?: substitute.batchID
        substitute.batchName = substitute.intent.getStringExtra("batchName") ?: substitute.batchName
        substitute.imgUrl = substitute.intent.getStringExtra("imgUrl") ?: substitute.imgUrl
        // The key is "history", matching the name override on isHistory's @Autowired.
        substitute.isHistory = substitute.intent.getBooleanExtra("history", substitute.isHistory)
        substitute.cropId = substitute.intent.getStringExtra("cropId") ?: substitute.cropId
        substitute.isGreenHouse = substitute.intent.getBooleanExtra("isGreenHouse", substitute.isGreenHouse)
        // A missing seedTime keeps the field's default of 0.
        substitute.seedTime = substitute.intent.getLongExtra("seedTime", substitute.seedTime)
    }
}
