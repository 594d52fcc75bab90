package com.torvadex.agr.batch.view.impl

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `KtResumeFragment$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        // The serialization service is fetched but not used for these three primitive or string
        // fields.
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as KtResumeFragment
        // Arguments must be present or the non-null assertion throws; a missing batchID returns
        // null from getString, while a missing endTime (only the video page passes one) keeps "".
        substitute.batchID = substitute.getArguments()!!.getString("batchID")
        substitute.isVideo = substitute.getArguments()!!.getBoolean("isVideo")
        substitute.endTime = substitute.getArguments()!!.getString("endTime", substitute.endTime)
    }
}
