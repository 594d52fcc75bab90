/*
 * Registers the routes of group r05 by putting one RouteMeta per path into the router's map. Keys
 * under /R05/R00/ become activity routes and keys under /R05/R01/ become fragment routes. Each
 * activity that reads extras gets a map from extra names to type codes. Routes without extras,
 * including every fragment here, pass null.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.torvadex.agr.batch.view.impl.KtBatchInfoActivity;
import com.torvadex.agr.batch.view.impl.KtFramingFragment;
import com.torvadex.agr.batch.view.impl.KtFramingInfoActivity;
import com.torvadex.agr.batch.view.impl.KtIndividualBearerActivity;
import com.torvadex.agr.batch.view.impl.KtLogAddActivity;
import com.torvadex.agr.batch.view.impl.KtLogsFragment;
import com.torvadex.agr.batch.view.impl.KtPestsFragment;
import com.torvadex.agr.batch.view.impl.KtResumeFragment;
import com.torvadex.agr.batch.view.impl.KtSceneFragment;
import com.torvadex.agr.batch.view.impl.KtWorkNoteIndividualActivity;

import java.util.Map;

/**
 * Route table of group r05. */
public class ARouter$$Group$$R05 implements IRouteGroup {
  /**
   * Puts the route metas of this group into the given map.
   *
   * @param atlas Map of route metas
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // This route declares eight extras. "seedTime" is the only extra in the group with code 4, so
    // its value type differs from the other codes used here, while "history" and "isGreenHouse"
    // share code 0.
    atlas.put("/R05/R00/R0000", RouteMeta.build(RouteType.ACTIVITY, KtBatchInfoActivity.class, "/r05/r00/r0000", "r05", new java.util.HashMap<String, Integer>() {{put("batchName", 8); put("imgUrl", 8); put("seedTime", 4); put("cropId", 8); put("unitID", 8); put("history", 0); put("isGreenHouse", 0); put("batchID", 8); }}, -1, Integer.MIN_VALUE));
    // KtFramingInfoActivity is the one activity in this group with no extras, so null is passed.
    atlas.put("/R05/R00/R0001", RouteMeta.build(RouteType.ACTIVITY, KtFramingInfoActivity.class, "/r05/r00/r0001", "r05", null, -1, Integer.MIN_VALUE));
    // "seedDate" is coded 8 here while the "seedTime" of R0000 is coded 4, so they are separate
    // extras of different types.
    atlas.put("/R05/R00/R0002", RouteMeta.build(RouteType.ACTIVITY, KtIndividualBearerActivity.class, "/r05/r00/r0002", "r05", new java.util.HashMap<String, Integer>() {{put("posId", 8); put("posName", 8); put("proId", 8); put("seedDate", 8); put("proName", 8); put("type", 3); put("isScan", 0); }}, -1, Integer.MIN_VALUE));
    atlas.put("/R05/R00/R0003", RouteMeta.build(RouteType.ACTIVITY, KtWorkNoteIndividualActivity.class, "/r05/r00/r0003", "r05", new java.util.HashMap<String, Integer>() {{put("jobId", 8); put("proId", 8); put("proName", 8); }}, -1, Integer.MIN_VALUE));
    // "batchID" has code 8 here as on R0000, so the same value can be passed under the same name
    // to both routes.
    atlas.put("/R05/R00/R0004", RouteMeta.build(RouteType.ACTIVITY, KtLogAddActivity.class, "/r05/r00/r0004", "r05", new java.util.HashMap<String, Integer>() {{put("batchID", 8); }}, -1, Integer.MIN_VALUE));
    // Fragment routes R0001 to R0005 follow, each built with no extras map.
    atlas.put("/R05/R01/R0001", RouteMeta.build(RouteType.FRAGMENT, KtFramingFragment.class, "/r05/r01/r0001", "r05", null, -1, Integer.MIN_VALUE));
    atlas.put("/R05/R01/R0002", RouteMeta.build(RouteType.FRAGMENT, KtSceneFragment.class, "/r05/r01/r0002", "r05", null, -1, Integer.MIN_VALUE));
    atlas.put("/R05/R01/R0003", RouteMeta.build(RouteType.FRAGMENT, KtPestsFragment.class, "/r05/r01/r0003", "r05", null, -1, Integer.MIN_VALUE));
    atlas.put("/R05/R01/R0004", RouteMeta.build(RouteType.FRAGMENT, KtLogsFragment.class, "/r05/r01/r0004", "r05", null, -1, Integer.MIN_VALUE));
    atlas.put("/R05/R01/R0005", RouteMeta.build(RouteType.FRAGMENT, KtResumeFragment.class, "/r05/r01/r0005", "r05", null, -1, Integer.MIN_VALUE));
  }
}
