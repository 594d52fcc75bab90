package com.torvadex.agro2.index.view.impl

import com.alibaba.android.arouter.facade.template.ISyringe

// ARouter locates this injector by its class name
class `CodeActivity$$ARouter$$Autowired` : ISyringe {
    override fun inject(target: Any?) {
        val substitute = target as CodeActivity
        // Keeps the field's current value when the intent has no "tel" extra; the cast requires
        // target to be a CodeActivity.
        substitute.tel = substitute.intent.getStringExtra("tel") ?: substitute.tel
    }
}
