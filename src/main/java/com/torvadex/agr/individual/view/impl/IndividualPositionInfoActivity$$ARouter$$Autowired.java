/*
 * Copies the intent extras of an IndividualPositionInfoActivity into its same-named fields when
 * handed that activity as the target. String extras are read without a fallback, while the boolean
 * and double reads pass the field's current value as the default.
 */
package com.torvadex.agr.individual.view.impl;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class IndividualPositionInfoActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        IndividualPositionInfoActivity substitute = (IndividualPositionInfoActivity) target;
        substitute.posID = substitute.getIntent().getStringExtra("posID");
        // An absent extra leaves the field's initial value, so isAdd stays false and lon and lat
        // stay 0.0.
        substitute.isAdd = substitute.getIntent().getBooleanExtra("isAdd", substitute.isAdd);
        substitute.alias = substitute.getIntent().getStringExtra("alias");
        substitute.lon = substitute.getIntent().getDoubleExtra("lon", substitute.lon);
        substitute.lat = substitute.getIntent().getDoubleExtra("lat", substitute.lat);
        substitute.address = substitute.getIntent().getStringExtra("address");
    }
}
