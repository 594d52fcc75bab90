package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

/**
 * Root table of the resource module: its group R09.
 */
public class ARouter$$Root$$resource implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    // This maps group R09 to its table class. Its routes are loaded lazily, not at startup.
    routes.put("R09", ARouter$$Group$$R09.class);
  }
}
