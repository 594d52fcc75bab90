package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

/**
 * Root table of the base module: its group R04.
 */
public class ARouter$$Root$$base implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    // Only the class is registered here. The route table of R04 is filled the first time a path in
    // R04 is used.
    routes.put("R04", ARouter$$Group$$R04.class);
  }
}
