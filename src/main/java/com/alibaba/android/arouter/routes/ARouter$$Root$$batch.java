package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

/**
 * Root table of the batch module: its group R05.
 */
public class ARouter$$Root$$batch implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    // "R05" must equal the first segment of paths such as /R05/R00/R0004 for them to resolve.
    routes.put("R05", ARouter$$Group$$R05.class);
  }
}
