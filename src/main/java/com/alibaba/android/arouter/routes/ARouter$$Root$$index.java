package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

/**
 * Root table of the index module: its group R03.
 */
public class ARouter$$Root$$index implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    // If another module also put "R03", the later put would replace this class.
    routes.put("R03", ARouter$$Group$$R03.class);
  }
}
