/*
 * Copies the launching Intent's extras into a VideoPauseActivity's capID, batchID, pauseTime and
 * speed fields when inject is called with that activity as target.
 */
package com.torvadex.agro2.pattern.view.impl;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class VideoPauseActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance()
            .navigation(SerializationService.class);
        // The cast throws ClassCastException if target is any other type.
        VideoPauseActivity substitute =
            (VideoPauseActivity) target;
        // String extras are read with no default, while the int extras below fall back to the
        // field's current value, so a missing pauseTime or speed keeps its initial 0.
        substitute.capID = substitute.getIntent().getStringExtra("capID");
        substitute.batchID = substitute.getIntent().getStringExtra("batchID");
        substitute.pauseTime = substitute.getIntent().getIntExtra("pauseTime", substitute.pauseTime);
        substitute.speed = substitute.getIntent().getIntExtra("speed", substitute.speed);
    }
}
