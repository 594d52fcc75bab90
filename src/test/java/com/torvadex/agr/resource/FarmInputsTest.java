/*
 * Exercises the farm-inputs screens from a bare host Activity. Each route is navigated with an
 * activity as its context. The intent that activity recorded is turned back into its target class
 * and built with Robolectric, so a screen's own starts can be followed through started(from).
 * Results are checked on the server's resource rows after listing, deleting and saving; a refused
 * save is shown by a toast and an empty table.
 */
package com.torvadex.agr.resource;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.torvadex.agr.resource.view.impl.AgrResourcesActivity;
import com.torvadex.agr.resource.view.impl.AgrResourcesListFragment;
import com.torvadex.agr.resource.view.impl.FertilizerInfoActivity;
import com.torvadex.agr.resource.view.impl.PesticideInfoActivity;
import com.torvadex.agr.resource.view.impl.SearchConditionActivity;
import com.torvadex.agr.resource.view.impl.SearchResultActivity;
import com.torvadex.testing.StandIn;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The farm-inputs library — list, view, search, save, delete (screens opened by their /R09 routes). */
@RunWith(RobolectricTestRunner.class)
public class FarmInputsTest {

    static final String TEL = "13800000031";

    @Rule
    public StandIn standIn = new StandIn();

    /** Navigates from a started activity and builds the screen the route started. */
    static Activity open(Activity from, Postcard postcard) {
        // Navigating with an activity context records the start on that activity's shadow, which
        // is where started reads it.
        postcard.navigation(from);
        return started(from);
    }

    /** Builds the activity that the given one started last. */
    static Activity started(Activity from) {
        // getNextStartedActivity removes the intent it returns, so each recorded start can be
        // built only once. If nothing was started, the null intent fails in classOf.
        Intent intent = shadowOf(from).getNextStartedActivity();
        @SuppressWarnings("unchecked")
        Class<? extends Activity> cls = (Class<? extends Activity>) classOf(intent);
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /**
     * A class that cannot be loaded becomes a test failure instead of a checked exception.
     */
    private static Class<?> classOf(Intent intent) {
        try {
            return Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Pairs alternating key and value arguments into an insertion-ordered map. An odd argument
     * count makes the last key's value lookup run past the array and throw.
     */
    static Map<String, Object> data(Object... keysAndValues) {
        Map<String, Object> data = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) data.put((String) keysAndValues[i], keysAndValues[i + 1]);
        return data;
    }

    static Activity host() {
        return Robolectric.buildActivity(Activity.class).setup().get();
    }

    static RecyclerView recycler(View root) {
        return root.findViewById(R.id.resource_recycler);
    }

    /**
     * Returns null while the row is not bound yet, which lets the waits poll on it until it is.
     */
    static View row(RecyclerView recycler, int position) {
        RecyclerView.ViewHolder holder = recycler.findViewHolderForAdapterPosition(position);
        return holder == null ? null : holder.itemView;
    }

    static void confirmDialog() {
        // The right-hand button of the latest dialog is pressed as the confirming one.
        ShadowDialog.getLatestDialog().findViewById(com.torvadex.agro2.common.R.id.button_right).performClick();
    }

    @Test
    public void anOwnFertiliserIsListedAndDeletedFromItsInfoScreen() {
        standIn.signIn(TEL);
        standIn.server.seed("resource", data("Type", 2, "UserID", standIn.server.userId(TEL), "CommonName", "尿素",
                "ProductName", "尿素", "Manufacturer", "东方化肥厂", "PID", "肥登字001", "Norm", "N≥46%"));
        AgrResourcesActivity library = (AgrResourcesActivity) open(host(), ARouter.getInstance().build("/R09/R00/R0004"));
        ((ViewPager) library.findViewById(R.id.resource_pager)).setCurrentItem(1);
        Fragment list = null;
        for (Fragment f : library.getSupportFragmentManager().getFragments()) {
            if (f instanceof AgrResourcesListFragment && f.getArguments().getInt("resourceType") == 2) list = f;
        }
        RecyclerView rows = recycler(list.getView());
        StandIn.await(() -> row(rows, 0) != null);
        assertEquals("尿素", ((TextView) row(rows, 0).findViewById(R.id.resource_content_name)).getText().toString());

        row(rows, 0).performClick();
        FertilizerInfoActivity info = (FertilizerInfoActivity) started(library);
        // Waiting for row 2 of the info list means the detail has loaded before delete is used.
        StandIn.await(() -> row(recycler(info.getWindow().getDecorView()), 2) != null);
        shadowOf(info).clickMenuItem(FertilizerInfoActivity.MENU_DELETE);
        confirmDialog();
        StandIn.await(info::isFinishing);
        assertTrue(standIn.server.rows("resource").isEmpty());
        // The toast is awaited after the screen finishes and the row is gone, since it may be
        // shown after the delete completes.
        StandIn.await(() -> ShadowToast.showedToast("删除成功"));
    }

    @Test
    public void aSearchShowsExpiredRegistrationsInRedAndAHitIsSavedToTheOwnLibrary() {
        standIn.signIn(TEL);
        // Type 1 rows with an empty UserID are library entries. The first has a ValidEnd already
        // past and the second one far ahead, so only the first is expired.
        Map<String, Object> expired = standIn.server.seed("resource", data("Type", 1, "UserID", "", "RegisterName", "吡虫啉可湿性粉剂",
                "PID", "PD20001", "Manufacturer", "甲公司", "Toxicity", "低毒", "ValidEnd", "2020-01-01",
                "Actives", Arrays.asList(data("ActiveName", "吡虫啉", "Content", "10%"))));
        standIn.server.seed("resource", data("Type", 1, "UserID", "", "RegisterName", "阿维菌素乳油", "PID", "PD20002",
                "Manufacturer", "乙公司", "ValidEnd", "2099-01-01"));

        Activity condition = open(host(), ARouter.getInstance().build("/R09/R00/R0005").withInt("resourceType", 1));
        RecyclerView conditions = recycler(condition.getWindow().getDecorView());
        // Row 2 of the conditions list is expected to hold the name field. Typing 吡虫啉 there must
        // match only the first seeded entry, as the count check of 1 below confirms.
        StandIn.await(() -> row(conditions, 2) != null);
        ((EditText) row(conditions, 2).findViewById(R.id.resource_content_subName)).setText("吡虫啉");
        shadowOf(condition).clickMenuItem(SearchConditionActivity.MENU_SEARCH);

        SearchResultActivity result = (SearchResultActivity) started(condition);
        RecyclerView hits = recycler(result.getWindow().getDecorView());
        StandIn.await(() -> row(hits, 0) != null);
        assertEquals(1, hits.getAdapter().getItemCount());
        TextView name = row(hits, 0).findViewById(R.id.resource_content_name);
        assertEquals("吡虫啉可湿性粉剂", name.getText().toString());
        // The expired registration's name is drawn in the red status colour.
        assertEquals(ContextCompat.getColor(result, R.color.app_base_text_status_red), name.getCurrentTextColor());

        row(hits, 0).performClick();
        PesticideInfoActivity info = (PesticideInfoActivity) started(result);
        StandIn.await(() -> row(recycler(info.getWindow().getDecorView()), 0) != null);
        shadowOf(info).clickMenuItem(PesticideInfoActivity.MENU_SAVE);
        StandIn.await(info::isFinishing);
        Map<String, Object> own = null;
        // The saved copy is found as the row owned by the signed-in user. Its LibResID must equal
        // the ResID of the library row it was saved from.
        for (Map<String, Object> r : standIn.server.rows("resource")) {
            if (standIn.server.userId(TEL).equals(r.get("UserID"))) own = r;
        }
        assertEquals(expired.get("ResID"), own.get("LibResID"));
        assertEquals("吡虫啉可湿性粉剂", own.get("RegisterName"));
    }

    @Test
    public void aNewFertiliserWithoutItsNameIsRefusedBeforeAnyRequest() {
        standIn.signIn(TEL);
        // isInput set to true opens an empty form for a new fertiliser. Nothing is typed in before
        // saving.
        FertilizerInfoActivity info = (FertilizerInfoActivity) open(host(),
                ARouter.getInstance().build("/R09/R00/R0001").withBoolean("isInput", true));
        StandIn.await(() -> row(recycler(info.getWindow().getDecorView()), 0) != null);
        shadowOf(info).clickMenuItem(FertilizerInfoActivity.MENU_SAVE);
        StandIn.await(() -> ShadowToast.showedToast("请输入通用名称"));
        // An empty table shows the missing name was refused before any request reached the server.
        assertTrue(standIn.server.rows("resource").isEmpty());
    }
}
