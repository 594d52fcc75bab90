/*
 * Sets the fragment's isGreenHouse from its arguments bundle under the key "isGreenHouse"; inject
 * needs a KtFramingFragment whose arguments are non-null.
 */
package com.torvadex.agr.batch.view.impl

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `KtFramingFragment$$ARouter$$Autowired`:ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(`object`: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = `object` as KtFramingFragment
        // getBoolean yields false when the key is absent.
        substitute.isGreenHouse = substitute.arguments!!.getBoolean("isGreenHouse")
    }
}
