/*
 * Copies the launch Intent's "serialNum", "xSize", "ySize" and "zSize" extras into a
 * MonitorPositionActivity's fields when ARouter injects it. Each integer field is passed as its
 * own default, so it keeps its current value when that extra is missing.
 */
package com.torvadex.agro2.pattern.view.impl;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class MonitorPositionActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MonitorPositionActivity substitute = (MonitorPositionActivity)target;
    substitute.serialNum = substitute.getIntent().getStringExtra("serialNum");
    substitute.xSize = substitute.getIntent().getIntExtra("xSize", substitute.xSize);
    substitute.ySize = substitute.getIntent().getIntExtra("ySize", substitute.ySize);
    substitute.zSize = substitute.getIntent().getIntExtra("zSize", substitute.zSize);
  }
}
