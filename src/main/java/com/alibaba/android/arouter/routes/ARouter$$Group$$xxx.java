/*
 * Registers group xxx, whose one route /xxx/xxx/xxx is a PROVIDER backed by
 * PathReplaceServiceImpl. The app module's root table maps xxx to this class.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.torvadex.agro2.common.router.PathReplaceServiceImpl;

import java.util.Map;

/**
 * Route table of group xxx. */
public class ARouter$$Group$$xxx implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/xxx/xxx/xxx", RouteMeta.build(RouteType.PROVIDER, PathReplaceServiceImpl.class, "/xxx/xxx/xxx", "xxx", null, -1, Integer.MIN_VALUE));
  }
}
