package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

/**
 * Root table of the app module: its groups RFF (the main shell) and xxx (the path replace service).
 */
public class ARouter$$Root$$app implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    // Group keys are case-sensitive. "RFF" must equal the first segment of /RFF/RFF/RFFFF for that
    // path to resolve.
    routes.put("RFF", ARouter$$Group$$RFF.class);
    routes.put("xxx", ARouter$$Group$$xxx.class);
  }
}
