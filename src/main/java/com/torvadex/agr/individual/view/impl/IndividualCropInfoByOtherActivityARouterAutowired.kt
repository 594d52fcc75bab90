/*
 * Fills an IndividualCropInfoByOtherActivity's fields from its launch intent when ARouter injects
 * it. Each field keeps its current value when its extra is missing, except endTime, which is
 * always overwritten with whatever getStringExtra returns.
 */
package com.torvadex.agr.individual.view.impl

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `IndividualCropInfoByOtherActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null



    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast throws ClassCastException when target is any other type.
        val substitute = target as IndividualCropInfoByOtherActivity
        // The boolean, double and int reads pass the current field as the default, so a missing
        // key leaves isAdd, area and status as they were.
        substitute.isAdd = substitute.intent.getBooleanExtra("isAdd",substitute.isAdd)
        // String extras fall back the same way, so a form opened with isAdd alone starts empty.
        substitute.proId = substitute.intent.getStringExtra("proId") ?: substitute.proId
        substitute.proName = substitute.intent.getStringExtra("proName") ?: substitute.proName
        substitute.serviceId = substitute.intent.getStringExtra("serviceId") ?: substitute.serviceId
        substitute.seedDate = substitute.intent.getStringExtra("seedDate") ?: substitute.seedDate
        // An area extra stored under a type other than Double is not read, and area keeps its
        // current value.
        substitute.area = substitute.intent.getDoubleExtra("area",substitute.area)
        substitute.icon = substitute.intent.getStringExtra("icon") ?: substitute.icon
        substitute.titleImg = substitute.intent.getStringExtra("titleImg") ?: substitute.titleImg
        substitute.posId = substitute.intent.getStringExtra("posId") ?: substitute.posId
        substitute.posName = substitute.intent.getStringExtra("posName") ?: substitute.posName
        substitute.cropId = substitute.intent.getStringExtra("cropId") ?: substitute.cropId
        substitute.cropName = substitute.intent.getStringExtra("cropName") ?: substitute.cropName
        substitute.status = substitute.intent.getIntExtra("status",substitute.status)
        // This read has no fallback: a missing endTime extra sets the field to null.
        substitute.endTime = substitute.intent.getStringExtra("endTime")


    }
}
