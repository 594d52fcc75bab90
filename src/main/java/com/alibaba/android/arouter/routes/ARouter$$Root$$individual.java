package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

/**
 * Root table of the individual module: its group R11.
 */
public class ARouter$$Root$$individual implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    // "R11" must match the first segment of the /R11/... keys in ARouter$$Group$$R11. Its routes
    // load on first use.
    routes.put("R11", ARouter$$Group$$R11.class);
  }
}
