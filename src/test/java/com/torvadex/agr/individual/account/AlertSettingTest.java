package com.torvadex.agr.individual.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.torvadex.agr.individual.R;
import com.torvadex.agr.individual.view.impl.IndividualServiceSettingActivity;
import com.torvadex.testing.StandIn;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A plot starts with its weather alerts off; one switched on is stored, and one switched off stays to be switched on again. */
@RunWith(RobolectricTestRunner.class)
public class AlertSettingTest {

    @Rule
    public StandIn standIn = new StandIn();

    /** The alert settings of the plot, once its alerts (all the screen knows) are listed. */
    private static RecyclerView alerts() {
        IndividualServiceSettingActivity setting = Screens.open(ARouter.getInstance().build("/R11/R00/R0016").withString("posId", "pos1"));
        RecyclerView list = setting.findViewById(R.id.individual_recycler);
        // The adapter fills only after the alerts are loaded, and 22 rows is the full list; rows
        // read before this could be missing or unbound.
        StandIn.await(() -> list.getAdapter().getItemCount() == 22);
        return list;
    }

    /** Taps the switch of the first alert, the rain alert. */
    private static void tapRainSwitch(RecyclerView list) {
        View alertSwitch = Screens.row(list, 0).findViewById(R.id.switch_alert);
        alertSwitch.setPressed(true);
        alertSwitch.performClick();
    }

    /** How many levels of the rain alert of the plot are stored with the given mode, from 8 to 22 o'clock. */
    private long rainLevels(int mode) {
        return standIn.server.rows("noticeSet").stream().filter(n -> "pos1".equals(n.get("posId")) && ((Number) n.get("Element")).intValue() == 1
                && ((Number) n.get("Mode")).intValue() == mode && ((Number) n.get("StHour")).intValue() == 8
                && ((Number) n.get("EndHour")).intValue() == 22).count();
    }

    @Test
    public void aPlotStartsWithItsAlertsOffAndOneSwitchedOffCanBeSwitchedOnAgain() {
        standIn.signIn(Screens.TEL);
        String uid = standIn.server.userId(Screens.TEL);
        standIn.server.seed("position", Screens.row("PosID", "pos1", "UserID", uid, "Alias", "东区", "Lon", 110.3, "Lat", 20.0));

        RecyclerView list = alerts();
        View row = Screens.row(list, 0);
        assertEquals("临近降水预警", ((TextView) row.findViewById(R.id.tv_alert_title)).getText().toString());
        assertEquals("08:00 ~ 22:59", ((TextView) row.findViewById(R.id.tv_alert_time)).getText().toString());
        assertFalse(((CompoundButton) row.findViewById(R.id.switch_alert)).isChecked());

        tapRainSwitch(list);
        // Switching on stores four rain levels with mode 1. Switching off keeps the same four rows
        // but with mode 0 instead of deleting them, which is what lets the alert be switched on
        // again.
        StandIn.await(() -> rainLevels(1) == 4);
        StandIn.await(() -> Screens.row(list, 0).findViewById(R.id.recycler_alert).getVisibility() == View.VISIBLE);
        tapRainSwitch(list);
        StandIn.await(() -> rainLevels(0) == 4);

        // A freshly opened screen, so switching on starts from what the server stored rather than
        // from the first screen's state.
        tapRainSwitch(alerts());
        StandIn.await(() -> rainLevels(1) == 4);
    }
}
