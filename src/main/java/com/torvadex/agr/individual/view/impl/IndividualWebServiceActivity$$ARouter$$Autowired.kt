/*
 * Copies the url and element extras from the intent into an IndividualWebServiceActivity; a
 * missing element extra leaves the field's current value.
 */
package com.torvadex.agr.individual.view.impl

import com.alibaba.android.arouter.facade.template.ISyringe

class `IndividualWebServiceActivity$$ARouter$$Autowired` : ISyringe {

    override fun inject(target: Any?) {
        val substitute = target as IndividualWebServiceActivity
        substitute.url = substitute.intent.getStringExtra("url")
        substitute.element = substitute.intent.getIntExtra("element", substitute.element)
    }
}
