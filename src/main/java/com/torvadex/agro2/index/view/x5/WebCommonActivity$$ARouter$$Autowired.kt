package com.torvadex.agro2.index.view.x5

import com.alibaba.android.arouter.facade.template.ISyringe

// ARouter locates this injector by its class name
class `WebCommonActivity$$ARouter$$Autowired` : ISyringe {
    /**
     * When the "url" extra is missing, the field keeps its current value. The cast throws for any
     * other target type.
     */
    override fun inject(target: Any?) {
        val substitute = target as WebCommonActivity
        substitute.url = substitute.intent.getStringExtra("url") ?: substitute.url
    }
}
