/*
 * Injects routing parameters into DynamicPriceActivity by copying six string extras from its
 * intent into the fields of the same names. The cast throws if the target is any other type.
 */
package com.torvadex.agro2.pattern.view.impl

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `DynamicPriceActivity$$ARouter$$Autowired`: ISyringe {
  private var serializationService: SerializationService? = null
  override fun inject(target: Any?) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as DynamicPriceActivity
    // getStringExtra takes no default here, so a field is overwritten with null when its extra is
    // absent. initData later turns that null into "".
    substitute.serviceID = substitute.intent.getStringExtra("serviceID")
    substitute.cropId = substitute.intent.getStringExtra("cropId")
    substitute.cropIconUrl = substitute.intent.getStringExtra("cropIconUrl")
    substitute.cropName = substitute.intent.getStringExtra("cropName")
    substitute.posId = substitute.intent.getStringExtra("posId")
    substitute.posName = substitute.intent.getStringExtra("posName")
  }
}
