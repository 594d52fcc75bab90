/*
 * Registers the single route of group RFF, the MainActivity screen at /RFF/RFF/RFFFF, with no
 * declared extras. The app module's root table maps RFF to this class.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.torvadex.agr.view.impl.MainActivity;

import java.util.Map;

/**
 * Route table of group RFF. */
public class ARouter$$Group$$RFF implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/RFF/RFF/RFFFF", RouteMeta.build(RouteType.ACTIVITY, MainActivity.class, "/rff/rff/rffff", "rff", null, -1, Integer.MIN_VALUE));
  }
}
