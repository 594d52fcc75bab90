/*
 * Maps the PathReplaceService interface name to a provider meta, so ARouter can find that service
 * by interface. The meta is the same route, /xxx/xxx/xxx in group xxx, that the xxx group
 * registers.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import com.torvadex.agro2.common.router.PathReplaceServiceImpl;

import java.util.Map;

/**
 * Provider table of the app module: PathReplaceService is served by PathReplaceServiceImpl.
 */
public class ARouter$$Providers$$app implements IProviderGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    // The key must be the interface's full class name exactly, because the provider is looked up
    // by that string.
    providers.put("com.alibaba.android.arouter.facade.service.PathReplaceService", RouteMeta.build(RouteType.PROVIDER, PathReplaceServiceImpl.class, "/xxx/xxx/xxx", "xxx", null, -1, Integer.MIN_VALUE));
  }
}
