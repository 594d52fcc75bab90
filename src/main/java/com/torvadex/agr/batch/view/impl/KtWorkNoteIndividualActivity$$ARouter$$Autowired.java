/*
 * Copies the activity's jobId, proId and proName from string extras of its launching intent
 * through ARouter's ISyringe hook, so the fields are set before the activity reads them.
 */
package com.torvadex.agr.batch.view.impl;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class KtWorkNoteIndividualActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    /**
     * Missing extras keep the fields' "" defaults.
     */
    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        KtWorkNoteIndividualActivity substitute = (KtWorkNoteIndividualActivity) target;
        substitute.jobId = extra(substitute, "jobId", substitute.jobId);
        substitute.proId = extra(substitute, "proId", substitute.proId);
        substitute.proName = extra(substitute, "proName", substitute.proName);
    }

    private static String extra(KtWorkNoteIndividualActivity activity, String name, String defaultValue) {
        String value = activity.getIntent().getStringExtra(name);
        // getStringExtra also yields null when the key holds a non-String value, so that case
        // keeps the field's current value too.
        return value == null ? defaultValue : value;
    }
}
