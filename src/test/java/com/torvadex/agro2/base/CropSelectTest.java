/*
 * Seeds a small crop tree and registers the test on the default EventBus to capture the
 * EventMessage that a crop picker posts when it returns its choice. Each test first navigates a
 * route, then builds the started screen with Screens.open, taps through visible texts and asserts
 * on the posted router and JSON. The registration is undone after each test.
 */
package com.torvadex.agro2.base;

import static com.torvadex.agro2.index.Screens.clickText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.torvadex.agro2.base.view.impl.AgrBaseCropSelectActivity;
import com.torvadex.agro2.base.view.impl.CropSelectorActivity;
import com.torvadex.agro2.common.event.EventMessage;
import com.torvadex.agro2.index.Screens;
import com.torvadex.testing.StandIn;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Pick a crop type from the stand-in's classify → category → crop tree. */
@RunWith(RobolectricTestRunner.class)
public class CropSelectTest {

    @Rule
    public StandIn standIn = new StandIn();

    /**
     * EventBus delivers on the posting thread by default, so this is set during the tap and can be
     * asserted right away. It stays null when nothing was posted.
     */
    private EventMessage picked;
    /**
     * seedCrop returns the crop's id, which the saved message must carry as threeId.
     */
    private String appleId;

    @Subscribe
    public void onEvent(EventMessage message) {
        picked = message;
    }

    @Before
    public void seedTree() {
        standIn.signIn("13800000004");
        // Two crops under one classify but under different categories give the picker two branches
        // at its second level.
        appleId = standIn.server.seedCrop("果树", "仁果类", "", "苹果", "");
        standIn.server.seedCrop("果树", "核果类", "", "水蜜桃", "");
        // Registered after seeding, and unregistered in @After. The default EventBus is
        // process-wide, so an old test instance left registered would keep receiving events.
        EventBus.getDefault().register(this);
    }

    @After
    public void unregister() {
        EventBus.getDefault().unregister(this);
    }

    @Test
    public void theThreeLevelsAreWalkedAndSavingSendsTheChosenCrop() {
        // The cropName extra names the crop the selector starts from.
        ARouter.getInstance().build("/R04/R00/R0001").withString("cropName", "苹果").navigation();
        CropSelectorActivity selector = Screens.open(CropSelectorActivity.class);
        android.view.View root = selector.findViewById(R.id.corp_selector);

        // Taps go in tree order. Each clickText waits for its text to show, so each level's
        // entries are looked for only after the previous tap.
        clickText(root, "果树");
        clickText(root, "仁果类");
        clickText(root, "苹果");
        // Saving posts the choice under the route that opened the selector and then finishes the
        // screen.
        shadowOf(selector).clickMenuItem(R.id.action_manage_save);

        assertEquals("/R04/R00/R0001", picked.getRouter());
        JSONObject json = JSON.parseObject(picked.getJson());
        assertEquals("果树", json.getString("oneName"));
        assertEquals("仁果类", json.getString("twoName"));
        assertEquals(appleId, json.getString("threeId"));
        assertTrue(selector.isFinishing());
    }

    @Test
    public void savingBeforeACropIsChosenIsRefused() {
        // Opened without a cropName, and only the first level is tapped before saving.
        ARouter.getInstance().build("/R04/R00/R0001").navigation();
        CropSelectorActivity selector = Screens.open(CropSelectorActivity.class);

        clickText(selector.findViewById(R.id.corp_selector), "果树");
        shadowOf(selector).clickMenuItem(R.id.action_manage_save);

        // The refusal shows only as a toast: no message is posted and the screen stays open.
        StandIn.await(() -> ShadowToast.showedToast("请选择完整分类信息"));
        assertEquals(null, picked);
        assertFalse(selector.isFinishing());
    }

    @Test
    public void inSelectModeTappingACropInTheIndexedListSendsIt() {
        // In select mode a tap on a crop returns at once, and the name extra is echoed back in the
        // posted JSON.
        ARouter.getInstance().build("/R04/R00/R0002").withBoolean("isSelect", true).withString("name", "地块1").navigation();
        AgrBaseCropSelectActivity list = Screens.open(AgrBaseCropSelectActivity.class);
        List<String> rows = new ArrayList<>();
        // The list is cleared on each poll, so rows holds only the texts of the latest pass once
        // the wait ends.
        StandIn.await(() -> {
            rows.clear();
            texts(list.findViewById(R.id.crop_recycler), rows);
            return rows.contains("水蜜桃");
        });
        assertEquals(Arrays.asList("我拥有的作物", "P", "苹果", "仁果类", "S", "水蜜桃", "核果类"), rows);   // by pinyin initial

        clickText(list.findViewById(R.id.crop_recycler), "水蜜桃");

        assertEquals("/R04/R00/R0002", picked.getRouter());
        JSONObject json = JSON.parseObject(picked.getJson());
        assertEquals("地块1", json.getString("name"));
        assertEquals("水蜜桃", json.getString("cropName"));
        assertTrue(list.isFinishing());
    }

    /**
     * Collects the text of each visible TextView, depth-first in child order, so the result
     * follows the on-screen order. Hidden views are skipped through isShown.
     */
    private static void texts(View v, List<String> out) {
        if (v instanceof TextView && v.isShown()) {
            out.add(((TextView) v).getText().toString());
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                texts(((ViewGroup) v).getChildAt(i), out);
            }
        }
    }
}
