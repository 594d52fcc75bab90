/*
 * Fills the activity's orderID and capID from the launching Intent's string extras, and isSet from
 * its boolean extra, which keeps the field's current value when absent.
 */
package com.torvadex.agro2.pattern.view.impl

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `MonitorPointSettingActivity$$ARouter$$Autowired`: ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast throws if the target is another type.
        val substitute: MonitorPointSettingActivity = target as MonitorPointSettingActivity
        substitute.orderID = substitute.intent.getStringExtra("orderID")
        substitute.capID = substitute.intent.getStringExtra("capID")
        substitute.isSet = substitute.intent.getBooleanExtra("isSet", substitute.isSet)
    }

}
