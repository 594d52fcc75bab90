/*
 * Copies the "cropName" and "addCorp" intent extras into a CropSelectorActivity's fields when
 * ARouter injects it.
 */
package com.torvadex.agro2.base.view.impl

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `CropSelectorActivity$$ARouter$$Autowired`:ISyringe{
	//序列化
	private var  serializationService: SerializationService? = null
	override fun inject(target: Any) {
		serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
		with(target as CropSelectorActivity){
			//获得参数
			val param_cropName=intent.getStringExtra("cropName")
			cropName = param_cropName
			// If the extra is absent, falls back to the field's current value, which is false by
			// default.
			addCorp = intent.getBooleanExtra("addCorp", addCorp!!)
		}
	}
}
