package com.torvadex.agr.resource.view.impl;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class SeedInfoActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        SeedInfoActivity substitute = (SeedInfoActivity) target;
        // The boolean extras fall back to the field's current value when absent, while resID has
        // no default and becomes null when the extra is missing.
        substitute.isInput = substitute.getIntent().getBooleanExtra("isInput", substitute.isInput);
        substitute.resID = substitute.getIntent().getStringExtra("resID");
        substitute.isScan = substitute.getIntent().getBooleanExtra("isScan", substitute.isScan);
    }
}
