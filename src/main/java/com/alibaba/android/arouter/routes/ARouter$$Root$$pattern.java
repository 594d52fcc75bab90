package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

/**
 * Root table of the pattern module: its group R02.
 */
public class ARouter$$Root$$pattern implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    // This maps group R02 to its table class. The table itself is filled only when it is first
    // needed.
    routes.put("R02", ARouter$$Group$$R02.class);
  }
}
