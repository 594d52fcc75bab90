/*
 * Registers group R12 for ARouter: two activity routes for chat and the expert list, and one
 * fragment route. Each is keyed by its path as written, while the meta holds the lower-cased path
 * and the group r12. The message module's root table maps R12 to this class.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.torvadex.message.view.impl.MessageChatActivity;
import com.torvadex.message.view.impl.MessageExpertListActivity;
import com.torvadex.message.view.impl.MessageIndexFragment;

import java.util.Map;

/**
 * Route table of group r12. */
public class ARouter$$Group$$R12 implements IRouteGroup {
  /**
   * loadInto only puts entries; running it twice on one map puts the same three keys again with
   * fresh metas.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The chat partner: four Strings (code 8).
    atlas.put("/R12/R00/R0000", RouteMeta.build(RouteType.ACTIVITY, MessageChatActivity.class, "/r12/r00/r0000", "r12", new java.util.HashMap<String, Integer>() {{put("appId", 8); put("userId", 8); put("userName", 8); put("userIcon", 8); }}, -1, Integer.MIN_VALUE));
    // "orgId" and "orgName" are Strings (code 8).
    atlas.put("/R12/R00/R0002", RouteMeta.build(RouteType.ACTIVITY, MessageExpertListActivity.class, "/r12/r00/r0002", "r12", new java.util.HashMap<String, Integer>() {{put("orgId", 8); put("orgName", 8); }}, -1, Integer.MIN_VALUE));
    // The message home, MainActivity's first tab.
    atlas.put("/R12/R01/R0000", RouteMeta.build(RouteType.FRAGMENT, MessageIndexFragment.class, "/r12/r01/r0000", "r12", null, -1, Integer.MIN_VALUE));
  }
}
