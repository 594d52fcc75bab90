/*
 * Copies a KtLogsFragment's arguments into its fields: the bundle's "batchID" string goes to
 * batchID and its "history" boolean goes to isHistory.
 */
package com.torvadex.agr.batch.view.impl;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class KtLogsFragment$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {

        serializationService = ARouter.getInstance().navigation(SerializationService.class);

        KtLogsFragment fragment = (KtLogsFragment) target;
        fragment.batchID = fragment.getArguments().getString("batchID");

        // A missing "history" key reads as false, which is the field's own default.
        fragment.isHistory = fragment.getArguments().getBoolean("history");
    }

}
