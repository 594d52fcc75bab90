/*
 * Registers group message: four fragment routes whose keys are "/message/" plus the fragment's
 * simple class name. Each meta holds that path lower-cased and the group "message". The message
 * module's root table lists this class under the same name, "message".
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.torvadex.message.view.impl.MessageIndexMomentFragment;
import com.torvadex.message.view.impl.MessageIndexNoticeFragment;
import com.torvadex.message.view.impl.MessageIndexOrganizationFragment;
import com.torvadex.message.view.impl.MessageIndexQuestionFragment;

import java.util.Map;

/**
 * Route table of group message: the four pages of the message home. */
public class ARouter$$Group$$message implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // These fragment routes declare no extras.
    atlas.put("/message/MessageIndexMomentFragment", RouteMeta.build(RouteType.FRAGMENT, MessageIndexMomentFragment.class, "/message/messageindexmomentfragment", "message", null, -1, Integer.MIN_VALUE));
    // The key keeps the class name's capitals, so a caller must build
    // "/message/MessageIndexNoticeFragment" exactly as written here to match this entry.
    atlas.put("/message/MessageIndexNoticeFragment", RouteMeta.build(RouteType.FRAGMENT, MessageIndexNoticeFragment.class, "/message/messageindexnoticefragment", "message", null, -1, Integer.MIN_VALUE));
    atlas.put("/message/MessageIndexOrganizationFragment", RouteMeta.build(RouteType.FRAGMENT, MessageIndexOrganizationFragment.class, "/message/messageindexorganizationfragment", "message", null, -1, Integer.MIN_VALUE));
    atlas.put("/message/MessageIndexQuestionFragment", RouteMeta.build(RouteType.FRAGMENT, MessageIndexQuestionFragment.class, "/message/messageindexquestionfragment", "message", null, -1, Integer.MIN_VALUE));
  }
}
