/*
 * Registers the routes of group r09 by putting one RouteMeta per path into the map the router
 * passes to loadInto. /R09/R00/ keys become activity routes and the single /R09/R01/ key becomes a
 * fragment route. Three info screens share the same extras layout, several routes carry an
 * "isScan" or "isRadio" extra coded 0, and routes without extras pass null.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.torvadex.agr.resource.view.impl.AgrResourcesActivity;
import com.torvadex.agr.resource.view.impl.AgrResourcesListFragment;
import com.torvadex.agr.resource.view.impl.FertilizerInfoActivity;
import com.torvadex.agr.resource.view.impl.PesticideInfoActivity;
import com.torvadex.agr.resource.view.impl.PresetJobInfoActivity;
import com.torvadex.agr.resource.view.impl.PresetJobListActivity;
import com.torvadex.agr.resource.view.impl.PresetJobSelectActivity;
import com.torvadex.agr.resource.view.impl.ResourceSelectActivity;
import com.torvadex.agr.resource.view.impl.SearchConditionActivity;
import com.torvadex.agr.resource.view.impl.SearchResultActivity;
import com.torvadex.agr.resource.view.impl.SeedInfoActivity;

import java.util.Map;

/**
 * Route table of group r09. */
public class ARouter$$Group$$R09 implements IRouteGroup {
  /**
   * Puts the route metas of this group into the given map.
   *
   * @param atlas Map of route metas
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // "id" is coded 8 here, while route R0006 of group r02 codes "id" as 3, so the same name
    // carries different types on different routes.
    atlas.put("/R09/R00/R0000", RouteMeta.build(RouteType.ACTIVITY, ResourceSelectActivity.class, "/r09/r00/r0000", "r09", new java.util.HashMap<String, Integer>() {{put("selectType", 3); put("id", 8); put("isRadio", 0); }}, -1, Integer.MIN_VALUE));
    // Routes R0001 to R0003 declare the same extras, "isInput", "resID" and "isScan", with the
    // same codes, so a caller can build one set of extras and send it to any of the three screens.
    atlas.put("/R09/R00/R0001", RouteMeta.build(RouteType.ACTIVITY, FertilizerInfoActivity.class, "/r09/r00/r0001", "r09", new java.util.HashMap<String, Integer>() {{put("isInput", 0); put("resID", 8); put("isScan", 0); }}, -1, Integer.MIN_VALUE));
    atlas.put("/R09/R00/R0002", RouteMeta.build(RouteType.ACTIVITY, PesticideInfoActivity.class, "/r09/r00/r0002", "r09", new java.util.HashMap<String, Integer>() {{put("isInput", 0); put("resID", 8); put("isScan", 0); }}, -1, Integer.MIN_VALUE));
    atlas.put("/R09/R00/R0003", RouteMeta.build(RouteType.ACTIVITY, SeedInfoActivity.class, "/r09/r00/r0003", "r09", new java.util.HashMap<String, Integer>() {{put("isInput", 0); put("resID", 8); put("isScan", 0); }}, -1, Integer.MIN_VALUE));
    atlas.put("/R09/R00/R0004", RouteMeta.build(RouteType.ACTIVITY, AgrResourcesActivity.class, "/r09/r00/r0004", "r09", null, -1, Integer.MIN_VALUE));
    // "resourceType" is this route's only extra, coded 3 like "selectType" and "searchType".
    atlas.put("/R09/R00/R0005", RouteMeta.build(RouteType.ACTIVITY, SearchConditionActivity.class, "/r09/r00/r0005", "r09", new java.util.HashMap<String, Integer>() {{put("resourceType", 3); }}, -1, Integer.MIN_VALUE));
    // This route has five numbered "value" extras coded 8 and a "searchType" coded 3. The put
    // order differs from the numbering, which has no effect because HashMap lookups do not depend
    // on insertion order.
    atlas.put("/R09/R00/R0006", RouteMeta.build(RouteType.ACTIVITY, SearchResultActivity.class, "/r09/r00/r0006", "r09", new java.util.HashMap<String, Integer>() {{put("value5", 8); put("value2", 8); put("value1", 8); put("searchType", 3); put("value4", 8); put("value3", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/R09/R00/R0007", RouteMeta.build(RouteType.ACTIVITY, PresetJobListActivity.class, "/r09/r00/r0007", "r09", null, -1, Integer.MIN_VALUE));
    // "JobID" begins with a capital letter, and keys are compared exactly, so callers must use
    // that spelling.
    atlas.put("/R09/R00/R0008", RouteMeta.build(RouteType.ACTIVITY, PresetJobInfoActivity.class, "/r09/r00/r0008", "r09", new java.util.HashMap<String, Integer>() {{put("strTitle", 8); put("isAdd", 0); put("JobID", 8); put("isScan", 0); }}, -1, Integer.MIN_VALUE));
    // Only "isRadio" is declared, coded 0 as on R0000.
    atlas.put("/R09/R00/R0009", RouteMeta.build(RouteType.ACTIVITY, PresetJobSelectActivity.class, "/r09/r00/r0009", "r09", new java.util.HashMap<String, Integer>() {{put("isRadio", 0); }}, -1, Integer.MIN_VALUE));
    // The fragment route passes null, so AgrResourcesListFragment declares no extras.
    atlas.put("/R09/R01/R0001", RouteMeta.build(RouteType.FRAGMENT, AgrResourcesListFragment.class, "/r09/r01/r0001", "r09", null, -1, Integer.MIN_VALUE));
  }
}
