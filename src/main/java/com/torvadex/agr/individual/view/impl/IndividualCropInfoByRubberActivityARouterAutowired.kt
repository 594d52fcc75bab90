/*
 * Copies the launch extras of an IndividualCropInfoByRubberActivity into its fields, one key per
 * field. Boolean, double and int extras fall back to the field's current value when the key is
 * absent. Each string extra is assigned straight from getStringExtra, which gives null for a
 * missing key.
 */
package com.torvadex.agr.individual.view.impl

import com.alibaba.android.arouter.facade.template.ISyringe

class `IndividualCropInfoByRubberActivity$$ARouter$$Autowired` : ISyringe {

    override fun inject(target: Any?) {
        // The cast throws if target is null or is any other type, so only this activity may be
        // passed in.
        val substitute = target as IndividualCropInfoByRubberActivity
        val intent = substitute.intent
        substitute.isAdd = intent.getBooleanExtra("isAdd", substitute.isAdd)
        substitute.proId = intent.getStringExtra("proId")
        substitute.serviceId = intent.getStringExtra("serviceId")
        substitute.fixYear = intent.getStringExtra("fixYear")
        substitute.cutYear = intent.getStringExtra("cutYear")
        substitute.area = intent.getDoubleExtra("area", substitute.area)
        substitute.icon = intent.getStringExtra("icon")
        substitute.titleImg = intent.getStringExtra("titleImg")
        substitute.posId = intent.getStringExtra("posId")
        substitute.posName = intent.getStringExtra("posName")
        substitute.cropId = intent.getStringExtra("cropId")
        substitute.cropName = intent.getStringExtra("cropName")
        substitute.status = intent.getIntExtra("status", substitute.status)
        substitute.endTime = intent.getStringExtra("endTime")
    }
}
