package com.torvadex.agr.individual.account;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.torvadex.agr.individual.R;
import com.torvadex.agr.individual.view.impl.IndividualServiceSettingActivity;
import com.torvadex.testing.StandIn;

import java.util.Map;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J15: switching on a weather alert of a plot stores it on the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class AlertSettingTest {

    @Rule
    public StandIn standIn = new StandIn();

    @Test
    public void switchingAnAlertOnStoresItForThePlot() {
        standIn.signIn(Screens.TEL);
        String uid = standIn.server.userId(Screens.TEL);
        standIn.server.seed("position", Screens.row("PosID", "pos1", "UserID", uid, "Alias", "东区", "Lon", 110.3, "Lat", 20.0));
        // the rain alert of the plot, at level 1, still off
        standIn.server.seed("noticeSet", Screens.row("UserID", uid, "posId", "pos1", "Element", 1, "Level", 1,
                "Mode", 0, "StHour", 8, "EndHour", 22));

        IndividualServiceSettingActivity setting = Screens.open(ARouter.getInstance().build("/R11/R00/R0016").withString("posId", "pos1"));
        RecyclerView list = setting.findViewById(R.id.individual_recycler);
        StandIn.await(() -> list.getAdapter().getItemCount() == 1);
        View row = Screens.row(list, 0);
        assertEquals("临近降水预警", ((TextView) row.findViewById(R.id.tv_alert_title)).getText().toString());
        View alertSwitch = row.findViewById(R.id.switch_alert);
        alertSwitch.setPressed(true);
        alertSwitch.performClick();

        StandIn.await(() -> ((Number) standIn.server.rows("noticeSet").get(0).get("Mode")).intValue() == 1);
        Map<String, Object> set = standIn.server.rows("noticeSet").get(0);
        assertEquals("pos1", set.get("posId"));
        assertEquals(8, ((Number) set.get("StHour")).intValue());
        assertEquals(22, ((Number) set.get("EndHour")).intValue());
    }
}
