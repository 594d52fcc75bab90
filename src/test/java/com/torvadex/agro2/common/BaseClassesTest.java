/*
 * Checks the hook order and the event lifetime of BaseNoticeActivity using a minimal subclass that
 * logs each hook into a list. The test runs the screen through its whole life, posts one event
 * while it is resumed and one after it is destroyed, and compares the log with the expected order.
 */
package com.torvadex.agro2.common;

import static org.junit.Assert.assertEquals;

import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.torvadex.agro2.common.base.BaseNoticeActivity;
import com.torvadex.agro2.common.event.EventMessage;
import com.torvadex.testing.StandIn;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The rules the screens' base classes hold. */
@RunWith(RobolectricTestRunner.class)
public class BaseClassesTest {

    @Rule
    public StandIn standIn = new StandIn();

    /**
     * Public and static so that Robolectric can instantiate it as an activity.
     */
    public static class NoticeScreen extends BaseNoticeActivity {
        /**
         * Hooks append to this list in call order, and the test compares the whole list as one
         * string.
         */
        final List<String> calls = new ArrayList<>();

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // A single FrameLayout gives the content view exactly one child, which is where "on 1
            // view" comes from.
            setContentView(new FrameLayout(this));
            calls.add("content");
        }

        @Override
        public void initView() {
            // The child count shows whether the layout was already attached when initView ran.
            calls.add("initView on " + ((ViewGroup) findViewById(android.R.id.content)).getChildCount() + " view");
        }

        @Override
        public void initData() {
            calls.add("initData");
        }

        @Override
        public void onEvent(EventMessage message) {
            calls.add(message.getRouter() + ":" + message.getType() + ":" + message.getJson());
        }
    }

    @Test
    public void aNoticeScreenInitialisesAfterItsLayoutAndReceivesEventsUntilDestroyed() {
        // setup() runs create, start and resume, so the screen is live and subscribed before the
        // first post.
        ActivityController<NoticeScreen> controller = Robolectric.buildActivity(NoticeScreen.class).setup();
        NoticeScreen screen = controller.get();
        // EventMessage takes the router, a type and a JSON string. This post is expected in the
        // log as "/R11/R00/R0004:0:{}".
        EventBus.getDefault().post(new EventMessage("/R11/R00/R0004", 0, "{}"));
        controller.pause().stop().destroy();
        // Posted after destroy and absent from the expected log, which shows the screen stops
        // receiving events once destroyed.
        EventBus.getDefault().post(new EventMessage("/R11/R00/R0004", 1, ""));
        // initView and initData run as the layout is set, before the rest of the screen's onCreate
        assertEquals("[initView on 1 view, initData, content, /R11/R00/R0004:0:{}]", screen.calls.toString());
    }
}
