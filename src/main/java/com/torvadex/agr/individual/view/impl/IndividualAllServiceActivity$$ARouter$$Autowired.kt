/*
 * Copies launch-intent extras into the route-annotated fields of IndividualAllServiceActivity.
 * Each field keeps its current value when its extra is absent. Missing string extras come back as
 * null and fall through the elvis operator. Missing double extras get the field itself as the
 * default.
 */
package com.torvadex.agr.individual.view.impl

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `IndividualAllServiceActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The unchecked cast throws ClassCastException for any other target type, so this injector
        // only serves this activity.
        var substitute = target as IndividualAllServiceActivity
    substitute.serviceId = substitute.intent.getStringExtra("serviceId") ?: substitute.serviceId
substitute.posId = substitute.intent.getStringExtra("posId") ?: substitute.posId
substitute.posName = substitute.intent.getStringExtra("posName") ?: substitute.posName
substitute.cropId = substitute.intent.getStringExtra("cropId") ?: substitute.cropId
substitute.cropName = substitute.intent.getStringExtra("cropName") ?: substitute.cropName
substitute.proId = substitute.intent.getStringExtra("proId") ?: substitute.proId
// getDoubleExtra never returns null, so the field's own value is passed as the default. For
// example, lon stays 0.0 when no "lon" extra exists.
substitute.lon = substitute.intent.getDoubleExtra("lon", substitute.lon)
substitute.lat = substitute.intent.getDoubleExtra("lat", substitute.lat)
substitute.proName = substitute.intent.getStringExtra("proName") ?: substitute.proName
substitute.seedTime = substitute.intent.getStringExtra("seedTime") ?: substitute.seedTime
    }
}
