/*
 * Sets SearchConditionActivity's resourceType from the "resourceType" intent extra; when the extra
 * is absent, the field keeps its current value, pesticide by default.
 */
package com.torvadex.agr.resource.view.impl;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class SearchConditionActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        // The cast requires target to be a SearchConditionActivity.
        SearchConditionActivity substitute = (SearchConditionActivity) target;
        substitute.resourceType = substitute.getIntent().getIntExtra("resourceType", substitute.resourceType);
    }
}
