/*
 * Fills SearchResultActivity's searchType and value1 to value5 from intent extras of the same
 * names. A missing searchType keeps the field's current value, pesticide by default. A missing
 * value extra becomes null, which the activity replaces with an empty string when it queries.
 */
package com.torvadex.agr.resource.view.impl;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class SearchResultActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        // The cast requires target to be a SearchResultActivity.
        SearchResultActivity substitute = (SearchResultActivity) target;
        substitute.searchType = substitute.getIntent().getIntExtra("searchType", substitute.searchType);
        substitute.value1 = substitute.getIntent().getStringExtra("value1");
        substitute.value2 = substitute.getIntent().getStringExtra("value2");
        substitute.value3 = substitute.getIntent().getStringExtra("value3");
        substitute.value4 = substitute.getIntent().getStringExtra("value4");
        substitute.value5 = substitute.getIntent().getStringExtra("value5");
    }
}
