/*
 * Copies the "posId" and "posName" intent extras into the matching @Autowired fields of
 * AgriculturalInfoActivity when ARouter injects it.
 */
package com.torvadex.agro2.pattern.view.impl

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * Injects the @Autowired intent extras; ARouter locates this class by its name. */
class `AgriculturalInfoActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null
  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    // Any target that is not an AgriculturalInfoActivity throws ClassCastException. A missing
    // extra leaves its field null.
    val substitute = target as AgriculturalInfoActivity
    substitute.posId = substitute.intent.getStringExtra("posId")
    substitute.posName = substitute.intent.getStringExtra("posName")
  }
}
