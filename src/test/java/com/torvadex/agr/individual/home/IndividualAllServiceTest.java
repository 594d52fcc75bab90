/*
 * Drives the all-services catalogue of one crop. Two services are seeded for the crop, and the
 * screen is opened by route with the same extras the home grid's 更多 entry passes. A tap on a
 * service outside manage mode must start that service's screen with the plot id handed on. In
 * manage mode, the 虫情监测 cell's delete_img control is tapped, and leaving manage mode must leave a
 * one-entry list, holding S-PEST, in the device store under SERVICE plus the crop id.
 */
package com.torvadex.agr.individual.home;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.GridView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.torvadex.agr.individual.R;
import com.torvadex.agr.individual.adapter.entity.ServiceMenuEntity;
import com.torvadex.agr.individual.util.IndividualServiceContext;
import com.torvadex.agr.individual.view.impl.IndividualAllServiceActivity;
import com.torvadex.agro2.pattern.view.impl.RealTimeWeatherActivity;
import com.torvadex.testing.StandIn;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/** All services of a crop are listed, one tapped opens, and one added in manage mode is kept for the home grid. */
@RunWith(RobolectricTestRunner.class)
public class IndividualAllServiceTest {

    /**
     * The crop id is used three times: for seeding the services, in the route extras, and in the
     * store key SERVICE + CROP. The same value must be used in all three places, or the read-back
     * looks in the wrong place.
     */
    private static final String CROP = "020001000100";

    @Rule
    public StandIn standIn = new StandIn();

    @Test
    public void theCatalogueListsTheServicesOneTappedOpensAndOneAddedInManageModeIsKept() {
        standIn.signIn(HomeSeed.TEL);
        standIn.server.seedService("b759c79e-b365-4932-aab0-99ca72a35e04", "测产服务", "", CROP, true, false);
        standIn.server.seedService("S-PEST", "虫情监测", "", CROP, false, false);
        // Clears any list kept for this crop by an earlier test. The later read then sees only
        // what this test's manage mode saves.
        new IndividualServiceContext().delFileData("SERVICE" + CROP);
        // The route is navigated without a context, so the start is recorded on the application.
        // That is where HomeSeed.started looks for it.
        ARouter.getInstance().build("/R11/R00/R0002").withString("serviceId", "S-RICE").withString("posId", "P1")   // as the grid's "更多"
                .withString("posName", "东田").withString("cropId", CROP).withString("cropName", "玉米").withString("proId", "PR1")
                .withString("proName", "玉米").withString("seedTime", "").withDouble("lon", 113.3).withDouble("lat", 23.1).navigation();
        IndividualAllServiceActivity page = HomeSeed.started(IndividualAllServiceActivity.class);
        View catalogue = page.findViewById(R.id.expandableListView);
        // The catalogue loads from the server after the screen starts, so both names must be shown
        // before any cell is looked up.
        HomeSeed.awaitShown(catalogue, "测产服务", "虫情监测");

        // The text's grandparent is the grid cell and the cell's parent is the GridView. The click
        // therefore goes through performItemClick with the cell's own position, as a real tap
        // would.
        View yield = (View) HomeSeed.shown(catalogue, "测产服务").getParent().getParent();
        GridView grid = (GridView) yield.getParent();
        grid.performItemClick(yield, grid.getPositionForView(yield), 0);   // a tap outside manage mode opens the service
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(RealTimeWeatherActivity.class.getName(), opened.getComponent().getClassName());
        // P1 comes from the route's posId extra, which shows the plot is passed on to the opened
        // service.
        assertEquals("P1", opened.getStringExtra("posId"));

        // The first menu tap enters manage mode, and the second tap below leaves it. Only after
        // leaving is a saved list expected.
        shadowOf(page).clickMenuItem(R.id.action_manager);
        StandIn.await(() -> HomeSeed.shown(catalogue, "虫情监测") != null);
        View cell = (View) HomeSeed.shown(catalogue, "虫情监测").getParent().getParent();
        cell.findViewById(R.id.delete_img).performClick();
        shadowOf(page).clickMenuItem(R.id.action_manager);
        // Saving may finish after the menu tap, so this polls until the store holds a list of
        // exactly one entry. Null means nothing has been written yet.
        StandIn.await(() -> {
            List<?> kept = (List<?>) new IndividualServiceContext().readObject("SERVICE" + CROP);
            return kept != null && kept.size() == 1;
        });
        List<?> kept = (List<?>) new IndividualServiceContext().readObject("SERVICE" + CROP);
        assertEquals("S-PEST", ((ServiceMenuEntity) kept.get(0)).getServiceId());
    }
}
