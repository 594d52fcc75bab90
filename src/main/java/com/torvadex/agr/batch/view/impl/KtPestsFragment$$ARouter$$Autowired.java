/*
 * Fills a KtPestsFragment's cropId field from the "cropId" entry of its arguments bundle when
 * ARouter's injection calls inject with that fragment.
 */
package com.torvadex.agr.batch.view.impl;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class KtPestsFragment$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object object) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        // The caller must pass a KtPestsFragment, or this cast throws.
        KtPestsFragment fragment = (KtPestsFragment) object;
        fragment.cropId = fragment.getArguments().getString("cropId");
    }
}
