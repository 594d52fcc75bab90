/*
 * Registers the routes of group r03, all of them activity routes under /R03/R00/, by putting one
 * RouteMeta per path into the map the router passes to loadInto. Only two of the eleven routes
 * declare extras and the rest pass null. Every entry passes -1 and Integer.MIN_VALUE as the last
 * two arguments of RouteMeta.build.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.torvadex.agro2.index.view.impl.ChatRegisterActivity;
import com.torvadex.agro2.index.view.impl.CodeActivity;
import com.torvadex.agro2.index.view.impl.LoginActivity;
import com.torvadex.agro2.index.view.impl.ModifyPasswordActivity;
import com.torvadex.agro2.index.view.impl.PlantRegisterActivity;
import com.torvadex.agro2.index.view.impl.PlantRegisterByEntActivity;
import com.torvadex.agro2.index.view.impl.PlantRegisterByIndividualActivity;
import com.torvadex.agro2.index.view.impl.PlantRegisterByUserActivity;
import com.torvadex.agro2.index.view.impl.ResetPasswordActivity;
import com.torvadex.agro2.index.view.impl.StatementActivity;
import com.torvadex.agro2.index.view.x5.WebCommonActivity;

import java.util.Map;

/**
 * Route table of group r03. */
public class ARouter$$Group$$R03 implements IRouteGroup {
  /**
   * Puts the route metas of this group into the given map.
   *
   * @param atlas Map of route metas
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // As in the other groups, the key is upper case while the path stored in the RouteMeta is
    // lower case, and lookups in atlas go by the key.
    atlas.put("/R03/R00/R0001", RouteMeta.build(RouteType.ACTIVITY, LoginActivity.class, "/r03/r00/r0001", "r03", null, -1, Integer.MIN_VALUE));
    // "tel" is the only extra this route declares, and it has type code 8.
    atlas.put("/R03/R00/R0002", RouteMeta.build(RouteType.ACTIVITY, CodeActivity.class, "/r03/r00/r0002", "r03", new java.util.HashMap<String, Integer>() {{put("tel", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/R03/R00/R0003", RouteMeta.build(RouteType.ACTIVITY, ChatRegisterActivity.class, "/r03/r00/r0003", "r03", null, -1, Integer.MIN_VALUE));
    atlas.put("/R03/R00/R0004", RouteMeta.build(RouteType.ACTIVITY, PlantRegisterActivity.class, "/r03/r00/r0004", "r03", null, -1, Integer.MIN_VALUE));
    atlas.put("/R03/R00/R0005", RouteMeta.build(RouteType.ACTIVITY, PlantRegisterByEntActivity.class, "/r03/r00/r0005", "r03", null, -1, Integer.MIN_VALUE));
    atlas.put("/R03/R00/R0006", RouteMeta.build(RouteType.ACTIVITY, PlantRegisterByUserActivity.class, "/r03/r00/r0006", "r03", null, -1, Integer.MIN_VALUE));
    atlas.put("/R03/R00/R0007", RouteMeta.build(RouteType.ACTIVITY, ResetPasswordActivity.class, "/r03/r00/r0007", "r03", null, -1, Integer.MIN_VALUE));
    atlas.put("/R03/R00/R0008", RouteMeta.build(RouteType.ACTIVITY, ModifyPasswordActivity.class, "/r03/r00/r0008", "r03", null, -1, Integer.MIN_VALUE));
    // WebCommonActivity comes from a different package than the other screens of this group but is
    // reached the same way, through a "url" extra coded 8 like "tel" above.
    atlas.put("/R03/R00/R0009", RouteMeta.build(RouteType.ACTIVITY, WebCommonActivity.class, "/r03/r00/r0009", "r03", new java.util.HashMap<String, Integer>() {{put("url", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/R03/R00/R0010", RouteMeta.build(RouteType.ACTIVITY, PlantRegisterByIndividualActivity.class, "/r03/r00/r0010", "r03", null, -1, Integer.MIN_VALUE));
    atlas.put("/R03/R00/R0011", RouteMeta.build(RouteType.ACTIVITY, StatementActivity.class, "/r03/r00/r0011", "r03", null, -1, Integer.MIN_VALUE));
  }
}
