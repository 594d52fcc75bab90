package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.torvadex.agro2.base.view.impl.AgrBaseCropSelectActivity;
import com.torvadex.agro2.base.view.impl.CropSelectorActivity;

import java.util.Map;

/**
 * Route table of group r04. */
public class ARouter$$Group$$R04 implements IRouteGroup {
  /**
   * Puts the route metas of this group into the given map.
   *
   * @param atlas Map of route metas
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // "addCorp" is a boolean (code 0) and "cropName" is a String (code 8). The extra is spelled
    // "addCorp", and names match by exact case.
    atlas.put("/R04/R00/R0001", RouteMeta.build(RouteType.ACTIVITY, CropSelectorActivity.class, "/r04/r00/r0001", "r04", new java.util.HashMap<String, Integer>() {{put("cropName", 8); put("addCorp", 0); }}, -1, Integer.MIN_VALUE));
    // "isSelect" and "isAdd" are boolean (code 0), and "type" is an int (code 3).
    atlas.put("/R04/R00/R0002", RouteMeta.build(RouteType.ACTIVITY, AgrBaseCropSelectActivity.class, "/r04/r00/r0002", "r04", new java.util.HashMap<String, Integer>() {{put("name", 8); put("isSelect", 0); put("isAdd", 0); put("type", 3); }}, -1, Integer.MIN_VALUE));
  }
}
