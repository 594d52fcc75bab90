/*
 * Copies the batchID intent extra into KtLogAddActivity.batchID when injection runs, but only if
 * the extra is present as a String.
 */
package com.torvadex.agr.batch.view.impl;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class KtLogAddActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    /**
     * A missing "batchID" keeps the field's "" default.
     */
    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        KtLogAddActivity substitute = (KtLogAddActivity) target;
        String batchID = substitute.getIntent().getStringExtra("batchID");
        // A null extra leaves "" in place, and uploadImageResult later sends that value as the
        // log's batch id.
        if (batchID != null) {
            substitute.batchID = batchID;
        }
    }
}
