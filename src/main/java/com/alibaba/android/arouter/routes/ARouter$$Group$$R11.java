/*
 * Registers the routes of group R11 with ARouter. loadInto puts one RouteMeta per route into the
 * map it is handed, keyed by the path as a caller writes it, for example /R11/R00/R0001. The meta
 * itself stores the lower-cased path /r11/r00/r0001, the group r11 and the target class. The
 * individual module's root table maps the name R11 to this class, so these entries reach the
 * router's map only once that group is loaded. Activity routes under R00 may carry a map from
 * extra name to type code, while every fragment route under R01 passes null there. Each entry uses
 * priority -1 and extra Integer.MIN_VALUE.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

/**
 * Route table of group r11 (the individual module). Targets are written with their full class
 * names, one line per route.
 */
public class ARouter$$Group$$R11 implements IRouteGroup {
  /**
   * Puts the route metas of this group into the given map.
   *
   * @param atlas Map of route metas
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // "isAdd" is a boolean (code 0), "area" a double (code 7) and "status" an int (code 3); the
    // rest are String (code 8).
    atlas.put("/R11/R00/R0001", RouteMeta.build(RouteType.ACTIVITY, com.torvadex.agr.individual.view.impl.IndividualCropInfoByOtherActivity.class, "/r11/r00/r0001", "r11", new java.util.HashMap<String, Integer>() {{put("isAdd", 0); put("proId", 8); put("proName", 8); put("serviceId", 8); put("seedDate", 8); put("area", 7); put("icon", 8); put("titleImg", 8); put("posId", 8); put("posName", 8); put("cropId", 8); put("cropName", 8); put("status", 3); put("endTime", 8); }}, -1, Integer.MIN_VALUE));
    // "lon" and "lat" are double (code 7).
    atlas.put("/R11/R00/R0002", RouteMeta.build(RouteType.ACTIVITY, com.torvadex.agr.individual.view.impl.IndividualAllServiceActivity.class, "/r11/r00/r0002", "r11", new java.util.HashMap<String, Integer>() {{put("serviceId", 8); put("posId", 8); put("posName", 8); put("cropId", 8); put("cropName", 8); put("proId", 8); put("proName", 8); put("seedTime", 8); put("lon", 7); put("lat", 7); }}, -1, Integer.MIN_VALUE));
    // The position list declares one extra, the boolean isSelect (code 0).
    atlas.put("/R11/R00/R0003", RouteMeta.build(RouteType.ACTIVITY, com.torvadex.agr.individual.view.impl.IndividualPositionListActivity.class, "/r11/r00/r0003", "r11", new java.util.HashMap<String, Integer>() {{put("isSelect", 0); }}, -1, Integer.MIN_VALUE));
    // "posID" is spelled with a capital D, unlike "posId" of the other routes.
    atlas.put("/R11/R00/R0004", RouteMeta.build(RouteType.ACTIVITY, com.torvadex.agr.individual.view.impl.IndividualPositionInfoActivity.class, "/r11/r00/r0004", "r11", new java.util.HashMap<String, Integer>() {{put("posID", 8); put("isAdd", 0); put("alias", 8); put("lon", 7); put("lat", 7); put("address", 8); }}, -1, Integer.MIN_VALUE));
    // The typhoon path screen declares two String extras (code 8), the typhoon's name and its id.
    atlas.put("/R11/R00/R0011", RouteMeta.build(RouteType.ACTIVITY, com.torvadex.agr.individual.view.impl.IndividualTyphoonPathActivity.class, "/r11/r00/r0011", "r11", new java.util.HashMap<String, Integer>() {{put("typhoonName", 8); put("typhoonId", 8); }}, -1, Integer.MIN_VALUE));
    // A null extras map means the route declares no extras; this add-crop route and every other
    // route here that passes null are alike in that.
    atlas.put("/R11/R00/R0013", RouteMeta.build(RouteType.ACTIVITY, com.torvadex.agr.individual.view.impl.IndividualAddCropActivity.class, "/r11/r00/r0013", "r11", null, -1, Integer.MIN_VALUE));
    // The rubber form passes "fixYear" and "cutYear" as String, "area" as a double (code 7).
    atlas.put("/R11/R00/R0014", RouteMeta.build(RouteType.ACTIVITY, com.torvadex.agr.individual.view.impl.IndividualCropInfoByRubberActivity.class, "/r11/r00/r0014", "r11", new java.util.HashMap<String, Integer>() {{put("isAdd", 0); put("proId", 8); put("serviceId", 8); put("fixYear", 8); put("cutYear", 8); put("area", 7); put("icon", 8); put("titleImg", 8); put("posId", 8); put("posName", 8); put("cropId", 8); put("cropName", 8); put("status", 3); put("endTime", 8); }}, -1, Integer.MIN_VALUE));
    // The web service page declares the String url (code 8) and the int element (code 3).
    atlas.put("/R11/R00/R0015", RouteMeta.build(RouteType.ACTIVITY, com.torvadex.agr.individual.view.impl.IndividualWebServiceActivity.class, "/r11/r00/r0015", "r11", new java.util.HashMap<String, Integer>() {{put("url", 8); put("element", 3); }}, -1, Integer.MIN_VALUE));
    // Account screens: orders, ended crops, profile, buying, about, messages, share, alert settings.
    atlas.put("/R11/R00/R0005", RouteMeta.build(RouteType.ACTIVITY, com.torvadex.agr.individual.view.impl.IndividualOrderActivity.class, "/r11/r00/r0005", "r11", null, -1, Integer.MIN_VALUE));
    // The order of the puts does not matter, since lookup is by key, so R0005 to R0010 coming
    // after R0015 changes nothing. A repeated key would replace the earlier meta, so each path
    // must stay unique in this group.
    atlas.put("/R11/R00/R0006", RouteMeta.build(RouteType.ACTIVITY, com.torvadex.agr.individual.view.impl.IndividualHistoryProActivity.class, "/r11/r00/r0006", "r11", null, -1, Integer.MIN_VALUE));
    // The profile screen, like R0006, R0009 and R0012, takes no declared extras.
    atlas.put("/R11/R00/R0007", RouteMeta.build(RouteType.ACTIVITY, com.torvadex.agr.individual.view.impl.IndividualUserInfoActivity.class, "/r11/r00/r0007", "r11", null, -1, Integer.MIN_VALUE));
    // The buy screen declares just serviceId, a String (code 8).
    atlas.put("/R11/R00/R0008", RouteMeta.build(RouteType.ACTIVITY, com.torvadex.agr.individual.view.impl.IndividualBuyActivity.class, "/r11/r00/r0008", "r11", new java.util.HashMap<String, Integer>() {{put("serviceId", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/R11/R00/R0009", RouteMeta.build(RouteType.ACTIVITY, com.torvadex.agr.individual.view.impl.IndividualAboutActivity.class, "/r11/r00/r0009", "r11", null, -1, Integer.MIN_VALUE));
    // The message list declares the boolean isSystem (code 0) and nothing else.
    atlas.put("/R11/R00/R0010", RouteMeta.build(RouteType.ACTIVITY, com.torvadex.agr.individual.view.impl.IndividualSystemMsgActivity.class, "/r11/r00/r0010", "r11", new java.util.HashMap<String, Integer>() {{put("isSystem", 0); }}, -1, Integer.MIN_VALUE));
    atlas.put("/R11/R00/R0012", RouteMeta.build(RouteType.ACTIVITY, com.torvadex.agr.individual.view.impl.IndividualShareActivity.class, "/r11/r00/r0012", "r11", null, -1, Integer.MIN_VALUE));
    // Service settings take only posId (code 8), spelled with the lower-case d, unlike R0004's
    // posID.
    atlas.put("/R11/R00/R0016", RouteMeta.build(RouteType.ACTIVITY, com.torvadex.agr.individual.view.impl.IndividualServiceSettingActivity.class, "/r11/r00/r0016", "r11", new java.util.HashMap<String, Integer>() {{put("posId", 8); }}, -1, Integer.MIN_VALUE));
    // Fragment routes: the home tab and its panels; the panels get their arguments from newInstance.
    atlas.put("/R11/R01/R0000", RouteMeta.build(RouteType.FRAGMENT, com.torvadex.agr.individual.view.impl.IndividualIndexFragment.class, "/r11/r01/r0000", "r11", null, -1, Integer.MIN_VALUE));
    // The pest, price, weather, empty, cutting, typhoon and warning panels follow as R0003 to
    // R0009. Each is built the same way as R0000, with type FRAGMENT and no extras map.
    atlas.put("/R11/R01/R0003", RouteMeta.build(RouteType.FRAGMENT, com.torvadex.agr.individual.view.impl.IndividualIndexByPestFragment.class, "/r11/r01/r0003", "r11", null, -1, Integer.MIN_VALUE));
    atlas.put("/R11/R01/R0004", RouteMeta.build(RouteType.FRAGMENT, com.torvadex.agr.individual.view.impl.IndividualIndexByPriceFragment.class, "/r11/r01/r0004", "r11", null, -1, Integer.MIN_VALUE));
    atlas.put("/R11/R01/R0005", RouteMeta.build(RouteType.FRAGMENT, com.torvadex.agr.individual.view.impl.IndividualIndexByWeatherFragment.class, "/r11/r01/r0005", "r11", null, -1, Integer.MIN_VALUE));
    atlas.put("/R11/R01/R0006", RouteMeta.build(RouteType.FRAGMENT, com.torvadex.agr.individual.view.impl.IndividualIndexByEmptyFragment.class, "/r11/r01/r0006", "r11", null, -1, Integer.MIN_VALUE));
    atlas.put("/R11/R01/R0007", RouteMeta.build(RouteType.FRAGMENT, com.torvadex.agr.individual.view.impl.IndividualIndexByCuttingFragment.class, "/r11/r01/r0007", "r11", null, -1, Integer.MIN_VALUE));
    atlas.put("/R11/R01/R0008", RouteMeta.build(RouteType.FRAGMENT, com.torvadex.agr.individual.view.impl.IndividualIndexByTyphoonFragment.class, "/r11/r01/r0008", "r11", null, -1, Integer.MIN_VALUE));
    // R0009 ends the run of home panels; R0001 and R0002 below are the message box and the mine
    // tab.
    atlas.put("/R11/R01/R0009", RouteMeta.build(RouteType.FRAGMENT, com.torvadex.agr.individual.view.impl.IndividualIndexByWarningFragment.class, "/r11/r01/r0009", "r11", null, -1, Integer.MIN_VALUE));
    // The message box (two fixed entries that open /R11/R00/R0010).
    atlas.put("/R11/R01/R0001", RouteMeta.build(RouteType.FRAGMENT, com.torvadex.agr.individual.view.impl.IndividualMessageFragment.class, "/r11/r01/r0001", "r11", null, -1, Integer.MIN_VALUE));
    // The mine tab of MainActivity.
    atlas.put("/R11/R01/R0002", RouteMeta.build(RouteType.FRAGMENT, com.torvadex.agr.individual.view.impl.IndividualMineFragment.class, "/r11/r01/r0002", "r11", null, -1, Integer.MIN_VALUE));
  }
}
