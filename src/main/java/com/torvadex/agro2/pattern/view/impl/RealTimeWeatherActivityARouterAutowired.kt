/*
 * Copies the posId and posName string extras from a RealTimeWeatherActivity's intent into its
 * fields of the same names when inject is called.
 */
package com.torvadex.agro2.pattern.view.impl

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

@Suppress(
  "WARNING",
  "UNCHECKED_CAST",
  "CAST_NEVER_SUCCEEDS"
)
class `RealTimeWeatherActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    // Any other target type throws ClassCastException here.
    val substitute = target as RealTimeWeatherActivity
    substitute.posId = substitute.intent.getStringExtra("posId")
    substitute.posName = substitute.intent.getStringExtra("posName")
  }
}
