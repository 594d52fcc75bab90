/*
 * Copies PresetJobInfoActivity's routed extras from its launching Intent. strTitle and JobID take
 * the string extras and become null when these are absent. isAdd and isScan read Boolean extras
 * and keep their current values when the extra is missing. The target must be a
 * PresetJobInfoActivity, or the cast throws.
 */
package com.torvadex.agr.resource.view.impl;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class PresetJobInfoActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        PresetJobInfoActivity substitute = (PresetJobInfoActivity) target;
        substitute.strTitle = substitute.getIntent().getStringExtra("strTitle");
        substitute.isAdd = substitute.getIntent().getBooleanExtra("isAdd", substitute.isAdd);
        substitute.JobID = substitute.getIntent().getStringExtra("JobID");
        substitute.isScan = substitute.getIntent().getBooleanExtra("isScan", substitute.isScan);
    }
}
