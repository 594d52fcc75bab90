/*
 * Copies the activity's intent extras into its @Autowired fields: type through getIntExtra, and
 * the five String fields through extra. Each read falls back to the field's current value, so an
 * absent extra leaves whatever the Kotlin initializer set.
 */
package com.torvadex.agr.batch.view.impl;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class KtIndividualBearerActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    /**
     * Missing String extras keep the field's "" default; a missing type keeps 0 (the resume page).
     */
    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        // A target of any other class makes this cast throw ClassCastException.
        KtIndividualBearerActivity substitute = (KtIndividualBearerActivity) target;
        substitute.type = substitute.getIntent().getIntExtra("type", substitute.type);
        substitute.proId = extra(substitute, "proId", substitute.proId);
        substitute.proName = extra(substitute, "proName", substitute.proName);
        substitute.seedDate = extra(substitute, "seedDate", substitute.seedDate);
        substitute.posId = extra(substitute, "posId", substitute.posId);
        substitute.posName = extra(substitute, "posName", substitute.posName);
    }

    /**
     * getStringExtra yields null both for an absent key and for a key stored with another type,
     * and either way the default wins.
     */
    private static String extra(KtIndividualBearerActivity activity, String name, String defaultValue) {
        String value = activity.getIntent().getStringExtra(name);
        return value == null ? defaultValue : value;
    }
}
