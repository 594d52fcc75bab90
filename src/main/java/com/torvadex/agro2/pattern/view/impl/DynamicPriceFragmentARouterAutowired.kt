/*
 * Fills the route-argument fields of DynamicPriceFragment from its arguments bundle when ARouter
 * injects it.
 */
package com.torvadex.agro2.pattern.view.impl

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter looks this class up by name, so it keeps the "$$ARouter$$Autowired" suffix.
class `DynamicPriceFragment$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null
    /**
     * Requires the fragment to have an arguments bundle, since arguments!! throws
     * NullPointerException otherwise. A missing key leaves its field null, because
     * Bundle.getString returns null.
     */
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        var substitute = target as DynamicPriceFragment
        substitute.serviceID = substitute.arguments!!.getString("serviceID")
        substitute.cropId = substitute.arguments!!.getString("cropId")
        substitute.cropName = substitute.arguments!!.getString("cropName")
        substitute.posId = substitute.arguments!!.getString("posId")
        substitute.posName = substitute.arguments!!.getString("posName")
    }

}
