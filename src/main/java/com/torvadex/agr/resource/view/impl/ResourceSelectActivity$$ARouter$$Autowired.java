/*
 * Fills ResourceSelectActivity's selectType, id and isRadio from the launch intent extras of the
 * same names. When the int or boolean extra is missing, its field keeps its current value. When
 * the "id" extra is missing, id becomes null.
 */
package com.torvadex.agr.resource.view.impl;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ResourceSelectActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        // The cast requires target to be a ResourceSelectActivity.
        ResourceSelectActivity substitute = (ResourceSelectActivity) target;
        substitute.selectType = substitute.getIntent().getIntExtra("selectType", substitute.selectType);
        substitute.id = substitute.getIntent().getStringExtra("id");
        substitute.isRadio = substitute.getIntent().getBooleanExtra("isRadio", substitute.isRadio);
    }
}
