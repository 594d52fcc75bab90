package com.torvadex.agro2.pattern.view.impl

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter finds this injector by the activity's class name plus "$$ARouter$$Autowired"
class `DynamicPriceDetailActivity$$ARouter$$Autowired` constructor() : ISyringe {

    override fun inject(`object`: Any?) {
        // The serialization service is looked up although every field here is a plain String read
        // straight from the intent.
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java);
        val substitute = `object` as DynamicPriceDetailActivity
        // getStringExtra returns null for a missing extra, so a missing extra leaves the
        // field's existing default in place.
        substitute.serviceID = substitute.intent.getStringExtra("serviceID") ?: substitute.serviceID
        substitute.cropId = substitute.intent.getStringExtra("cropId") ?: substitute.cropId
        substitute.cropName = substitute.intent.getStringExtra("cropName") ?: substitute.cropName
        substitute.marketName = substitute.intent.getStringExtra("marketName") ?: substitute.marketName
        substitute.start = substitute.intent.getStringExtra("start") ?: substitute.start
        substitute.end = substitute.intent.getStringExtra("end") ?: substitute.end
    }

    private var serializationService: SerializationService? = null

}
