/*
 * Copies the launching intent's extras onto the PatternCuttingInfoActivity passed in as target:
 * cropId and serviceId as strings, lon and lat as doubles.
 */
package com.torvadex.agro2.pattern.view.impl

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `PatternCuttingInfoActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as PatternCuttingInfoActivity
    substitute.cropId = substitute.intent.getStringExtra("cropId")
    substitute.serviceId = substitute.intent.getStringExtra("serviceId")
    // The field's current value is the default, so a missing lon or lat extra leaves it unchanged;
    // a missing string extra sets its field to null.
    substitute.lon = substitute.intent.getDoubleExtra("lon", substitute.lon)
    substitute.lat = substitute.intent.getDoubleExtra("lat", substitute.lat)
  }
}
