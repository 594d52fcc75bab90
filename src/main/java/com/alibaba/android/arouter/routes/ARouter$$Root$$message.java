package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

/**
 * Root table of the message module: its groups message (the message home's pages) and R12.
 */
public class ARouter$$Root$$message implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    // One module registers two groups. Each group is loaded separately, the first time a path in
    // it is navigated to.
    routes.put("message", ARouter$$Group$$message.class);
    routes.put("R12", ARouter$$Group$$R12.class);
  }
}
