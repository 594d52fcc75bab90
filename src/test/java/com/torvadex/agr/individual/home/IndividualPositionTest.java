/*
 * Checks the plot screens against the server: adding a plot at the device's position, deleting one
 * from the list, picking one for the crop form, and renaming one. The Config installs
 * ShadowAMapLocationClient and instruments com.amap.api.location, so setLocation decides the
 * coordinates the add screen saves. Rows of each list are reached by laying the RecyclerView out
 * by hand rather than waiting for a window layout pass.
 */
package com.torvadex.agr.individual.home;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.torvadex.agr.individual.R;
import com.torvadex.agr.individual.view.impl.IndividualCropInfoByOtherActivity;
import com.torvadex.agr.individual.view.impl.IndividualPositionInfoActivity;
import com.torvadex.agr.individual.view.impl.IndividualPositionListActivity;
import com.torvadex.testing.StandIn;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.Map;

import stubhost.ShadowAMapLocationClient;

/** The plot list shows the saved plots; a plot added at the device's position is held by the server. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowAMapLocationClient.class, instrumentedPackages = "com.amap.api.location")
public class IndividualPositionTest {

    @Rule
    public StandIn standIn = new StandIn();

    @Test
    public void aPlotAddedAtTheDevicePositionIsSaved() {
        standIn.signIn(HomeSeed.TEL);
        // setLocation takes latitude first, then longitude. The saved row is checked accordingly,
        // for Lat 23.1 and Lon 113.3.
        ShadowAMapLocationClient.setLocation(23.1, 113.3, "广东省广州市");
        ARouter.getInstance().build("/R11/R00/R0003").navigation();
        IndividualPositionListActivity list = HomeSeed.started(IndividualPositionListActivity.class);
        // With no plots seeded, the list is expected to show 去添加. Waiting for it means the first
        // load is done before the add menu is used.
        HomeSeed.awaitShown(list.getWindow().getDecorView(), "去添加");

        shadowOf(list).clickMenuItem(R.id.action_add);
        IndividualPositionInfoActivity add = HomeSeed.started(IndividualPositionInfoActivity.class);
        ((EditText) add.findViewById(R.id.individual_name)).setText("南坡");
        // Only the name is typed in; the coordinates are expected to come from the shadowed
        // location client.
        shadowOf(add).clickMenuItem(R.id.action_save);

        StandIn.await(() -> !standIn.server.rows("position").isEmpty());
        Map<String, Object> plot = standIn.server.rows("position").get(0);
        assertEquals("南坡", plot.get("Alias"));
        assertEquals(23.1, ((Number) plot.get("Lat")).doubleValue(), 1e-9);
        assertEquals(113.3, ((Number) plot.get("Lon")).doubleValue(), 1e-9);
    }

    /**
     * Seeds a plot owned by the signed-in user. The tests below rely on list order matching
     * seeding order: row 0 is the first plot seeded, row 1 the second.
     */
    private void plot(String alias, double lon, double lat) {
        standIn.server.seed("position", HomeSeed.map("UserID", standIn.server.userId(HomeSeed.TEL), "Alias", alias,
                "Lon", lon, "Lat", lat, "Address", "广东", "Status", 0));
    }

    /** The row at the position, the list laid out 2000 px high. */
    private static View row(android.app.Activity screen, int position) {
        RecyclerView rows = screen.findViewById(R.id.individual_recycler);
        // Measuring exactly 1000 by 2000 px and calling layout makes the RecyclerView bind the
        // rows that fit. Without it, findViewHolderForAdapterPosition can return null and itemView
        // throws.
        rows.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1000, 2000);
        return rows.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void theSavedPlotsAreListedAndOneIsDeleted() {
        standIn.signIn(HomeSeed.TEL);
        plot("东田", 113.3, 23.1);
        plot("西田", 113.4, 23.2);
        ARouter.getInstance().build("/R11/R00/R0003").navigation();
        IndividualPositionListActivity list = HomeSeed.started(IndividualPositionListActivity.class);
        HomeSeed.awaitShown(list.getWindow().getDecorView(), "东田", "西田", "编辑", "删除");

        // Row 0 is 东田. Its delete control opens a dialog whose 确定删除 text is clicked to confirm.
        row(list, 0).findViewById(R.id.item_content_delete).performClick();
        HomeSeed.shown(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定删除").performClick();
        // Both the server table and the adapter must drop to one row. The check therefore covers
        // both the delete request and the list refresh.
        StandIn.await(() -> standIn.server.rows("position").size() == 1
                && ((RecyclerView) list.findViewById(R.id.individual_recycler)).getAdapter().getItemCount() == 1);
        assertEquals("西田", standIn.server.rows("position").get(0).get("Alias"));
    }

    @Test
    public void aPlotPickedForTheCropFormIsReturnedToIt() {
        standIn.signIn(HomeSeed.TEL);
        plot("东田", 113.3, 23.1);
        plot("西田", 113.4, 23.2);
        ARouter.getInstance().build("/R11/R00/R0001").withBoolean("isAdd", true).navigation();
        IndividualCropInfoByOtherActivity form = HomeSeed.started(IndividualCropInfoByOtherActivity.class);
        row(form, 3).performClick();                         // 种植位置

        IndividualPositionListActivity list = HomeSeed.started(IndividualPositionListActivity.class);
        // The list opened from the form is expected to show the 选择位置 title, as a picker rather
        // than the plain list.
        HomeSeed.awaitShown(list.getWindow().getDecorView(), "选择位置", "西田");
        // Row 1 is 西田. Picking it must put 西田 on the form and finish the list screen.
        row(list, 1).performClick();
        HomeSeed.awaitShown(form.getWindow().getDecorView(), "西田");
        assertEquals(true, list.isFinishing());
    }

    @Test
    public void aRenamedPlotKeepsItsCoordinates() {
        standIn.signIn(HomeSeed.TEL);
        // These coordinates are checked again after the rename, so the save must send them back
        // unchanged.
        plot("东田", 112.9, 22.8);
        ARouter.getInstance().build("/R11/R00/R0003").navigation();
        IndividualPositionListActivity list = HomeSeed.started(IndividualPositionListActivity.class);
        HomeSeed.awaitShown(list.getWindow().getDecorView(), "编辑");
        row(list, 0).findViewById(R.id.item_content_edit).performClick();

        IndividualPositionInfoActivity edit = HomeSeed.started(IndividualPositionInfoActivity.class);
        ((EditText) edit.findViewById(R.id.individual_name)).setText("北田");
        shadowOf(edit).clickMenuItem(R.id.action_save);
        // The rename is saved asynchronously, so this waits for the new alias before reading the
        // coordinates.
        StandIn.await(() -> "北田".equals(standIn.server.rows("position").get(0).get("Alias")));
        Map<String, Object> plot = standIn.server.rows("position").get(0);
        assertEquals(112.9, ((Number) plot.get("Lon")).doubleValue(), 1e-9);
        assertEquals(22.8, ((Number) plot.get("Lat")).doubleValue(), 1e-9);
    }
}
