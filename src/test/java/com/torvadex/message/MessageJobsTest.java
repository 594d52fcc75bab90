/*
 * Robolectric tests of the message module: notices, the moments feed, organisations and their
 * experts, the chat, and messages pushed over the websocket. Each test seeds rows on the StandIn
 * rule's server, drives the screens by clicks, and waits until both the views and the server's
 * rows show the result. Static helpers host a route's fragment in a bare activity, take the intent
 * of an activity started by route navigation, and find rows, texts and dialogs. MessageRulesTest
 * reuses TEL, started, await and showsText.
 */
package com.torvadex.message;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.torvadex.agro2.model.preference.PreferenceUtils;
import com.torvadex.message.view.impl.MessageChatActivity;
import com.torvadex.message.view.impl.MessageExpertListActivity;
import com.torvadex.message.view.impl.MessageIndexMsgListFragment;
import com.torvadex.message.view.impl.MessageIndexNoticeFragment;
import com.torvadex.message.websocket.JWebSocketClientService;
import com.torvadex.testing.StandIn;

import java.time.Duration;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;

import org.java_websocket.client.WebSocketClient;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Notices, moments, organisations and experts, the chat, and the websocket push, against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class MessageJobsTest {

    /**
     * MessageRulesTest signs in with this same number.
     */
    static final String TEL = "13800000001";

    @Rule
    public StandIn standIn = new StandIn();

    /**
     * Builds a row from alternating keys and values, keeping their order. For example row("A", 1,
     * "B", 2) gives {A=1, B=2}. An odd count of arguments throws ArrayIndexOutOfBoundsException, a
     * key that is not a String throws ClassCastException, and a repeated key keeps its last value.
     */
    static Map<String, Object> row(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    /** Like StandIn.await, but also lets delayed posts (load-more, frames) run. */
    static void await(BooleanSupplier condition) {
        StandIn.await(() -> {
            // Robolectric's paused main looper runs only tasks that are already due when idled, so
            // each poll moves its clock 100 ms ahead. This lets posts delayed for load-more or
            // frames run.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return condition.getAsBoolean();
        });
    }

    /** Creates the fragment of a route, as MainActivity and the message home do, in a plain activity. */
    static Fragment show(String route) {
        // setup() takes the host through create, start and resume before the fragment is added.
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // For a fragment route, ARouter's navigation() returns a new instance of that fragment. A
        // route to anything else fails the cast.
        Fragment fragment = (Fragment) ARouter.getInstance().build(route).navigation();
        // commitNow adds the fragment at once, so callers can use getView() as soon as show
        // returns.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return fragment;
    }

    /** The page of the given class in the message home, once the home's pager has made it. */
    static Fragment page(Fragment home, Class<?> type) {
        // The wait ends once the pager has made any child page. The search then covers only the
        // pages that exist at that moment and fails with an AssertionError if the wanted class is
        // not among them.
        await(() -> !home.getChildFragmentManager().getFragments().isEmpty());
        for (Fragment f : home.getChildFragmentManager().getFragments()) if (type.isInstance(f)) return f;
        throw new AssertionError("no " + type.getSimpleName() + " in the message home");
    }

    /** The activity a route navigation (from the application context) started. */
    static Intent started() {
        // Each call removes and returns the oldest intent not yet taken, or null when there is
        // none. The tests then build the started activity from it themselves.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    static View row(RecyclerView list, int position) {
        // The view holder is null until the row has been laid out, which is why the awaits check
        // findViewHolderForAdapterPosition before this is called.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    static boolean showsText(View view, String text) {
        // Searches depth-first for a TextView whose text equals the given text exactly. Only that
        // TextView's own visibility is checked; a parent's is not.
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE && text.contentEquals(((TextView) view).getText())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (showsText(((ViewGroup) view).getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    /**
     * Returns the first showing dialog whose R.id.title view has this text, or null when no dialog
     * has it.
     */
    static Dialog dialogTitled(String title) {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            TextView view = dialog.findViewById(R.id.title);
            if (dialog.isShowing() && view != null && title.contentEquals(view.getText())) return dialog;
        }
        return null;
    }

    /**
     * Seeds organisation org1 and one expert in it under the same AppID, expapp. It then signs in
     * and stores the user's id under UserID as well as the token, and returns that id for the chat
     * tests.
     */
    String seedExpert() {
        standIn.server.seed("organization", row("OrgID", "org1", "Name", "热作所", "AppID", "expapp"));
        standIn.server.seed("expert", row("UserID", "exp1", "AppID", "expapp", "OrgID", "org1", "Name", "王专家",
                "Crop", "橡胶", "Reserch", "割胶"));
        standIn.signIn(TEL);
        String me = standIn.server.userId(TEL);
        PreferenceUtils.putParam("UserID", me);
        return me;
    }

    @Test
    public void aNoticeForTheUserShowsInTheMessageHomeAndDeletingItRemovesItOnTheStandIn() {
        standIn.signIn(TEL);
        standIn.server.notify(standIn.server.userId(TEL), 3, "停电通知", "明天停电检修", null);
        // /R12/R01/R0000 is the message home. Its notice page receives the notice sent above.
        Fragment notices = page(show("/R12/R01/R0000"), MessageIndexNoticeFragment.class);
        RecyclerView list = notices.getView().findViewById(R.id.notice_recycler);
        await(() -> list.getAdapter().getItemCount() == 1 && list.findViewHolderForAdapterPosition(0) != null);
        assertEquals("停电通知", text(row(list, 0), R.id.message_notice_title));

        // A long press asks for confirmation in a dialog titled 删除通知. button_right confirms the
        // deletion.
        row(list, 0).performLongClick();
        dialogTitled("删除通知").findViewById(R.id.button_right).performClick();
        // The wait holds until the row is gone both from the server and from the list.
        await(() -> standIn.server.rows("notice").isEmpty() && list.getAdapter().getItemCount() == 0);
    }

    @Test
    public void theMomentsFeedShowsAPageAndLoadsTheNextAtTheEnd() {
        standIn.signIn(TEL);
        // Seeds seven moments, dated 05-01 through 05-07 at 08:00.
        for (int i = 1; i <= 7; i++) {
            standIn.server.seed("moment", row("InfoType", 0, "OrgName", "热作所", "Contetnt", "动态" + i, "PublishTime", "2024-05-0" + i + " 08:00"));
        }
        RecyclerView list = show("/message/MessageIndexMomentFragment").getView().findViewById(R.id.notice_recycler);
        // The first page holds 5 of the 7, newest first, so row 0 is 动态7.
        await(() -> list.getAdapter().getItemCount() == 5 && list.findViewHolderForAdapterPosition(0) != null);
        assertEquals("动态7", text(row(list, 0), R.id.message_moment_content));

        // Scrolling to position 4, the last row of the first page, triggers load-more. That
        // fetches the remaining 2 and brings the count to 7.
        list.scrollToPosition(4);
        await(() -> list.getAdapter().getItemCount() == 7);
    }

    @Test
    public void followingAnOrganisationIsHeldByTheStandInAndItsExpertsAreListed() {
        seedExpert();
        RecyclerView list = show("/message/MessageIndexOrganizationFragment").getView().findViewById(R.id.msg_recycler);
        await(() -> list.getAdapter().getItemCount() == 1 && list.findViewHolderForAdapterPosition(0) != null);

        // The item_content_sub_name2 view is the follow button. After the click the server should
        // hold one follow row for org1, and the button should read 取消关注.
        row(list, 0).findViewById(R.id.item_content_sub_name2).performClick();
        await(() -> standIn.server.rows("follow").size() == 1 && text(row(list, 0), R.id.item_content_sub_name2).equals("取消关注"));
        assertEquals("org1", standIn.server.rows("follow").get(0).get("OrgID"));

        // The item_content_sub_name1 view opens the expert list. The activity is built from the
        // intent that click started.
        row(list, 0).findViewById(R.id.item_content_sub_name1).performClick();
        MessageExpertListActivity experts = Robolectric.buildActivity(MessageExpertListActivity.class, started()).setup().get();
        RecyclerView expertList = experts.findViewById(R.id.msg_recycler);
        await(() -> expertList.findViewHolderForAdapterPosition(0) != null);
        assertEquals("王专家", text(row(expertList, 0), R.id.item_content_name));
    }

    @Test
    public void theExpertsConversationOpensTheChatAndATextSentThereIsHeldByTheStandIn() {
        String me = seedExpert();
        // The expert sends one message to the user, so the conversation list has a row and the
        // chat starts with that history.
        standIn.server.sendChat("exp1", "expapp", me, "", 1, "您好");
        RecyclerView talks = page(show("/R12/R01/R0000"), MessageIndexMsgListFragment.class).getView().findViewById(R.id.msg_recycler);
        await(() -> talks.findViewHolderForAdapterPosition(0) != null);
        assertEquals("王专家", text(row(talks, 0), R.id.item_content_name));
        row(talks, 0).performClick();

        // Row 0 of the chat is the seeded 您好.
        MessageChatActivity chat = Robolectric.buildActivity(MessageChatActivity.class, started()).setup().get();
        RecyclerView list = chat.findViewById(R.id.chat_recycler);
        await(() -> list.findViewHolderForAdapterPosition(0) != null);
        assertEquals("您好", text(row(list, 0), R.id.chat_item_text));
        ((EditText) chat.findViewById(R.id.chat_input)).setText("叶子发黄怎么办");
        chat.findViewById(R.id.chat_send).performClick();

        // The wait holds until the server has the sent text as its second dialog row and the
        // second chat row's status text is empty.
        await(() -> standIn.server.rows("dialog").size() == 2 && list.findViewHolderForAdapterPosition(1) != null
                && text(row(list, 1), R.id.chat_item_status).isEmpty());
        // Index 1 is the message sent here, after the seeded greeting at index 0.
        Map<String, Object> sent = standIn.server.rows("dialog").get(1);
        assertEquals("叶子发黄怎么办", sent.get("MsgContent"));
        assertEquals(me, sent.get("SendID"));
        assertEquals("exp1", sent.get("ReceiveID"));
    }

    @Test
    public void push_anExpertsAnswerArrivesOverTheWebsocketInTheOpenChat() throws Exception {
        String me = seedExpert();
        // the chat with the expert, as the organisation list opens it; no history yet: the expert's greeting shows
        ARouter.getInstance().build("/R12/R00/R0000").withString("appId", "expapp").withString("userId", "exp1")
                .withString("userName", "王专家").withString("userIcon", "").navigation();
        // The count of 1 is the greeting alone, since no dialog rows were seeded.
        RecyclerView list = Robolectric.buildActivity(MessageChatActivity.class, started()).setup().get().findViewById(R.id.chat_recycler);
        await(() -> list.getAdapter().getItemCount() == 1);
        // startCommand(0, 1) runs the service's onStartCommand with flags 0 and start id 1.
        JWebSocketClientService service = Robolectric.buildService(JWebSocketClientService.class).create().startCommand(0, 1).get();
        // The client field is private, so it is read by reflection. A renamed field throws
        // NoSuchFieldException, which the test's throws clause passes on.
        java.lang.reflect.Field client = JWebSocketClientService.class.getDeclaredField("client");
        client.setAccessible(true);
        // Waiting until the socket is open ensures the server has a connection to push the next
        // message through.
        await(() -> {
            try {
                return ((WebSocketClient) client.get(service)).isOpen();
            } catch (IllegalAccessException e) {
                throw new AssertionError(e);
            }
        });

        // No request is made here. The new message can only reach the open chat through the
        // websocket, which grows the list from 1 row to 2.
        standIn.server.sendChat("exp1", "expapp", me, "", 1, "多施钾肥");
        await(() -> list.getAdapter().getItemCount() == 2 && list.findViewHolderForAdapterPosition(1) != null);
        assertEquals("多施钾肥", text(row(list, 1), R.id.chat_item_text));
        // onDestroy is called directly so the service closes its client before the rule stops the
        // server.
        service.onDestroy();
    }
}
