/*
 * Injects routing parameters into AgriculturalInfoDetailActivity. inject casts the target, which
 * throws for any other type, and copies the int extra "id" into id_2, keeping id_2's current value
 * when the extra is missing.
 */
package com.torvadex.agro2.pattern.view.impl

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `AgriculturalInfoDetailActivity$$ARouter$$Autowired`: ISyringe {
  private var serializationService: SerializationService? = null
  override fun inject(target: Any?) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as AgriculturalInfoDetailActivity
    substitute.id_2 = substitute.intent.getIntExtra("id", substitute.id_2)
  }
}
