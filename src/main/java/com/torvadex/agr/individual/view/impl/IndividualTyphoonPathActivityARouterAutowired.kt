/*
 * Copies the typhoonName and typhoonId intent extras into the matching fields of
 * IndividualTyphoonPathActivity, using empty strings when an extra is missing.
 */
package com.torvadex.agr.individual.view.impl

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter looks this class up by name
class `IndividualTyphoonPathActivity$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast throws ClassCastException for any other target type.
        val substitute = target as com.torvadex.agr.individual.view.impl.IndividualTyphoonPathActivity

        //将我们跳转的界面的数据取出来
        substitute.typhoonName = substitute.intent.getStringExtra("typhoonName") ?: ""
        substitute.typhoonId = substitute.intent.getStringExtra("typhoonId") ?: ""

    }
}
