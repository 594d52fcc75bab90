/*
 * Copies the routed fragment's arguments into its fields. inject casts the target to
 * VideoPauseByInfoFragment and reads capID, curTime and index from its arguments Bundle under
 * those exact keys.
 */
package com.torvadex.agro2.pattern.view.impl;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * ⭐⭐⭐⭐⭐ ARouter 核心路由代码，接收跳转路由中设置的 withType：跳转参数 ⭐⭐⭐⭐⭐
 * */
public class VideoPauseByInfoFragment$$ARouter$$Autowired implements ISyringe {

    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        VideoPauseByInfoFragment substitute = (VideoPauseByInfoFragment) target;
        substitute.capID = substitute.getArguments().getString("capID");
        substitute.curTime = substitute.getArguments().getString("curTime");
        // Bundle.getInt yields 0 when the key is absent, which matches the field's default.
        substitute.index = substitute.getArguments().getInt("index");
    }
}
