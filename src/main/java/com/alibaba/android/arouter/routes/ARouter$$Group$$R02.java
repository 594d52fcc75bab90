/*
 * Registers the routes of group r02 in the router's lookup table. loadInto receives the map the
 * router owns and puts one RouteMeta per path, tying each path string to the screen class it opens
 * and to the names and type codes of the extras that screen reads. Keys under /R02/R00/ are built
 * as activity routes and keys under /R02/R01/ as fragment routes. The method keeps no state of its
 * own, so a second call only rewrites the same keys with new but matching entries.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.torvadex.agro2.pattern.view.impl.AgriculturalInfoActivity;
import com.torvadex.agro2.pattern.view.impl.AgriculturalInfoDetailActivity;
import com.torvadex.agro2.pattern.view.impl.DynamicPriceActivity;
import com.torvadex.agro2.pattern.view.impl.DynamicPriceDetailActivity;
import com.torvadex.agro2.pattern.view.impl.DynamicPriceFragment;
import com.torvadex.agro2.pattern.view.impl.MonitorPointActivity;
import com.torvadex.agro2.pattern.view.impl.MonitorPointSettingActivity;
import com.torvadex.agro2.pattern.view.impl.MonitorPositionActivity;
import com.torvadex.agro2.pattern.view.impl.PatternCuttingInfoActivity;
import com.torvadex.agro2.pattern.view.impl.PatternKnowListActivity;
import com.torvadex.agro2.pattern.view.impl.PatternPolicyInfoActivity;
import com.torvadex.agro2.pattern.view.impl.PatternPolicyListActivity;
import com.torvadex.agro2.pattern.view.impl.PatternTyphoonActivity;
import com.torvadex.agro2.pattern.view.impl.PatternWeatherAlertActivity;
import com.torvadex.agro2.pattern.view.impl.RealTimeWeatherActivity;
import com.torvadex.agro2.pattern.view.impl.VideoPauseActivity;
import com.torvadex.agro2.pattern.view.impl.VideoPauseByInfoFragment;
import com.torvadex.agro2.pattern.view.impl.VideoPlayFullActivity;
import com.torvadex.agro2.pattern.view.impl.WeatherTenDayReportingActivity;
import com.torvadex.agro2.pattern.view.impl.WeatherTenDayReportingFragment;

import java.util.Map;

/**
 * Route table of group r02. */
public class ARouter$$Group$$R02 implements IRouteGroup {
  /**
   * Puts the route metas of this group into the given map.
   *
   * @param atlas Map of route metas
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The map key keeps the upper-case form while the path stored inside the RouteMeta is lower
    // case, so a lookup in atlas has to use the key as written here. The last two arguments, -1
    // and Integer.MIN_VALUE, are the priority and extra arguments of RouteMeta.build and are the
    // same on every entry of this group. The extras map is an anonymous HashMap subclass filled in
    // its initializer block, with one type code per extra name.
    atlas.put("/R02/R00/R0001", RouteMeta.build(RouteType.ACTIVITY, DynamicPriceActivity.class, "/r02/r00/r0001", "r02", new java.util.HashMap<String, Integer>() {{put("cropId", 8); put("posId", 8); put("posName", 8); put("cropName", 8); put("serviceID", 8); put("cropIconUrl", 8); }}, -1, Integer.MIN_VALUE));
    // Extra names are compared exactly, so a caller must spell "cropId", "cropName" and
    // "serviceID" with the same case as here.
    atlas.put("/R02/R00/R0002", RouteMeta.build(RouteType.ACTIVITY, DynamicPriceDetailActivity.class, "/r02/r00/r0002", "r02", new java.util.HashMap<String, Integer>() {{put("cropId", 8); put("marketName", 8); put("cropName", 8); put("start", 8); put("end", 8); put("serviceID", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/R02/R00/R0005", RouteMeta.build(RouteType.ACTIVITY, AgriculturalInfoActivity.class, "/r02/r00/r0005", "r02", new java.util.HashMap<String, Integer>() {{put("posId", 8); put("posName", 8); }}, -1, Integer.MIN_VALUE));
    // This route carries a single extra, "id", with code 3 rather than the 8 used by most extras
    // in this group, so its value type differs from theirs.
    atlas.put("/R02/R00/R0006", RouteMeta.build(RouteType.ACTIVITY, AgriculturalInfoDetailActivity.class, "/r02/r00/r0006", "r02", new java.util.HashMap<String, Integer>() {{put("id", 3); }}, -1, Integer.MIN_VALUE));
    atlas.put("/R02/R00/R0007", RouteMeta.build(RouteType.ACTIVITY, WeatherTenDayReportingActivity.class, "/r02/r00/r0007", "r02", new java.util.HashMap<String, Integer>() {{put("posId", 8); put("posName", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/R02/R00/R0009", RouteMeta.build(RouteType.ACTIVITY, PatternKnowListActivity.class, "/r02/r00/r0009", "r02", new java.util.HashMap<String, Integer>() {{put("cropId", 8); put("type", 3); }}, -1, Integer.MIN_VALUE));
    // Extras with the same code share a type: "pauseTime" and "speed" are coded 3, while "batchID"
    // and "capID" are coded 8, the same codes those two names get on route R0012.
    atlas.put("/R02/R00/R0010", RouteMeta.build(RouteType.ACTIVITY, VideoPauseActivity.class, "/r02/r00/r0010", "r02", new java.util.HashMap<String, Integer>() {{put("pauseTime", 3); put("batchID", 8); put("capID", 8); put("speed", 3); }}, -1, Integer.MIN_VALUE));
    atlas.put("/R02/R00/R0012", RouteMeta.build(RouteType.ACTIVITY, VideoPlayFullActivity.class, "/r02/r00/r0012", "r02", new java.util.HashMap<String, Integer>() {{put("titleName", 8); put("orderID", 8); put("isSet", 0); put("batchID", 8); put("capID", 8); put("status", 3); }}, -1, Integer.MIN_VALUE));
    // null is passed instead of a map because this route declares no extras.
    atlas.put("/R02/R00/R0013", RouteMeta.build(RouteType.ACTIVITY, MonitorPointActivity.class, "/r02/r00/r0013", "r02", null, -1, Integer.MIN_VALUE));
    atlas.put("/R02/R00/R0014", RouteMeta.build(RouteType.ACTIVITY, MonitorPointSettingActivity.class, "/r02/r00/r0014", "r02", new java.util.HashMap<String, Integer>() {{put("orderID", 8); put("isSet", 0); put("capID", 8); }}, -1, Integer.MIN_VALUE));
    // The three size extras share code 3, and only "serialNum" is coded 8.
    atlas.put("/R02/R00/R0015", RouteMeta.build(RouteType.ACTIVITY, MonitorPositionActivity.class, "/r02/r00/r0015", "r02", new java.util.HashMap<String, Integer>() {{put("serialNum", 8); put("zSize", 3); put("ySize", 3); put("xSize", 3); }}, -1, Integer.MIN_VALUE));
    atlas.put("/R02/R00/R0016", RouteMeta.build(RouteType.ACTIVITY, RealTimeWeatherActivity.class, "/r02/r00/r0016", "r02", new java.util.HashMap<String, Integer>() {{put("posId", 8); put("posName", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/R02/R00/R0017", RouteMeta.build(RouteType.ACTIVITY, PatternTyphoonActivity.class, "/r02/r00/r0017", "r02", new java.util.HashMap<String, Integer>() {{put("posId", 8); put("posName", 8); put("curId", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/R02/R00/R0019", RouteMeta.build(RouteType.ACTIVITY, PatternWeatherAlertActivity.class, "/r02/r00/r0019", "r02", new java.util.HashMap<String, Integer>() {{put("posId", 8); put("posName", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/R02/R00/R0020", RouteMeta.build(RouteType.ACTIVITY, PatternPolicyListActivity.class, "/r02/r00/r0020", "r02", new java.util.HashMap<String, Integer>() {{put("posId", 8); put("posName", 8); }}, -1, Integer.MIN_VALUE));
    // "Id" starts with a capital letter, unlike the "id" of route R0006, so a caller must send
    // "Id" here.
    atlas.put("/R02/R00/R0021", RouteMeta.build(RouteType.ACTIVITY, PatternPolicyInfoActivity.class, "/r02/r00/r0021", "r02", new java.util.HashMap<String, Integer>() {{put("Id", 3); }}, -1, Integer.MIN_VALUE));
    // "lat" and "lon" are the only extras in this group coded 7, and this route spells "serviceId"
    // where R0001 and R0002 use "serviceID", so the two are separate extras.
    atlas.put("/R02/R00/R0022", RouteMeta.build(RouteType.ACTIVITY, PatternCuttingInfoActivity.class, "/r02/r00/r0022", "r02", new java.util.HashMap<String, Integer>() {{put("cropId", 8); put("lon", 7); put("serviceId", 8); put("lat", 7); }}, -1, Integer.MIN_VALUE));
    // The R01 keys that start here build FRAGMENT routes, and none of the three fragments declares
    // extras, so each gets null.
    atlas.put("/R02/R01/R0001", RouteMeta.build(RouteType.FRAGMENT, WeatherTenDayReportingFragment.class, "/r02/r01/r0001", "r02", null, -1, Integer.MIN_VALUE));
    atlas.put("/R02/R01/R0002", RouteMeta.build(RouteType.FRAGMENT, DynamicPriceFragment.class, "/r02/r01/r0002", "r02", null, -1, Integer.MIN_VALUE));
    atlas.put("/R02/R01/R0003", RouteMeta.build(RouteType.FRAGMENT, VideoPauseByInfoFragment.class, "/r02/r01/r0003", "r02", null, -1, Integer.MIN_VALUE));
  }
}
