package com.torvadex.agr.individual.home;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;

import com.alibaba.android.arouter.launcher.ARouter;
import com.torvadex.agr.individual.R;
import com.torvadex.agr.individual.view.impl.IndividualPositionInfoActivity;
import com.torvadex.agr.individual.view.impl.IndividualPositionListActivity;
import com.torvadex.testing.StandIn;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Map;

import stubhost.ShadowAMapLocationClient;

/** J9: a plot added from the plot list at the device's position is held by the server. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowAMapLocationClient.class, instrumentedPackages = "com.amap.api.location")
public class IndividualPositionTest {

    @Rule
    public StandIn standIn = new StandIn();

    @Test
    public void aPlotAddedAtTheDevicePositionIsSaved() {
        standIn.signIn(HomeSeed.TEL);
        ShadowAMapLocationClient.setLocation(23.1, 113.3, "广东省广州市");
        ARouter.getInstance().build("/R11/R00/R0003").navigation();
        IndividualPositionListActivity list = HomeSeed.started(IndividualPositionListActivity.class);
        HomeSeed.awaitShown(list.getWindow().getDecorView(), "去添加");

        shadowOf(list).clickMenuItem(R.id.action_add);
        IndividualPositionInfoActivity add = HomeSeed.started(IndividualPositionInfoActivity.class);
        ((EditText) add.findViewById(R.id.individual_name)).setText("南坡");
        shadowOf(add).clickMenuItem(R.id.action_save);

        StandIn.await(() -> !standIn.server.rows("position").isEmpty());
        Map<String, Object> plot = standIn.server.rows("position").get(0);
        assertEquals("南坡", plot.get("Alias"));
        assertEquals(23.1, ((Number) plot.get("Lat")).doubleValue(), 1e-9);
        assertEquals(113.3, ((Number) plot.get("Lon")).doubleValue(), 1e-9);
    }
}
